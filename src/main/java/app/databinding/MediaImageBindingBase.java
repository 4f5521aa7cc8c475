/*
 * Abstract base for a single-image binding. It keeps one final image view and the PropertyMedia
 * variable field, and the subclass implements setMedia.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.PropertyMedia;

public abstract class MediaImageBindingBase extends ViewDataBinding {
    public final ImageView mediaImage;
    public PropertyMedia media;

    public abstract void setMedia(PropertyMedia propertyMedia);

    public MediaImageBindingBase(Object _bindingComponent, View _root, ImageView mediaImage) {
        // The 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.mediaImage = mediaImage;
    }
}
