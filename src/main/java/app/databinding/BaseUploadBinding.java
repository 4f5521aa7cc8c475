/*
 * Abstract holder for an upload panel: final references to a cancel text view, a divider, a label
 * and an image text view, plus a nullable visible flag that a subclass stores through setVisible
 * and applies when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseUploadBinding extends ViewDataBinding  {

    public static final int DEFAULT_FLAG = 0;

    public Boolean visible;
    public final TextView cancelButton;
    public final View divider;
    public final TextView uploadLabel;
    public final TextView uploadImage;

    public BaseUploadBinding(Object _bindingComponent, View _root, TextView cancelButton
    , View divider
    , TextView uploadLabel
    , TextView uploadImage
    ) {
        // DEFAULT_FLAG of 0 tells ViewDataBinding there are no observable local fields to watch.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.uploadLabel = uploadLabel;
        this.uploadImage = uploadImage;
    }
    public abstract void setVisible(Boolean visible);
}
