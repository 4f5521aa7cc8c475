/*
 * Lists property types as checkable rows built from the propperty_type_filter_item layout, each
 * bound to its PropertyTypeModel. The checkbox follows the model's selected flag on every bind.
 * Each row passes its holder and its model to ItemClickListener with kind 5.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyTypeModel;

import app.databinding.PropertyTypeItemBinding;

import java.util.List;

public final class PropertyTypeFilterAdapter extends RecyclerView.Adapter {

    public final List<PropertyTypeModel> items;

    public static final class PropertyTypeViewHolder

            extends RecyclerView.ViewHolder {

        public final PropertyTypeItemBinding binding;

        public PropertyTypeViewHolder(PropertyTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The raw List is stored as List<PropertyTypeModel>, so elements are cast only when read.
     */
    public PropertyTypeFilterAdapter(List list) {
        super();
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PropertyTypeItemBinding binding = (PropertyTypeItemBinding) BindingUtils.inflate(parent, R.layout.propperty_type_filter_item, parent, false, null);
        return new PropertyTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        PropertyTypeViewHolder holder = (PropertyTypeViewHolder) holder0;

        PropertyTypeModel type = items.get(position);
        holder.binding.setPropertyType(type);
        // This is set on every bind because holders are reused. Without it, a recycled row could
        // keep the previous type's check state.
        holder.binding.checkBox.setChecked(type.isSelected());
        holder.itemView.setOnClickListener(new ItemClickListener(holder, type, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
