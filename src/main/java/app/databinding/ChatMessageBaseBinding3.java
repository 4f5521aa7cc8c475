/*
 * Abstract binding for a chat message row with a time view and a message text view. The
 * constructor stores its timeText argument as timeView, and subclasses bind the ChatMessage
 * through setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;

public abstract class ChatMessageBaseBinding3 extends ViewDataBinding  {

    public final TextView timeView;
    public final TextView messageText;
    public ChatMessage mMessage;

    public ChatMessageBaseBinding3(Object _bindingComponent, View _root, TextView timeText,  TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.timeView = timeText;
        this.messageText = messageText;
    }
    public abstract void setMessage(ChatMessage Message);
}
