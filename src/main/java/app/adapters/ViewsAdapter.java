/*
 * Shows a list of ViewsModel items, inflating views_item for each row and handing the item to the
 * generated binding, which fills the row. There is a single view type and no click handling.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ViewsModel;

import app.databinding.ViewsCountBinding;

import java.util.List;

public final class ViewsAdapter extends RecyclerView.Adapter {

    public final List<ViewsModel> items;

    public static final class ViewsViewHolder

            extends RecyclerView.ViewHolder {

        public final ViewsCountBinding binding;

        public ViewsViewHolder(ViewsCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The raw list is kept as passed, so later changes to it show once the adapter is notified.
     * Elements are cast to ViewsModel when bound.
     */
    public ViewsAdapter(List list) {
        super();
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewsCountBinding binding = (ViewsCountBinding) BindingUtils.inflate(parent, R.layout.views_item, parent, false, null);
        return new  ViewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        ViewsViewHolder holder = (ViewsViewHolder) holder0;
        ViewsModel viewsModel = items.get(position);
        holder.binding.setViewsModel(viewsModel);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
