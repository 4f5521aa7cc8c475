/*
 * Abstract binding for a chat message row that holds the avatar, date and message text views
 * handed in by a concrete subclass, plus the mMessage slot that subclass fills through setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChatMessageBaseBinding2 extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final TextView dateText;
    public ChatMessage mMessage;
    public final TextView messageText;

    public abstract void setMessage(ChatMessage chatMessage);

    public ChatMessageBaseBinding2(Object _bindingComponent, View _root, RoundedImageView avatar, TextView dateText, TextView messageText) {
        // Zero observable local fields: the binding does not watch the ChatMessage object itself
        // for changes.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.dateText = dateText;
        this.messageText = messageText;
    }
}
