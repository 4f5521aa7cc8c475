/*
 * Shows the title of a ViewsModel in the viewsText TextView. setViewsModel stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings clears the bits and writes the title whenever the
 * model bit or the invalidateAll bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ViewsModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ViewsBindingImpl extends ViewsCountBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    // imageView13 has no binding expression, so it is found by id and placed in slot 2.
    viewsWithIds.put(R.id.imageView13, 2);
    sViewsWithIds = viewsWithIds;
  }

  public ViewsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: 0 is the root ConstraintLayout, 1 the viewsText TextView, 2
    // imageView13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ImageView imageView13 = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.viewsText.setTag(null);
    // Storing the binding under R.id.dataBinding lets the library find it from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies in mask 0x3, so the first pass sets the text even before a model is given.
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
  public final void setViewsModel(@Nullable ViewsModel viewsModel) {
    // The model goes into the inherited viewsModel field, which executeBindings reads.
    this.viewsModel = viewsModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot then clear under the lock. A setter racing with this pass sets a fresh bit and
      // triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewsModelTitle = null;
    com.evmebex.bioot.models.ViewsModel viewsModel = this.viewsModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the title null, so viewsText gets null text.
        if (viewsModel != null) {
          // read viewsModel.title
          viewsModelTitle = viewsModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.viewsText, viewsModelTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewsModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
