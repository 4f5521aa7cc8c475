/*
 * Binds a chat message row from a ChatMessage. Only the message text is bound, and the text view
 * is hidden when the message is an empty string. setMessage marks the row dirty and requests a
 * rebind; executeBindings consumes the flags and writes the text and its visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatMessageItemBinding3 extends ChatMessageBaseBinding2  {

    /**
     * The time view (slot 2) and the image (slot 3) have ids but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageTime, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public ChatMessageItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the message text, the time view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChatMessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the single variable bit but inside the 0x3 mask, so it forces the
                // text to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setMessage(ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message model.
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
        ChatMessage messageMessage = mMessage;
        String messageMessage2 = null;
        // Defaults to 0, which is View.VISIBLE, so a null model or a null message leaves the view
        // visible with no text.
        int messageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves messageMessage2 null. A null message does not count as
                // empty, so only "" hides the view, while a message of a single space stays
                // visible.
                if (messageMessage != null) {
                    // read message.message
                    messageMessage2 = messageMessage.getMessage();
                }

                // read message.message.isEmpty()
                boolean messageMessageEmpty = ((messageMessage2) != (null)) ? ((messageMessage2).isEmpty()) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageMessageEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // an empty message hides the text view
                if (messageMessageEmpty) {
                    messageVisibility = View.GONE;
                }
        }
        // Text and visibility are always written together, so a recycled row that was hidden
        // becomes visible again for a non-empty message.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageMessage2);
            this.messageText.setVisibility(messageVisibility);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
