/*
 * Fills the rating screen's two title views with either the developer or the agent rating string,
 * chosen by mIsDeveloper. setIsDeveloper stores the flag, marks bit 1 and requests a rebind, while
 * invalidateAll marks bit 2. executeBindings, run later, snapshots and clears the bits under the
 * lock and rewrites both titles only if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evmebex.bioot.R;

public final class RateBinding extends RateBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Second title view from slot 1, held here because the parent keeps only the one in slot 2.
     */
    public final TextView titleText2;

    static {
        // The toolbar and the textView130 view fill slots 4 and 5, but no field keeps them.
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textView130, 5);
        sViewsWithIds.put(R.id.submitRate, 6);
    }

    public RateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the rating bar, 6 the submit button and 2 the title passed up as titleText.
        super(bindingComponent, root, (RatingBar) bindings[3], (AppCompatButton) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setIsDeveloper(Boolean IsDeveloper) {
        this.mIsDeveloper = IsDeveloper;
        synchronized (this) {
            // OR keeps a pending full invalidation; either bit passes the mask 3 test in
            // executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean isDeveloper;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText2;
        String stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText;
        isDeveloper = this.mIsDeveloper;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag shows the agent title.
            boolean isDeveloperRate_developerRate_agent = ViewDataBinding.safeUnbox(isDeveloper);
            if ((dirtyFlags & 3) != 0) {
                if (isDeveloperRate_developerRate_agent) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
                if (isDeveloperRate_developerRate_agent) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: true gives R.string.rate_developer, while false or null gives
            // R.string.rate_agent; the same choice is made for both views.
            stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText = isDeveloperRate_developerRate_agent ? this.titleText.getResources().getString(R.string.rate_developer) : this.titleText.getResources().getString(R.string.rate_agent);
            // Each title resolves the string from its own view's resources, though both views sit
            // under the same root.
            stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText2 = isDeveloperRate_developerRate_agent ? this.titleText2.getResources().getString(R.string.rate_developer) : this.titleText2.getResources().getString(R.string.rate_agent);
        } else {
            stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText2 = null;
            stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Both titles are written together from the same choice, so they cannot show different
            // strings after a pass.
            TextViewBindingAdapter.setText(this.titleText2, stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText2);
            TextViewBindingAdapter.setText(this.titleText, stringIsDeveloperRateDeveloperAndroidIdRateDeveloperRateAgentTitleText);
        }
    }
}
