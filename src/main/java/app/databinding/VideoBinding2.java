/*
 * Abstract binding for a video item that holds a thumbnail image, a CustomVideoView and a video
 * URL set through setVideoUrl. DEFAULT_STATE is the constant 0, assigned in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.utils.CustomVideoView;

public abstract class VideoBinding2 extends ViewDataBinding  {

    public static final int DEFAULT_STATE;
    static {
        DEFAULT_STATE = 0;
    }
    public String mVideoUrl;
    public VideoBinding2(Object _bindingComponent, View _root, ImageView thumbnail, CustomVideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.videoView = videoView;
    }
    public final ImageView thumbnail;
    public final CustomVideoView videoView;

    public abstract void setVideoUrl(String VideoUrl);
}
