/*
 * Abstract data-binding base for a chat message row, holding the avatar, date-time and message
 * text views plus the ChatMessage variable; a concrete subclass supplies setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChatMessageBinding6 extends ViewDataBinding {

  public final RoundedImageView avatar;
  public final TextView dateTimeText;
  public final TextView messageText;
  public ChatMessage message;

  public ChatMessageBinding6(Object _bindingComponent, View _root,
      RoundedImageView avatar, TextView dateTimeText, TextView messageText) {
    // Passes 0 because no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.dateTimeText = dateTimeText;
    this.messageText = messageText;
  }

  public abstract void setMessage(ChatMessage Message);
}
