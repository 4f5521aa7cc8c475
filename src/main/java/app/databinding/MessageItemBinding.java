/*
 * Binds a ChatMessage to a row of two text views: setChatMessage stores the message, marks it
 * dirty and requests a rebind, and executeBindings later writes the date and time into messageText
 * and the message body into senderText. A long of dirty bits, guarded by the instance lock, is
 * shared by all of these: bit 1 means a new message, bit 2 a full invalidation. executeBindings
 * takes and clears the bits in one locked step before reading the message.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;

public final class MessageItemBinding extends ChatMessageBinding3  {
    public long flags;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no ID map, mapBindings finds the three views by tag: the LinearLayout at slot 0 and
        // the two text views at slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.flags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.senderText.setTag((Object) null);
        // Registering under R.id.dataBinding lets the binding be looked up later from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.flags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits set by a concurrent setChatMessage after this locked read stay in flags for the
            // next pass.
            dirtyFlags = this.flags;
            this.flags = 0L;
        }
        ChatMessage message = this.chatMessage;
        int visibility = View.VISIBLE;
        String s = null;
        String content = null;
        long j = dirtyFlags & 3L;
        if (j != 0L) {
            String time = null;
            String date = null;
            if (message != null) {
                content = message.getMessage();
                time = message.getTime();
                date = message.getDate();
            }
            // A null message or null content counts as not empty, so senderText stays visible in
            // those cases.
            boolean empty = content != null && content.isEmpty();
            if (j != 0L) {
                if (empty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (date != null) {
                date = date + " ";
            }
            if (empty) {
                visibility = View.GONE;
            }
            // Example: date "Mon" and time "9:05" give "Mon 9:05"; a null time leaves "Mon " with
            // its trailing space, and a null date gives null whatever the time.
            s = date != null && time != null ? date.concat(time) : date;
        }
        // Runs when either the message bit or the invalidate bit was set; messageText gets the
        // date-time string and senderText the message body.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, s);
            TextViewBindingAdapter.setText(this.senderText, content);
            this.senderText.setVisibility(visibility);
        }
    }

    @Override
    public final void setChatMessage(ChatMessage message) {
        // The field is written before the bit is set, so the rebind that follows reads this
        // message.
        this.chatMessage = message;
        synchronized (this) {
            this.flags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
