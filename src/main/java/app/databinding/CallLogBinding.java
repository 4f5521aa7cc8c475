/*
 * Base for an answered call log row. Subclasses fill the avatar, the call type icon and the three
 * texts from mCallerName and mCallLog, which arrive through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CallLogModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the answered call log row, driven by callerName and callLog.
 */
public abstract class CallLogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView callTypeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  public String mCallerName;

  public CallLogModel mCallLog;

  public CallLogBinding(Object _bindingComponent, View _root,
      CircleImageView avatar, ImageView callTypeIcon, TextView nameText, TextView statusText,
      TextView timeText) {
    // Passes 0 observable fields, so the row watches no field for changes.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.callTypeIcon = callTypeIcon;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public abstract void setCallerName(@Nullable String callerName);

  public abstract void setCallLog(@Nullable CallLogModel callLog);
}
