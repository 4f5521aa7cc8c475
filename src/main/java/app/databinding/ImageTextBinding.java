/*
 * Declares a binding for a layout with one ImageView and a url string. A subclass implements
 * setUrl and decides how the url reaches the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public String url;

  public ImageTextBinding(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setUrl(@Nullable String url);
}
