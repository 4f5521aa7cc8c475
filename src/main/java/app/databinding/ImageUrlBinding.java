/*
 * Declares one image view and an image URL variable; a concrete subclass loads the URL into the
 * view when setImageUrl is called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    public String mImageUrl;

    public final ImageView avatarImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageUrlBinding(Object bindingComponent, View root, ImageView avatarImage) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
    }

    public abstract void setImageUrl(String imageUrl);
}
