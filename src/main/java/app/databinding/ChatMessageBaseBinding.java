/*
 * Abstract holder for a chat message row: a rounded avatar, sender and time text views, and the
 * ChatMessage that a subclass stores through setMessage and binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChatMessageBaseBinding extends ViewDataBinding  {

    public ChatMessage mMessage;
    public final RoundedImageView avatar;
    public final TextView senderText;
    public final TextView timeText;

    public ChatMessageBaseBinding(Object _bindingComponent, View _root, RoundedImageView avatar
    , TextView senderText
    , TextView timeText
    ) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.senderText = senderText;
        this.timeText = timeText;
    }
    public abstract void setMessage(ChatMessage message);
}
