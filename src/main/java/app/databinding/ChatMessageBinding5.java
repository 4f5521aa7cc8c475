/*
 * Abstract binding for a chat message row with a time text view, a body text view and one message
 * variable, which a subclass binds through setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;

public abstract class ChatMessageBinding5 extends ViewDataBinding {
    // variables
    public ChatMessage mMessage;

    public final TextView timeText;
    public final TextView bodyText;

    public ChatMessageBinding5(Object bindingComponent, View root, TextView timeText, TextView bodyText) {
        super(bindingComponent, root, 0);
        this.timeText = timeText;
        this.bodyText = bodyText;
    }

    public abstract void setMessage(ChatMessage message);
}
