/*
 * Loads the path of a PropertyMedia into the image view through ImageLoader. setMedia stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits, and if
 * the media bit or the invalidateAll bit was set it passes media.path on.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyMedia;

import app.click.ImageLoader;

public final class PropertyMediaBindingImpl extends PropertyMediaBinding2 {

  public PropertyMediaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots, the root at 0 and the image at 1. There are no id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private PropertyMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        );
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside mask 0x3, so the first pass calls ImageLoader.load even before any
        // media is set.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setMedia(@Nullable PropertyMedia media) {
    this.mMedia = media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setMedia call during this pass keeps its bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mediaPath = null;
    com.evmebex.bioot.models.PropertyMedia media = mMedia;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null media still reaches ImageLoader.load, with a null path.
        if (media != null) {
          // read media.path
          mediaPath = media.getPath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageLoader.load(this.image, mediaPath);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
