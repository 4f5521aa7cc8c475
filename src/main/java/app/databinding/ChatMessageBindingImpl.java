/*
 * Shows one ChatMessage. setMessage stores it, sets bit 0x1 and requests a rebind. executeBindings
 * then writes the message body and a date-and-time line. Both views are refreshed together
 * whenever the message bit or the invalidateAll bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatMessageBindingImpl extends ChatMessageBinding2 {

  public ChatMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are no id-only views, so the id map is null and the array has three slots: the root
    // LinearLayout at 0, timeText at 1 and messageText at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.messageText.setTag(null);
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough, because both steps of executeBindings test mask 0x3.
        mDirtyFlags = 2;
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
  public final void setMessage(@Nullable ChatMessage message) {
    this.mMessage = message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageMessage = null;
    com.evmebex.bioot.models.ChatMessage message = mMessage;
    java.lang.String messageTime = null;
    java.lang.String messageDate = null;
    java.lang.String stringValueTime = null;
    java.lang.String timeTextValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null message leaves every value null, so both views get null text.
        if (message != null) {
          // read message.message
          messageMessage = message.getMessage();
          // read message.time
          messageTime = message.getTime();
          // read message.date
          messageDate = message.getDate();
        }


        // Example: date "D" with time "T" gives "D T". A null date leaves the time line null even
        // when a time is present, because the time is only appended to the date.
        if (messageDate != null) {
          // read message.date + " "
          stringValueTime = messageDate.concat(" ");
        }

        // A null message.time leaves only the date, because String.concat throws
        // NullPointerException on a null argument.
        if (stringValueTime != null) {
          // read message.date + " " + message.time
          timeTextValue = messageTime != null ? stringValueTime.concat(messageTime) : messageDate;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.messageText, messageMessage);
      TextViewBindingAdapter.setText(this.timeText, timeTextValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
