/*
 * Binds a media thumbnail. setMedia stores the media and marks bit 0x1, and invalidateAll marks
 * 0x2. Whenever either bit is set, executeBindings loads the media's path into the image view
 * through ImageLoader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyMedia;

import app.click.ImageLoader;

public final class MediaThumbBindingImpl extends MediaImageBindingBase {
  /**
   * Maps the id of a view that has no binding expressions to slot 2, so mapBindings still places
   * it in the three-slot array.
   */
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdIndexMap.put(R.id.imageView59, 2);
  }

  public MediaThumbBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
  }

  private MediaThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
    super(bindingComponent, root, (ImageView) os[1]);
    ImageView imageView59 = (ImageView) os[2];
    mediaImage.setTag(null);
    ConstraintLayout layout0 = (ConstraintLayout) os[0];
    layout0.setTag(null);
    // Registers the binding on its root view; invalidateAll then schedules the first image load.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long localFieldFlags = 0;
    String mediaPath = null;
    // Flags are taken and cleared under the lock, so a setMedia call made during binding schedules
    // another pass.
    synchronized (this) {
      localFieldFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    PropertyMedia mediaValue = media;

    if ((localFieldFlags & 0x3L) != 0) {
      // A null media gives a null path, which is still handed to ImageLoader.
      mediaPath = mediaValue != null ? mediaValue.getPath() : null;
    }

    if ((localFieldFlags & 0x3L) != 0) {

      ImageLoader.load(mediaImage, mediaPath);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setMedia(PropertyMedia media) {
    this.media = media;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
}
