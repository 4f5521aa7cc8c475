/*
 * Shows property media with one item per media entry. Images are loaded with Glide and videos play
 * in a VideoView with a MediaController. 360° images use the property_media_image360 layout with
 * nothing bound. getItemViewType turns each media type string into view type 1, 2 or 3, or 0 when
 * the string is unknown. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * switches on the same type to fill the holder. The constructor also builds an ApiService from the
 * token kept in private preferences.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyMedia;
import com.evmebex.bioot.models.TokenData;

import app.databinding.PanoramaBaseBinding;
import app.databinding.VideoBinding;
import app.databinding.ZoomImageBaseBinding;

import java.util.List;

public final class PropertyGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor accepts a raw List, so elements are cast to PropertyMedia only when they are
     * read.
     */
    public final List<PropertyMedia> mediaList;
    public Activity activity;
    public ApiService api;




    public static final class ImageMediaViewHolder extends RecyclerView.ViewHolder {

        public final ZoomImageBaseBinding binding;

        public ImageMediaViewHolder(ZoomImageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public static final class VideoMediaViewHolder extends RecyclerView.ViewHolder {

        public final VideoBinding binding;

        public VideoMediaViewHolder(VideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class Image360MediaViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is not stored, since nothing is bound for 360° images.
         */
        public Image360MediaViewHolder(PanoramaBaseBinding binding) {
            super(binding.getRoot());
        }
    }

    public PropertyGalleryAdapter(List list, Activity activity) {
        this.mediaList = list;
        this.activity = activity;
        SharedPreferences prefs = activity.getSharedPreferences("Token", Context.MODE_PRIVATE);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String dataS = prefs.getString("Token", null) ;
        TokenData data = gson.fromJson(dataS, TokenData.class);
        api = RetrofitFactory.create(data,activity).create(ApiService.class);

    }
    @Override
    public int getItemViewType(int position) {
        // c starts at the largest char value, which means no match. Each case sets 0, 1 or 2 only
        // when equals confirms the type string.
        char c = 65535;
        // When equals fails, a case falls through to the next one, whose equals guard fails as
        // well. So a string with a matching hash but different text leaves c unchanged.
        switch (mediaList.get(position).getType().hashCode()) {
            case -859645198:
                if (mediaList.get(position).getType().equals("image360")) {
                    c = 2;
                    break;
                }
            case 100313435:
                if (mediaList.get(position).getType().equals("image")) {
                    c = 0;
                    break;
                }
            case 112202875:
                if (mediaList.get(position).getType().equals("video")) {
                    c = 1;
                    break;
                }
        }
        // c is mapped as follows: 0 (image) to 1, 1 (video) to 2, 2 (image360) to 3, and anything
        // else to 0. Example: "video" sets c to 1 and returns 2, so onCreateViewHolder inflates
        // property_media_image_video.
        if (c == 0) {
            return 1;
        }
        if (c == 1) {
            return 2;
        }
        if (c != 2) {
            return 0;
        }
        return 3;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These view types match getItemViewType: 1 is image, 2 is video and 3 is image360.
        if (viewType == 1) {
            ZoomImageBaseBinding view = (ZoomImageBaseBinding) BindingUtils.inflate(parent, R.layout.property_media_image, parent, false,null);
            return new ImageMediaViewHolder( view);
        }else if (viewType == 2) {
            VideoBinding view = (VideoBinding) BindingUtils.inflate(parent, R.layout.property_media_image_video, parent, false,null);
            return new VideoMediaViewHolder( view);
        }else if (viewType == 3) {
            PanoramaBaseBinding view = (PanoramaBaseBinding) BindingUtils.inflate(parent, R.layout.property_media_image360, parent, false,null);
            return new Image360MediaViewHolder( view);
        }
        // Any other view type gets an empty placeholder holder. ViewPager2 pages must fill the
        // pager, so it matches the parent.
        View empty = new View(parent.getContext());
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(empty) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PropertyMedia media = mediaList.get(position);
        if (media != null) {
            // Cases are matched by hash and confirmed by equals before any cast to a holder type.
            switch (media.getType().hashCode()) {
                case -859645198:
                    // Nothing is bound for 360° images
                    break;
                case 100313435:
                    if (media.getType().equals("image")) {
                        // Glide.with(activity) ties the load to the activity's lifecycle.
                        com.bumptech.glide.Glide.with(activity).load(media.getPath()).into(((ImageMediaViewHolder) holder).binding.imageView);
                    }
                // The image case has no break and continues into this case, but its equals check
                // fails for "image", so nothing more happens.
                case 112202875:
                    if (media.getType().equals("video")) {
                        ((VideoMediaViewHolder) holder).binding.videoView.setVideoURI(Uri.parse(media.getPath()));
                        // A new MediaController is created on each bind and anchored to the video
                        // view, where it shows playback controls.
                        MediaController mediaController = new MediaController(activity);
                        mediaController.setAnchorView(((VideoMediaViewHolder) holder).binding.videoView);
                        ((VideoMediaViewHolder) holder).binding.videoView.setMediaController(mediaController);
                    }
            }
        }
    }
    @Override
    public int getItemCount() {
        int size = 0;
        // A null list counts as empty.
        if (mediaList != null) {
            size= mediaList.size();
        }
        return size;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id names a slot in the list rather than a media item.
        return  position;
    }

}
