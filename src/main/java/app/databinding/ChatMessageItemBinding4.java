/*
 * Binds a chat message row. setMessage stores a ChatMessage and raises bit 0x1, and invalidateAll
 * raises 0x2. executeBindings turns the message into the body text, a combined date-and-time label
 * and the body's visibility. The timeText and bodyText views and the mMessage field come from
 * ChatMessageBinding5.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;

public final class ChatMessageItemBinding4 extends ChatMessageBinding5 {

  /**
   * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1;

  public ChatMessageItemBinding4(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root LinearLayout, timeText and bodyText, with no includes or id-only
    // views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ChatMessageItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    timeText.setTag(null);
    bodyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setMessage(ChatMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Takes a snapshot and resets the flags under the lock, so changes made during binding
    // schedule another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String bodyToString = null;
    ChatMessage message = this.mMessage;
    int bodyVisibility = 0;
    String bodyDateString = null;
    String messageGetDate = null;
    String bodyDateBodyTime = null;
    String messageGetTime = null;
    boolean bodyEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

        if (message != null) {
          // read message.message
          bodyToString = message.getMessage();
          // read message.time
          messageGetTime = message.getTime();
          // read message.date
          messageGetDate = message.getDate();
        }

        // read message.message.empty
        bodyEmpty = (bodyToString) != null ? bodyToString.isEmpty() : false;
      if((dirtyFlags & 0x3L) != 0) {
        if(bodyEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }

        // read (message.date) + (" ")
        bodyDateString = (messageGetDate) != null ? messageGetDate.concat(" ") : null;

        if (bodyDateString != null) {
          // read ((message.date) + (" ")) + (message.time)
          bodyDateBodyTime = (messageGetTime) != null ? bodyDateString.concat(messageGetTime) : bodyDateString;
        }
      // read message.message.empty ? View.GONE : View.VISIBLE
      bodyVisibility = ((bodyEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, bodyDateBodyTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, bodyToString);
      // Visibility is applied on every pass together with the text, so an empty body hides the
      // view and a later non-empty one shows it again.
      this.bodyText.setVisibility(bodyVisibility);
    }
  }
}
