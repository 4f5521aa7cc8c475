/*
 * Data binding for one gallery image button. setMedia stores the media, marks bit 0x1 and asks for
 * a rebind. executeBindings then reads and clears the flags under the lock and loads the media's
 * path into imageView through ImageLoader.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyMedia;

import app.click.ImageLoader;

/**
 * Binds one image button of the gallery strip: the media's path is loaded into imageView. Bit 0x1
 * is media and 0x2 is a full refresh.
 */
public final class ImageGalleryButtonBinding extends ViewDataBinding {
  public final ImageView imageView;

  public PropertyMedia media;

  public long mDirtyFlags = -1L;

  public ImageGalleryButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Uses two slots, the root at 0 and imageView at 1. No view is bound by id only.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ImageGalleryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so the binding can be found again from its view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes a snapshot and then clears it, so a setMedia during this pass marks the next pass. For
    // example, after setMedia the flags are 0x1, which falls inside mask 0x3, so the path is
    // loaded.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PropertyMedia media = this.media;
    String mediaPath = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null media loads a null path into the image.
      mediaPath = media != null ? media.getPath() : null;
      ImageLoader.load(imageView, mediaPath);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public final void setMedia(PropertyMedia media) {
    this.media = media;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
}
