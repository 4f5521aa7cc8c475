/*
 * Declares a chat bubble's message and time text views and the bound ChatMessage. A subclass
 * implements the setter and fills both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatMessage;

public abstract class ChatMessageBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  public ChatMessage mMessage;

  public ChatMessageBinding2(Object _bindingComponent, View _root,
      TextView messageText, TextView timeText) {
    // The 0 is the number of observed model fields.
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
    this.timeText = timeText;
  }

  public abstract void setMessage(@Nullable ChatMessage message);
}
