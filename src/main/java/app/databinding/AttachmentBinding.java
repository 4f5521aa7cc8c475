/*
 * Binds an AttachmentModel to a row whose image view shows the model's attachment through
 * ImageLoader. setAttachment stores the model and raises bit 1 of dirtyFlags, and invalidateAll
 * replaces the flags with bit 2; both schedule a rebind. executeBindings later reads and clears
 * the flags under the object lock and reloads the image when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AttachmentModel;

public final class AttachmentBinding extends AttachmentItemBinding {
    /**
     * Starts at -1 so every bit is set, which makes hasPendingBindings return true until the first
     * executeBindings. Bit 1 means the attachment changed and bit 2 means a full refresh.
     */
    public long dirtyFlags = -1L;

    public AttachmentBinding(
            final DataBindingComponent dataBindingComponent,
            final View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        view,
                        2,
                        null,
                        null
                )
        );
    }

    private AttachmentBinding(
            final DataBindingComponent dataBindingComponent,
            final View view,
            final Object[] bindings) {
        super(
                dataBindingComponent,
                view,
                (ImageView) bindings[1]
        );
        // Clears the tag that marked this view for mapBindings, so the view's plain tag is free
        // once binding is set up.
        this.image.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        // Registers this binding on the root under the library's dataBinding id, so
        // DataBindingUtil.getBinding can return it for that view.
        view.setTag(
                R.id.dataBinding,
                this
        );
        // Sets the full-refresh bit and schedules the first pass, so load runs even before
        // setAttachment is called, with a null URL.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long oldDirtyFlags;
        // Flags are read and cleared in one locked step. A setter on another thread during the
        // pass sets its bit on the fresh 0 and asks for another pass, so its bit is not lost.
        synchronized (this) {
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String attachUrl = null;
        final AttachmentModel attachModel = this.mAttachment;

        // Mask 3 covers both bits. After invalidateAll and then setAttachment the flags are 2 | 1
        // = 3, so 3 & 3 is non-zero. A null model leaves the URL null.
        if (((oldDirtyFlags & 3L) != 0L) && attachModel != null) {
            attachUrl = attachModel.getAttachment();
        }
        if ((oldDirtyFlags & 3L) != 0L) {
            ImageLoader.load(
                    image,
                    attachUrl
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setAttachment(
            final AttachmentModel Attachment) {
        this.mAttachment = Attachment;
        synchronized (this) {
            // OR keeps a pending full-refresh bit, because plain assignment would drop it.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
