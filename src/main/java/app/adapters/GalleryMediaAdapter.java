/*
 * Shows property media as thumbnail buttons, with one row layout per media type. getItemViewType
 * maps each PropertyMedia's type string to a view type, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then switches on the same type string again, so the holder it
 * casts to is the one created for that position. Every row, whatever its type, gets an
 * ItemClickListener with this adapter, its position and kind 10. The constructor also builds an
 * ApiService from the token stored in private preferences.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.CountCallback;
import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyMedia;
import com.evmebex.bioot.models.TokenData;

import app.databinding.ImageGalleryButtonBinding;
import app.databinding.MediaImageBinding;
import app.databinding.MediaImageBindingBase;

import java.util.List;

public final class GalleryMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items are read directly by position. getItemCount treats a null list as empty.
     */
    public final List<PropertyMedia> mediaList;
    public CountCallback callback;

    public static final class ImageButtonViewHolder

            extends RecyclerView.ViewHolder {

        public final ImageGalleryButtonBinding binding;

        public ImageButtonViewHolder(ImageGalleryButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public static final class VideoButtonViewHolder

            extends RecyclerView.ViewHolder {

        public final MediaImageBinding binding;

        public VideoButtonViewHolder(MediaImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class Image360ButtonViewHolder

            extends RecyclerView.ViewHolder {

        public final MediaImageBindingBase binding;

        public Image360ButtonViewHolder(MediaImageBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public GalleryMediaAdapter(
            List<PropertyMedia> list,
            Activity activity,
            CountCallback callback
    ) {
        mediaList = list;
        this.callback = callback;
        SharedPreferences prefs = activity.getSharedPreferences("Token", Context.MODE_PRIVATE);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String dataS = prefs.getString("Token", null);
        final TokenData data = gson.fromJson(dataS, TokenData.class);
        api = RetrofitFactory.create(data, activity).create(ApiService.class);
    }

    /**
     * Example: a media whose type is "video" gives 2, so onCreateViewHolder inflates
     * video_gallery_button. Any unrecognised string gives 0 and an empty holder. Strings are
     * compared exactly, so "Image" with a capital letter also falls to 0.
     */
    @Override
    public int getItemViewType(int position) {
        return switch (mediaList.get(position).getType()) {
            case "image" -> IMAGE;
            case "video" -> VIDEO;
            case "image360" -> IMAGE360;
            default -> 0;
        };
    }

    /**
     * The view-type codes start at 1, which leaves 0 free for unknown types.
     */
    static private final int IMAGE = 1;
    static private final int VIDEO = 2;
    static private final int IMAGE360 = 3;
    public ApiService api;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a value returned by getItemViewType, so it is one of the three codes or 0.
        if (viewType == IMAGE) {
            ImageGalleryButtonBinding binding = (ImageGalleryButtonBinding) BindingUtils.inflate(
                    parent,
                    R.layout.image_gallery_button,
                    parent,
                    false,
                    null
            );
            return new ImageButtonViewHolder(binding);
        } else if (viewType == VIDEO) {
            MediaImageBinding binding = (MediaImageBinding) BindingUtils.inflate(
                    parent,
                    R.layout.video_gallery_button,
                    parent,
                    false,
                    null
            );
            return new VideoButtonViewHolder(binding);
        } else if (viewType == IMAGE360) {
            MediaImageBindingBase binding = (MediaImageBindingBase) BindingUtils.inflate(
                    parent,
                    R.layout.image_360_button,
                    parent,
                    false,
                    null
            );
            return new Image360ButtonViewHolder(binding);
        } else {
            // View type 0, from an unknown media type, gets an empty holder.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PropertyMedia media = mediaList.get(position);
        if (media != null) {
            // Each cast below holds only because getItemViewType maps the same type string to this
            // holder class.
            switch (media.getType()) {
                // 360° and plain images both load their path into the thumbnail through
                // ImageLoader. Video buttons only get the media bound.
                case "image360" -> {
                    ((Image360ButtonViewHolder) holder).binding.setMedia(media);
                    ((Image360ButtonViewHolder) holder).binding.setMedia(media);
                    ImageLoader.load( ((Image360ButtonViewHolder) holder).binding.mediaImage,media.getPath());
                }
                case "image" -> {
                    ((ImageButtonViewHolder) holder).binding.setMedia(media);
                    ImageLoader.load( ((ImageButtonViewHolder) holder).binding.imageView,media.getPath());

                }
                case "video" ->
                        ((VideoButtonViewHolder) holder).binding.setMedia(media);
                // Unknown types leave the placeholder holder as it is.
                default -> {
                }
            }
        }
        // The listener keeps the position from bind time; it does not ask the holder for its
        // current position when clicked.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 10));
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (mediaList != null) {
            size = (mediaList.size());
        }
        return size;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id identifies a slot in the list rather than a particular
        // media item.
        return position;
    }

}
