/*
 * Binds a loading layout made of a root LinearLayout and a Lottie animation view that no data
 * drives. The constructor maps the views, tags the root with this binding and requests a rebind,
 * and executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evmebex.bioot.R;

public final class AnimationLoadingBinding extends LayoutBinding {
    /**
     * Puts the animation view in slot 1 of the two-slot array from mapBindings; slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.animation_view, 1);
    }

    public long dirtyFlags = -1;

    public AnimationLoadingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_ID_MAP));
    }

    private AnimationLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        LottieAnimationView animationView = (LottieAnimationView) views[1];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets, and any nonzero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
