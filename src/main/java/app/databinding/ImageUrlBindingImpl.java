/*
 * Loads an image URL into the avatar view through ImageLoader. setImageUrl stores the URL and sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings loads the image whenever either bit is
 * pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.click.ImageLoader;
import com.evmebex.bioot.R;

public final class ImageUrlBindingImpl extends ImageUrlBinding {

    // Number of loaded pending updates per data bindings.
    public long mDirtyFlags = -1L;

    public ImageUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout yields two binding slots: the root ConstraintLayout at slot 0 and the avatar
        // image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                );
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock before the load, so a URL set during the load
            // schedules another pass.
            mDirtyFlags = 0L;
        }
        String imageUrl = mImageUrl;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Runs even for a null URL, so ImageLoader receives null rather than being skipped.
            ImageLoader.load(this.avatarImage, imageUrl);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
