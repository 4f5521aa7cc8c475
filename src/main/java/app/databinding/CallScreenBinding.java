/*
 * Declares the view handles of an in-call screen and two bound strings, a display name and a photo
 * URL. A subclass implements the setters and fills the views. Only the constructor assigns the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallScreenBinding extends ViewDataBinding {
  public static final int MODE_ONLY_LABELS = 0;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FloatingActionButton endCallButton;

  @NonNull
  public final AppCompatToggleButton muteButton;

  @NonNull
  public final AppCompatToggleButton speakerButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Chronometer timerCall;

  public String mName;

  public String mPhotoUrl;

  /**
   * Parameter names differ from the fields they fill. CallStatus goes to statusText,
   * connectActionFab to endCallButton, muteActionFab to muteButton and switchCameraActionFab to
   * speakerButton. Callers must pass the views in this positional order.
   */
  public CallScreenBinding(Object _bindingComponent, View _root,
      TextView CallStatus, CircleImageView avatar, FloatingActionButton connectActionFab,
      AppCompatToggleButton muteActionFab, AppCompatToggleButton switchCameraActionFab,
      TextView nameText, Chronometer timerCall) {
    // The 0 is the number of observed model fields, so none are tracked for changes.
    super(_bindingComponent, _root, 0);
    this.statusText = CallStatus;
    this.avatar = avatar;
    this.endCallButton = connectActionFab;
    this.muteButton = muteActionFab;
    this.speakerButton = switchCameraActionFab;
    this.nameText = nameText;
    this.timerCall = timerCall;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setPhotoUrl(@Nullable String photoUrl);
}
