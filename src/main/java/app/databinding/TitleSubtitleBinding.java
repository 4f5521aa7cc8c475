/*
 * Shows a title and a subtitle string in two text views. setTitle and setSubtitle each store their
 * value, set their own bit and schedule a rebind. executeBindings copies and clears the flags
 * under the lock and updates only the views whose bits are set; 0x4 updates both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;

public final class TitleSubtitleBinding extends TextItemBaseBinding {
    // 0x1: subtitle changed, 0x2: title changed, 0x4: full rebind requested
    public long mDirtyFlags = -1;
    /**
     * Shows the subtitle, while the title goes to titleView from the base class.
     */
    public final TextView mboundView1;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: slot 0 is the layout, 1 the subtitle view and 2 the title
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (LinearLayoutCompat) bindings[0]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        // Example: if only setTitle ran since the last pass, the flags are 0x2. Since 0x2 & 0x5 is
        // 0, the subtitle view is not touched, while 0x2 & 0x6 updates the title.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
