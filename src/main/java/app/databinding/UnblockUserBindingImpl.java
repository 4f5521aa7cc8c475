/*
 * Binds a user's avatar and name into a row that also holds an unblock button. setUser stores the
 * user and sets bit 0x1, invalidateAll sets 0x2, and executeBindings pushes the image URL and name
 * into the avatar and name fields inherited from UserBinding whenever either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ImageLoader;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UnblockUserBindingImpl extends UserBinding {

    /**
     * The unblock button has an id but no binding expression, so mapBindings finds it by id and
     * puts it in slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Number of loaded pending updates per data bindings.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.unBlockButton, 3);
    }

    public UnblockUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UnblockUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User user = mUser;
        long userDirty = dirtyFlags & 0x3L;
        String imageUrl = null;
        String name;
        // A null user leaves name and imageUrl null; when a bit is pending the views still receive
        // those nulls, so the previous user's data is not kept.
        if (userDirty != 0L && user != null) {
            // read User.getName()
            name = user.getName();
            // read User.getImage()
            imageUrl = user.getImage();
        } else {
            name = null;
        }
        if (userDirty != 0L) {
            ImageLoader.load(this.avatar, imageUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so the next pass redraws both
            // views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
