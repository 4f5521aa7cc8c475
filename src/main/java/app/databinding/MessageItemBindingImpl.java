/*
 * Binding for a message item whose layout holds a time label, an inner LinearLayout and an
 * osmdroid MapView. It locates all three through the id map but keeps none of them, and it has no
 * variables to bind. The dirty flags drive no view updates: invalidateAll sets 0x2,
 * executeBindings only clears them, and after that hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

import org.osmdroid.views.MapView;

public final class MessageItemBindingImpl extends ContactItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // All three non-root views are reached only by id, so the four-slot array from mapBindings has
    // the root at slot 0 and these views at slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messageTime, 1);
    sViewsWithIds.put(R.id.linearLayout, 2);
    sViewsWithIds.put(R.id.map, 3);
  }

  public long mDirtyFlags = -1L;

  public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    LinearLayout linearLayout = (LinearLayout) bindings[2];
    MapView map = (MapView) bindings[3];
    TextView messageTime = (TextView) bindings[1];
    // set on views.
    ((LinearLayout) bindings[0]).setTag(null);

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
      mDirtyFlags = 0x2L;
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
