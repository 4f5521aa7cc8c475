/*
 * Shows paged notifications, with the paging library diffing pages through
 * NotificationModel.DIFF_CALLBACK. Each row tap goes to ActionClickListener with this adapter, the
 * row's model and code 5. The caller's NotificationListener is kept in a public field.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.NotificationModel;

import app.click.ActionClickListener;
import app.databinding.NotificationItemBinding;

public final class NotificationAdapter extends PagedListAdapter<NotificationModel, RecyclerView.ViewHolder> {
    public NotificationListener listener;

    public NotificationAdapter(NotificationListener listener) {

        super(NotificationModel.DIFF_CALLBACK);
        this.listener = listener;
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("StaticFieldLeak")
        public final NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NotificationItemBinding binding = (NotificationItemBinding) BindingUtils.inflate(viewGroup, com.evmebex.bioot.R.layout.notification_item, viewGroup, false, null);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // getItem can return null for a placeholder whose page has not loaded yet, so the binding
        // and click listener may receive null.
        NotificationModel item = getItem(position);
        holder.binding.setNotification(item);
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 5));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so holders are never reused across
     * positions and each new position inflates a fresh row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
