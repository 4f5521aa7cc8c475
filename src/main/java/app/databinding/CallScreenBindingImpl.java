/*
 * Binds the in-call screen. setPhotoUrl and setName each store their string, set one dirty bit and
 * request a rebind. executeBindings then loads the photo into the avatar and writes the name into
 * nameText, touching only what changed. Views without binding expressions are found by id through
 * sViewsWithIds and passed to the abstract class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evmebex.bioot.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.click.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CallScreenBindingImpl extends CallScreenBinding {
  /**
   * Slots 3 to 9 hold views found by id. Slot 0 is the root, 1 is nameText and 2 is the avatar.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.textView83, 3);
    viewsWithIds.put(R.id.CallStatus, 4);
    viewsWithIds.put(R.id.timerCall, 5);
    viewsWithIds.put(R.id.switch_camera_action_fab, 6);
    viewsWithIds.put(R.id.mute_action_fab, 7);
    viewsWithIds.put(R.id.connect_action_fab, 8);
    viewsWithIds.put(R.id.guideline11, 9);
    sViewsWithIds = viewsWithIds;
  }

  public CallScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is the array size, covering slots 0 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private CallScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (CircleImageView) bindings[2]
        , (FloatingActionButton) bindings[8]
        , (AppCompatToggleButton) bindings[7]
        , (AppCompatToggleButton) bindings[6]
        , (TextView) bindings[1]
        , (Chronometer) bindings[5]
        );
    Guideline guideline11 = (Guideline) bindings[9];
    TextView textView83 = (TextView) bindings[3];
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x4 set. Both masks 0x5 and 0x6 include it, so the next pass reloads the
        // photo and rewrites the name.
        mDirtyFlags = 4;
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
  public final void setPhotoUrl(@Nullable String photoUrl) {
    this.mPhotoUrl = photoUrl;
    synchronized(this) {
      // Bit 0x1 matches mask 0x5 only, so a new URL reloads the avatar and leaves the name alone.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }
  @Override
  public final void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      // Bit 0x2 matches mask 0x6 only, so a new name rewrites nameText without reloading the
      // photo.
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits and
    // requests its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String photoUrl = mPhotoUrl;
    java.lang.String name = mName;
    long nameDirty = dirtyFlags & 0x6L;

    // Example: after setName alone the bits are 0x2. Then 0x2 & 0x5 is 0, so the avatar is
    // skipped, while 0x2 & 0x6 is nonzero, so the name is written.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageLoader.load(this.avatar, photoUrl);
    }
    if (nameDirty != 0) {
      TextViewBindingAdapter.setText(this.nameText, name);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): photoUrl
      flag 1 (0x2L): name
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
