/*
 * Shows the files picked for a new ticket as rows of file names, each with an image that hands its
 * position to RemoveItemListener when tapped.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;

import app.databinding.ImageTextBinding;

import java.io.File;
import java.util.List;

public final class NewTicketAttachmentAdapter extends RecyclerView.Adapter<NewTicketAttachmentAdapter.AttachmentViewHolder> {

    /**
     * Positions index this list directly in onBindViewHolder, and its size is the item count.
     */
    public final List<File> files;

    public NewTicketAttachmentAdapter(List<File> files) {
        this.files = files;
    }

    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public final ImageTextBinding binding;

        public AttachmentViewHolder(ImageTextBinding root) {
            super(root.getRoot());
            binding = root;
        }

    }

    @Override
    public NewTicketAttachmentAdapter.AttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ImageTextBinding binding = (ImageTextBinding) BindingUtils.inflate(viewGroup, R.layout.attachment_item, viewGroup, false, null);
        return new NewTicketAttachmentAdapter.AttachmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewTicketAttachmentAdapter.AttachmentViewHolder holder, final int position) {
        File file = files.get(position);
        // Only the file name, not its path, is bound to the layout's url variable.
        holder.binding.setUrl(file.getName());
        // RemoveItemListener gets this adapter and the position captured at bind time, the only
        // identifiers of the tapped file it is given.
        holder.binding.image.setOnClickListener(new RemoveItemListener(this, position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
