/*
 * Binds one chat message row to a ChatMessage. It passes the attachment link and the image view to
 * ImageLoader, writes a combined date-time string and the message text, and hides a text view when
 * the message is empty. setMessage and invalidateAll set bits and request a rebind.
 * executeBindings reads and clears the bits under the lock, derives the values, and writes the
 * views only when bit 1 or bit 2 was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatMessageBinding7 extends ChatMessageBinding6 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the message changed and bit 2 means a full refresh was requested. The value
     * stays -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout9, 4);
    }

    public ChatMessageBinding7(DataBindingComponent bindingComponent, View root) {
        // Uses 5 slots: slot 0 is the root LinearLayout, slots 1 to 3 are tagged views, and slot 4
        // is the id-matched linearLayout9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatMessageBinding7(DataBindingComponent bindingComponent, View root, Object[] boundComponents) {
        // Arguments are positional: slot 2 becomes the rounded image, and slots 1 and 3 become the
        // two text views.
        super(bindingComponent, root, ((RoundedImageView) boundComponents[2]), ((TextView) boundComponents[1]), ((TextView) boundComponents[3]));
        avatar.setTag(null);
        ((LinearLayout) boundComponents[0]).setTag(null);
        messageText.setTag(null);
        dateTimeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessage chatMessage = this.message;
        long changed = dirty & 3L;
        int visibility = 0;
        String attachmentLink = null;
        String messageValue;
        String dateTime;
        if (changed != 0L) {
            String link;
            String time;
            String date;
            if (chatMessage != null) {
                messageValue = chatMessage.getMessage();
                link = chatMessage.getAttachment_link();
                time = chatMessage.getTime();
                date = chatMessage.getDate();
            } else {
                date = null;
                messageValue = null;
                link = null;
                time = null;
            }
            // A null message counts as not empty, so the view stays visible.
            boolean empty = messageValue != null ? messageValue.isEmpty() : false;
            if (changed != 0L) {
                dirty = empty ? dirty | 8 : dirty | 4;
            }
            String datePrefix = date != null ? date.concat(" ") : null;
            // 8 is View.GONE and 0 is View.VISIBLE.
            visibility = empty ? 8 : 0;
            // Example: date "D" and time "T" give "D T"; date "D" with no time gives "D"; a
            // missing date gives null whatever the time is.
            dateTime = datePrefix != null ? (time != null ? datePrefix.concat(time) : date) : null;
            attachmentLink = link;
        } else {
            dateTime = null;
            messageValue = null;
        }
        // When neither bit is set nothing is written, so a pass with dirty 0 leaves the views
        // unchanged.
        if ((dirty & 3) != 0) {
            ImageLoader.load(avatar, attachmentLink);
            // messageText receives the combined date-time string, while dateTimeText receives the
            // message body and the visibility computed above.
            TextViewBindingAdapter.setText(messageText, dateTime);
            TextViewBindingAdapter.setText(dateTimeText, messageValue);
            dateTimeText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setMessage(ChatMessage chatMessage) {
        // The field is set before the flag, so the scheduled pass reads the new message.
        this.message = chatMessage;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
