/*
 * Binds a video URL to a row with a thumbnail image and a CustomVideoView. setVideoUrl stores the
 * URL in the inherited mVideoUrl and raises bit 1, and invalidateAll sets bit 2; both schedule a
 * pass. executeBindings reads and clears the flags under the lock and, when either bit is set,
 * passes the URL to ImageLoader for the thumbnail. The video view is only handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.utils.CustomVideoView;

public final class VideoBinding3 extends VideoBinding2 {
    /**
     * The videoView id fills slot 2. Slot 1, the thumbnail, and slot 0, the root, are filled from
     * binding tags.
     */
    public static final SparseIntArray videoViewIds = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        videoViewIds.put(
                R.id.videoView,
                2
        );
    }

    public VideoBinding3(
             final DataBindingComponent dataBindingComponent,
             final View view) {
        // Three slots: the root, the thumbnail and the video view.
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        view,
                        3,
                        null,
                        videoViewIds
                )
        );
    }

    private VideoBinding3(
             final DataBindingComponent dataBindingComponent,
             final View view,
             final Object[] bindings) {
        super(
                dataBindingComponent,
                view,
                (ImageView) bindings[1],
                (CustomVideoView) bindings[2]
        );
        // Clears the marker tags of the thumbnail and the root after their slots have been read.
        this.thumbnail.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(
                R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long oldDirtyFlags;
        // Taking and clearing the flags under one lock keeps a concurrent setVideoUrl bit for the
        // next pass.
        synchronized (this) {
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String videoUrl = this.mVideoUrl;
        // After setVideoUrl the flags are 1 and 1 & 3 = 1, so the thumbnail reloads; a null URL is
        // passed on unchanged.
        if ((oldDirtyFlags & 3L) != 0L) {
            ImageLoader.load(
                    thumbnail,
                    videoUrl
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2, which mask 3 treats the same as a URL change.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setVideoUrl(
            final String newVideoUrl) {
        this.mVideoUrl = newVideoUrl;
        synchronized (this) {
            // OR keeps a pending full-refresh bit, so both reasons lead to the same single reload.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
