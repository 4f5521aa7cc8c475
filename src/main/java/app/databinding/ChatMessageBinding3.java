/*
 * Abstract base holding a chat row's message and sender text views and the ChatMessage shown in
 * them. A subclass implements setChatMessage to bind the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;

public abstract class ChatMessageBinding3 extends ViewDataBinding {

    public ChatMessage chatMessage;

    public final TextView messageText;

    public final TextView senderText;


    public ChatMessageBinding3(Object component, View root, TextView messageText, TextView senderText) {
        super(component, root, 0);

        this.messageText = messageText;
        this.senderText = senderText;
    }

    public abstract void setChatMessage(ChatMessage viewModel);

}
