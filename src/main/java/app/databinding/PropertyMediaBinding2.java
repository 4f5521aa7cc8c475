/*
 * Declares a binding with one ImageView and a bound PropertyMedia. A subclass implements setMedia
 * to show the media in the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.PropertyMedia;

public abstract class PropertyMediaBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public PropertyMedia mMedia;

  public PropertyMediaBinding2(Object _bindingComponent, View _root, ImageView image) {
    // The 0 is the number of observed fields, so edits inside a PropertyMedia do not rebind on
    // their own.
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setMedia(@Nullable PropertyMedia media);
}
