/*
 * Concrete binding for an image-and-label item. It resolves a four-slot view array, hands the
 * image in slot 3 to ImageTextBinding and keeps the label from slot 1. The string given to setUrl
 * is shown as the label's text. Bit 0x1 marks a new url and 0x2 a full invalidation; either one
 * makes executeBindings rewrite the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextItemBinding extends ImageTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // imageView53 and imageView54 have ids but no bindings, so they are placed in slots 2 and 3;
    // slot 3 becomes the base class's image view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView53, 2);
    sViewsWithIds.put(R.id.imageView54, 3);
  }

  public long mDirtyFlags = -1L;
  public final TextView labelView;

  public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((ImageView) bindings[3])
    );
    ImageView imageView53 = (ImageView) bindings[2];
    // set on views.
    ((ConstraintLayout) bindings[0]).setTag(null);
    labelView = (TextView) bindings[1];
    labelView.setTag(null);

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
      // Because the label mask in executeBindings is 0x3, either this bit or setUrl's 0x1 rewrites
      // the label.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setUrl(java.lang.String Url) {
    this.url = Url;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setUrl call during this pass marks the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String url = this.url;

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(labelView, url);
    }
  }
}
