package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AdvertisingModel;

/**
 * Binds the advert dialog. The dialog loads the advert's photo into adImage and sets the two
 * buttons' clicks itself, so no view takes a value of advertising. Bit 0x1 is advertising and 0x2
 * is a full refresh.
 */
public final class AdDialogBinding extends ViewDataBinding {
  /** Slots 1 to 3 are the id-only views; slot 0 is the root. */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.adImage, 1);
    sViewsWithIds.put(R.id.actionButton, 2);
    sViewsWithIds.put(R.id.closeButton, 3);
  }

  public final ImageView adImage;
  public final Button actionButton;
  public final ImageView closeButton;

  public AdvertisingModel advertising;

  public long mDirtyFlags = -1L;

  public AdDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.adImage = (ImageView) bindings[1];
    this.actionButton = (Button) bindings[2];
    this.closeButton = (ImageView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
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

  public final void setAdvertising(AdvertisingModel advertising) {
    this.advertising = advertising;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
}
