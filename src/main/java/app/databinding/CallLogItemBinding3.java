/*
 * Abstract binding holder for a call-log row. It keeps final references to an avatar, an icon and
 * three text views, plus the bound call-log model and a label. A concrete subclass implements both
 * setters and writes the values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CallLogModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallLogItemBinding3 extends ViewDataBinding {
  public final CircleImageView avatar;

  public final ImageView icon;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public CallLogModel callLog;

  public String label;

  public CallLogItemBinding3(Object _bindingComponent, View _root,
      CircleImageView avatar, ImageView icon, TextView primaryText, TextView secondaryText,
      TextView tertiaryText) {
    // The zero tells ViewDataBinding that no observable fields are tracked for change callbacks.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setCallLog(CallLogModel callLog);

  public abstract void setLabel(String label);
}
