/*
 * Data binding for account_fragment_agent that maps eleven views into an array. It keeps the nine
 * views with ids as public fields and the name text at slot 1 as a private field. setUser stores
 * the user, sets dirty bit 0x1 and asks for a rebind, and invalidateAll, run by the constructor,
 * sets 0x2. executeBindings takes and clears the bits under the lock, then writes the user's name
 * if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the agent's account screen: the user's name goes into the name text. The rows and the
 * picture are set up by the fragment. Bit 0x1 is user and 0x2 is a full refresh.
 */
public final class ProfileBinding extends ViewDataBinding {
  /** Slots 2 to 10 are the rows and the picture, which have no binding expression. */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the array slot the constructor reads that view from, so a change on one side
    // needs the same change on the other.
    sViewsWithIds.put(R.id.editAccountContainer, 2);
    sViewsWithIds.put(R.id.language, 3);
    sViewsWithIds.put(R.id.profile, 4);
    sViewsWithIds.put(R.id.termsAndConditionsBtn, 5);
    sViewsWithIds.put(R.id.policyBtn, 6);
    sViewsWithIds.put(R.id.contactUsBtn, 7);
    sViewsWithIds.put(R.id.helpBtn, 8);
    sViewsWithIds.put(R.id.logoutBtn, 9);
    sViewsWithIds.put(R.id.personImage, 10);
  }

  public final ConstraintLayout editAccountContainer;
  public final ConstraintLayout language;
  public final ConstraintLayout profile;
  public final ConstraintLayout termsAndConditionsBtn;
  public final ConstraintLayout policyBtn;
  public final ConstraintLayout contactUsBtn;
  public final ConstraintLayout helpBtn;
  public final ConstraintLayout logoutBtn;
  public final CircleImageView personImage;
  private final TextView mboundView1;

  public User mUser;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_fragment_agent, root, attachToRoot, null);
  }

  public ProfileBinding(DataBindingComponent bindingComponent, View root) {
    // 11 covers slots 0 to 10, and the null includes argument means the layout has no included
    // bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 registers no observed objects, so a change inside a User that is already set is not
    // picked up. Only setUser triggers a rebind.
    super(bindingComponent, root, 0);
    this.editAccountContainer = (ConstraintLayout) bindings[2];
    this.language = (ConstraintLayout) bindings[3];
    this.profile = (ConstraintLayout) bindings[4];
    this.termsAndConditionsBtn = (ConstraintLayout) bindings[5];
    this.policyBtn = (ConstraintLayout) bindings[6];
    this.contactUsBtn = (ConstraintLayout) bindings[7];
    this.helpBtn = (ConstraintLayout) bindings[8];
    this.logoutBtn = (ConstraintLayout) bindings[9];
    this.personImage = (CircleImageView) bindings[10];
    ((ScrollView) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the flags in one locked step means a setUser that arrives while the
    // views are being written keeps its bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    User user = mUser;
    String userName = null;

    // 0x3 matches either bit. The first pass after construction has 0x2, a later setUser adds 0x1,
    // and both lead to the same write.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null user clears the name.
      userName = user != null ? user.getName() : null;
      TextViewBindingAdapter.setText(mboundView1, userName);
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

  public final void setUser(User user) {
    this.mUser = user;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
}
