/*
 * Shows one item per PropertyMedia, binding each into the property_img_slider_item layout. The
 * constructor keeps the media list by reference and stores the activity holder it is given in the
 * public listener field. Each tap goes to an ActionClickListener with kind 6, which receives this
 * adapter and the tapped media.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyMedia;

import app.databinding.PropertyMediaBinding2;
import app.click.ActionClickListener;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

import java.util.List;

public final class PropertyMediaAdapter extends RecyclerView.Adapter<PropertyMediaAdapter.MediaViewHolder> {
    public final List<PropertyMedia> mediaList;
    public PropertyViewActivity.ActivityHolder listener;

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PropertyMediaBinding2 binding = (PropertyMediaBinding2) BindingUtils.inflate(parent, R.layout.property_img_slider_item, parent, false, null);

        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        PropertyMedia property = mediaList.get(position);
        holder.binding.setMedia(property);

        // A new listener is set on every bind, so a recycled item reports the media it now shows.
        holder.itemView.setOnClickListener(new ActionClickListener(this, property, 6));
    }

    public PropertyMediaAdapter(List<PropertyMedia> properties, PropertyViewActivity.ActivityHolder listener) {
        this.mediaList = properties;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so adding to or removing from the caller's
        // list needs a notify call on this adapter.
        return mediaList.size();
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PropertyMediaBinding2 binding;

        public MediaViewHolder(@NonNull PropertyMediaBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
