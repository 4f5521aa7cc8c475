/*
 * Binds a chat image-message row from a ChatMessage. The attachment link is loaded into the
 * rounded image view, and the message text goes into the time text view, which is hidden when that
 * text is empty. setMessage sets dirty bit 1 and invalidateAll sets bit 2. executeBindings rebinds
 * both views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedImageView;

import app.click.ImageLoader;

public final class ChatImageMessageBindingImpl extends ChatMessageBaseBinding {
    /**
     * Puts the messageTime view in slot 3 of the 4-slot bindings array; slots 0 to 2 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.messageTime, 3);
    }

    public ChatImageMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ChatImageMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass so the views are filled before any message is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Flags are read and cleared together under the lock, so a setMessage during this pass
            // triggers another pass.
            dirtyFlags = 0L;
        }
        ChatMessage message = this.mMessage;
        long messageDirty = flags & 3L;
        String text = null;
        String attachmentLink = null;
        int textVisibility = 0;
        if (messageDirty != 0L) {
            if (message != null) {
                text = message.getMessage();
                attachmentLink = message.getAttachment_link();
            }
            boolean empty;
            // A null text counts as not empty, so the view stays visible with no text; only ""
            // hides it.
            if (text != null) {
                empty = text.isEmpty();
            } else {
                empty = false;
            }
            if (messageDirty != 0L) {
                // Records the chosen branch in the local flags; nothing later in this method reads
                // bits 8 or 4.
                flags |= empty ? 8L : 4L;
            }
            // hide the text bubble when the message only carries an attachment
            if (empty) {
                // 8 is View.GONE, which also removes the view's space; otherwise 0 (VISIBLE) is
                // applied.
                textVisibility = 8;
            }
        }
        // With a null message the image is loaded with a null link and the text is cleared but
        // left visible.
        if ((flags & 3L) != 0L) {
            ImageLoader.load(avatar, attachmentLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, text);
            timeText.setVisibility(textVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the 3L mask, so the next pass rebinds everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setMessage(ChatMessage message) {
        this.mMessage = message;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
