/*
 * Abstract binding holder for a single media image view and the media model bound to it; a
 * concrete subclass implements setMedia to update the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.PropertyMedia;

public abstract class MediaImageBinding extends ViewDataBinding {
  public final ImageView image;

  public PropertyMedia media;

  public MediaImageBinding(Object _bindingComponent, View _root,
      ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setMedia(PropertyMedia media);
}
