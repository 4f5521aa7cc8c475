/*
 * Binds one ChatMessage to a row layout: the constructor locates the row's views, and setMessage
 * stores the message and schedules a rebind. executeBindings then copies the attachment link into
 * the avatar image, a joined date-and-time string into nameView and the message text into
 * timeView. mDirtyFlags is the state shared by these paths: bit 1 means a new message and bit 2 a
 * full invalidation, and the setter, invalidateAll and executeBindings all touch it under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatMessageItemBinding2 extends ChatMessageItemBinding {
    /**
     * Views found by id rather than by binding tag, keyed to their index in the array mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout9, 4);
    }

    public ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll just below narrows it to bit 2 so the first
        // pass binds everything.
        this.mDirtyFlags = -1;
        // Clears the binding tags mapBindings used to find these views.
        this.avatarView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        // Lets the data binding library find this binding again from the root view.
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
    public final void setMessage(ChatMessage message) {
        this.message = message;
        synchronized (this) {
            // OR rather than assign, so a full invalidation (bit 2) that is still pending is kept.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ChatMessage message;
        String messageAttachment_link = null;
        String dateTime = null;
        String messageMessage;
        // Zero is View.VISIBLE, so a row recycled from an empty message is shown again when the
        // new message has text.
        int timeViewVisibility = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setMessage that lands during this pass
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        message = this.message;
        if ((dirtyFlags & 3) != 0) {
            String messageTime;
            String messageDate;
            if (message != null) {
                messageMessage = message.getMessage();
                messageAttachment_link = message.getAttachment_link();
                messageTime = message.getTime();
                messageDate = message.getDate();
            } else {
                messageDate = null;
                messageMessage = null;
                messageAttachment_link = null;
                messageTime = null;
            }
            boolean messageEmpty;
            // A null message text counts as non-empty, so timeView stays visible, with no text, in
            // that case.
            if (messageMessage != null) {
                messageEmpty = messageMessage.isEmpty();
            } else {
                messageEmpty = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (messageEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            String datePrefix;
            if (messageDate != null) {
                datePrefix = messageDate.concat(" ");
            } else {
                datePrefix = null;
            }
            if (messageEmpty) {
                timeViewVisibility = View.GONE;
            }
            if (datePrefix != null) {
                // Example: date D and time T give "D T"; a null time gives just D with no trailing
                // space; a null date gives null whatever the time.
                dateTime = messageTime != null ? datePrefix.concat(messageTime) : messageDate;
            }
        } else {
            dateTime = null;
            messageMessage = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.load(this.avatarView, messageAttachment_link);
            TextViewBindingAdapter.setText(this.nameView, dateTime);
            TextViewBindingAdapter.setText(this.timeView, messageMessage);
            this.timeView.setVisibility(timeViewVisibility);
        }
    }
}
