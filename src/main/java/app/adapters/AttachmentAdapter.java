/*
 * Shows a list of ticket attachments in a RecyclerView, with one data-bound row per
 * AttachmentModel. Each row is wired so a tap runs ActionClickListener code 0, which uses this
 * adapter's activity to start the attachment viewer.
 */
package app.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AttachmentModel;

import app.databinding.AttachmentItemBinding;

import java.util.List;

public final class AttachmentAdapter extends RecyclerView.Adapter {
  /**
   * Read by ActionClickListener as the context that starts the attachment viewer.
   */
  public Activity activity;
  public final List<AttachmentModel> items;

  public AttachmentAdapter(Activity activity, List<AttachmentModel> items) {
    this.items = items;
    this.activity = activity;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    AttachmentItemBinding binding =
        (AttachmentItemBinding) BindingUtils.inflate(
            parent, R.layout.ticket_attachment_view_item, parent, false, null);
    return new AttachmentViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
    final AttachmentModel model = items.get(position);
    viewHolder.binding.setAttachment(model);
    // A new listener is made on every bind, so it always holds the model now shown at this
    // position.
    viewHolder.itemView.setOnClickListener(new ActionClickListener(this, model, 0));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final AttachmentItemBinding binding;

    public AttachmentViewHolder(AttachmentItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
