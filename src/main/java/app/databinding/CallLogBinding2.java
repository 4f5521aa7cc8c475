/*
 * Declares the view handles and two bound variables, role and call, for a call-log row. A concrete
 * subclass implements both setters and fills the views. The constructor only stores the five views
 * it receives.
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

public abstract class CallLogBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView callTypeIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  public String role;

  public CallLogModel call;

  public CallLogBinding2(Object _bindingComponent, View _root,
      CircleImageView avatar, ImageView callTypeIcon, TextView dateText, TextView nameText,
      TextView statusText) {
    // The 0 is the number of observed model fields, so changes made inside a CallLogModel do not
    // trigger a rebind by themselves.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.callTypeIcon = callTypeIcon;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  public abstract void setRole(@Nullable String role);

  public abstract void setCall(@Nullable CallLogModel call);
}
