/*
 * Abstract binding for a chat message row. It holds the avatar, name and time views handed in by a
 * concrete subclass, plus the current ChatMessage, which that subclass must store and bind through
 * setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChatMessageItemBinding extends ViewDataBinding {
    public final RoundedImageView avatarView;
    public final TextView nameView;
    public final TextView timeView;
    public ChatMessage message;

    public ChatMessageItemBinding(Object obj, View view, RoundedImageView roundedImageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.avatarView = roundedImageView;
        this.nameView = textView;
        this.timeView = textView2;
    }

    public abstract void setMessage(ChatMessage chatMessage);
}
