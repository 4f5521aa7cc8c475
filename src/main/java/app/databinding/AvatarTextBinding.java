/*
 * Binds a contact-row layout that has no bound variables, so a rebind only clears dirty state. The
 * public constructor maps the inflated views into a six-slot array. The private constructor clears
 * the root's tag, stores this binding on the view and marks everything dirty, and executeBindings
 * later resets the flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

public final class AvatarTextBinding extends ContactItemBaseBinding {
    public long dirtyFlags;
    /**
     * Maps five child view ids to slots 1 to 5 of the array mapBindings fills; slot 0 holds the
     * root, which the constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray indexByViewId;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.circleImageView2, 1);
        sparseIntArray.put(R.id.textView26, 2);
        sparseIntArray.put(R.id.textView25, 3);
        sparseIntArray.put(R.id.textView114, 4);
        sparseIntArray.put(R.id.imageView42, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so using up the dirty state is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public AvatarTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, indexByViewId));
    }

    private AvatarTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        // All ones is replaced at once by invalidateAll's 1, so hasPendingBindings reports true
        // until the first executeBindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(com.evmebex.bioot.R.id.dataBinding, this);
        invalidateAll();
    }
}
