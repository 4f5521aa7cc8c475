/*
 * Shows a ChatMessage's text in the row's timeView. setMessage stores the message and raises bit 1
 * of dirtyFlags, and invalidateAll overwrites the flags with bit 2; both schedule a rebind.
 * executeBindings reads and clears the flags under the lock. If either bit is set it writes
 * getMessage() into timeView, or null when no message is set.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatMessageBinding4 extends ChatMessageBaseBinding3 {
    /**
     * Maps the messageTime id to slot 2 of the array mapBindings fills, so that view is found by
     * its id and not by a binding tag.
     */
    public static final SparseIntArray messageViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        messageViewIds.put(
                R.id.messageTime,
                2
        );
    }

    public ChatMessageBinding4(
            final DataBindingComponent dataBindingComponent,
            final View view) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the text views handed to the
        // superclass.
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        view,
                        3,
                        null,
                        messageViewIds
                )
        );
    }

    private ChatMessageBinding4(
            final DataBindingComponent dataBindingComponent,
            final View view,
            final Object[] bindings) {
        super(
                dataBindingComponent,
                view,
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        final LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        // Clears the marker tag mapBindings relied on, as for the root layout just above.
        this.timeView.setTag(null);
        view.setTag(
                R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Read and clear happen in one locked step, so a setter racing with this pass re-marks its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatMessage chatMessage = this.mMessage;

        String szMessage = null;
        // With flags 1 after setMessage or 2 after invalidateAll, 1 & 3 and 2 & 3 are non-zero and
        // the text is refreshed. Flags 0 leave the view as it is.
        if ((dirtyFlags & 3L) != 0L) {
            if (chatMessage != null) {
                szMessage = chatMessage.getMessage();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // its current content.
            TextViewBindingAdapter.setText(
                    timeView,
                    szMessage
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
    public final void setMessage(
            final ChatMessage newMessage) {
        this.mMessage = newMessage;
        synchronized (this) {
            // OR keeps a full-refresh bit that is already pending.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
