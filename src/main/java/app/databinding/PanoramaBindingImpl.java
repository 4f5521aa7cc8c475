/*
 * Binding for a layout whose root ConstraintLayout contains a PanoramaGLSurfaceView. The panorama
 * view is found through the id map but not kept, and there are no variables, so binding only
 * resets the dirty flags. invalidateAll marks 0x1 and requests a rebind; once executeBindings
 * clears the flags, hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

import pl.rjuszczyk.panorama.viewer.PanoramaGLSurfaceView;

public final class PanoramaBindingImpl extends PanoramaBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.panorama, 1);
  }

  /**
   * The field starts with every bit set, so hasPendingBindings is true until the first
   * executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public PanoramaBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private PanoramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    PanoramaGLSurfaceView panorama = (PanoramaGLSurfaceView) bindings[1];
    // set on views.
    ((ConstraintLayout) bindings[0]).setTag(null);

    // set on root.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
