/*
 * Binds a profile screen in which the only data-driven view is the name text, filled from a User.
 * The menu rows, edit-profile layer and profile image are found by id through viewIdMap and passed
 * to the base class. Only the scroll view and the name text carry binding tags. setUser sets bit 1
 * and invalidateAll sets bit 2. executeBindings writes the name when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBindingImpl extends ProfileBaseBinding {
    /**
     * Assigns id-only views to slots 2 to 30; slot 0 (scroll view) and slot 1 (name text) come
     * from the layout's binding tags, giving 31 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.evmebex.bioot.R.id.profile_img, 2);
        viewIdMap.put(com.evmebex.bioot.R.id.textView58, 3);
        viewIdMap.put(com.evmebex.bioot.R.id.layerEditProfile, 4);
        viewIdMap.put(com.evmebex.bioot.R.id.favorite, 5);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView28, 6);
        viewIdMap.put(com.evmebex.bioot.R.id.divider12, 7);
        viewIdMap.put(com.evmebex.bioot.R.id.lang_change, 8);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView29, 9);
        viewIdMap.put(com.evmebex.bioot.R.id.divider13, 10);
        viewIdMap.put(com.evmebex.bioot.R.id.blocked_companies, 11);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView30, 12);
        viewIdMap.put(com.evmebex.bioot.R.id.divider14, 13);
        viewIdMap.put(com.evmebex.bioot.R.id.support_tickts, 14);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView31, 15);
        viewIdMap.put(com.evmebex.bioot.R.id.divider15, 16);
        viewIdMap.put(com.evmebex.bioot.R.id.terms_conditions, 17);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView32, 18);
        viewIdMap.put(com.evmebex.bioot.R.id.divider16, 19);
        viewIdMap.put(com.evmebex.bioot.R.id.privacy_policy, 20);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView33, 21);
        viewIdMap.put(com.evmebex.bioot.R.id.divider17, 22);
        viewIdMap.put(com.evmebex.bioot.R.id.about, 23);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView34, 24);
        viewIdMap.put(com.evmebex.bioot.R.id.divider18, 25);
        viewIdMap.put(com.evmebex.bioot.R.id.logout, 26);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView35, 27);
        viewIdMap.put(com.evmebex.bioot.R.id.divider19, 28);
        viewIdMap.put(com.evmebex.bioot.R.id.deleteAccount, 29);
        viewIdMap.put(com.evmebex.bioot.R.id.imageView36, 30);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdMap));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 23 comes first and the scroll view (slot 0) is eighth.
        super(bindingComponent, root, (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8],
                (Layer) bindings[4], (ConstraintLayout) bindings[26], (ScrollView) bindings[0],
                (ConstraintLayout) bindings[20], (CircleImageView) bindings[2], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[17], (TextView) bindings[1]);
        scrollView.setTag(null);
        nameText.setTag(null);
        // Registers this binding on its root view so it can be retrieved from the view.
        root.setTag(com.evmebex.bioot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Clearing under the lock lets a setUser call during this pass schedule another pass.
            dirtyFlags = 0L;
        }
        String name = null;
        User user = this.mUser;
        long userDirty = flags & 3L;
        // A null user leaves name null, so the text view is cleared rather than keeping the old
        // name.
        if (userDirty != 0L && user != null) {
            name = user.getName();
        }
        if (userDirty != 0L) {
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the initial -1, before the first invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone satisfies the 3L mask and forces the name to
            // rebind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
        // The field is written outside the lock; notifyChange alerts observers and requestRebind
        // schedules executeBindings.
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
