/*
 * Fills one call-log row from two inputs, a caller name and a CallLogModel. Each setter stores its
 * value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and
 * clears the bits, adds branch bits for the cases it picks, and writes only the views whose inputs
 * changed. The avatar and status text depend on both inputs, while the call-type icon, date and
 * other party's name depend on the call alone.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentData;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.content.res.AppCompatResources;
import app.click.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CallLogItemBindingImpl extends CallLogBinding {
  /**
   * Maps the two layout ids that carry no binding expression to slots 6 and 7, so mapBindings puts
   * them in the array. Slot 0 is the root and slots 1 to 5 are the bound views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imageView42, 6);
    viewsWithIds.put(R.id.textView70, 7);
    sViewsWithIds = viewsWithIds;
  }

  public CallLogItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the array size: the root, five bound views and the two id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CallLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CircleImageView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    ImageView imageView42 = (ImageView) bindings[6];
    TextView textView70 = (TextView) bindings[7];
    this.avatar.setTag(null);
    this.callTypeIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    this.timeText.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets the library find this binding
    // from the view later.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules a pass, so every bound view is filled even before
    // either setter is called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with the invalidateAll bit 0x4 alone. executeBindings treats 0x4 as
        // dirtying both paths because its masks 0x7 and 0x6 both include it.
        mDirtyFlags = 4;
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
  public final void setCallerName(@Nullable String callerName) {
    this.mCallerName = callerName;
    synchronized(this) {
      // Bit 0x1 is in mask 0x7 but not in 0x6, so a new caller name rewrites only the avatar and
      // status text.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }
  @Override
  public final void setCallLog(@Nullable CallLogModel callLog) {
    this.mCallLog = callLog;
    synchronized(this) {
      // Bit 0x2 is in both masks 0x7 and 0x6, so a new call refreshes every bound view.
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits under the lock. A setter that runs during this pass sets
    // fresh bits and asks for another rebind, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String callerName = mCallerName;
    CallLogModel callLog = mCallLog;
    long callerOrCallDirty = dirtyFlags & 0x7L;
    boolean callLogCallTypeAudio = false;
    boolean callerNameEqualsClient;

    if (callerOrCallDirty != 0) {
        if (callerName != null) {
          // read callerName.equals("Client")
          callerNameEqualsClient = callerName.equals("Client");
        } else {
          callerNameEqualsClient = false;
        }
        if (callerOrCallDirty != 0) {
          // Branch bits go only into the local copy. An exact "Client" name adds 0x10 and 0x100,
          // and any other name, including null, adds 0x8 and 0x80. Later blocks test these bits to
          // choose between reading the agent image and reading the developer logo and title.
          if(callerNameEqualsClient) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x80L;
          }
        }
    } else {
        callerNameEqualsClient = false;
    }
    long callLogDirty = dirtyFlags & 0x6L;
    String noTitle = null;
    AgentData callLogOther;
    AgentModel callLogOtherData;
    String clientAgentName;
    Drawable callTypeIconAndroidDrawableVideo_call_iconCallTypeIconAndroidDrawableVoice_call_icon;
    String callLogDate;
    // Runs when the call bit or the invalidateAll bit is set. A null call leaves the date, the
    // other party and the call type null.
    if (callLogDirty != 0) {
        String callLogCallType;
        if (callLog != null) {
          // read callLog.date
          callLogDate = callLog.getDate();
          // read callLog.other
          callLogOther = callLog.getOther();
          // read callLog.callType
          callLogCallType = callLog.getCallType();
        } else {
          callLogCallType = null;
          callLogDate = null;
          callLogOther = null;
        }
        if (callLogOther != null) {
          // read callLog.other.data
          callLogOtherData = callLogOther.getData();
        } else {
          callLogOtherData = null;
        }
        if (callLogCallType != null) {
          // read callLog.callType.equals("audio")
          callLogCallTypeAudio = callLogCallType.equals("audio");
        }
        if (callLogDirty != 0) {
          // Only a type equal to "audio" picks voice_call_icon. A null type, or any other value
          // such as "video", picks video_call_icon.
          if(callLogCallTypeAudio) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }
        // read callLog.other.data.name
        clientAgentName = callLogOtherData != null ? callLogOtherData.getName() : null;
        callTypeIconAndroidDrawableVideo_call_iconCallTypeIconAndroidDrawableVoice_call_icon = AppCompatResources.getDrawable(this.callTypeIcon.getContext(),
            callLogCallTypeAudio ? R.drawable.voice_call_icon : R.drawable.video_call_icon);
    } else {
        clientAgentName = null;
        callLogOtherData = null;
        callTypeIconAndroidDrawableVideo_call_iconCallTypeIconAndroidDrawableVoice_call_icon = null;
        callLogDate = null;
        callLogOther = null;
    }
    String developerLogo;
    String developerTitle;
    String clientAgentLogo;
    // Reads callLog.other again because the block above is skipped when only the caller name
    // changed. With bits 0x1 and 0x8, callLogOther is still null here and must be fetched to get
    // the image.
    if ((dirtyFlags & 0x118L) != 0) {
        if (callLog != null) {
          // read callLog.other
          callLogOther = callLog.getOther();
        }
        if (callLogOther != null) {
          // read callLog.other.data
          callLogOtherData = callLogOther.getData();
        }
        if ((dirtyFlags & 0x110L) != 0) {
          Developer callLogOtherDataDeveloper;
          if (callLogOtherData != null) {
            // read callLog.other.data.developer
            callLogOtherDataDeveloper = callLogOtherData.getDeveloper();
          } else {
            callLogOtherDataDeveloper = null;
          }
          DeveloperData developerData;
          if (callLogOtherDataDeveloper != null) {
            // read callLog.other.data.developer.data
            developerData = callLogOtherDataDeveloper.getData();
          } else {
            developerData = null;
          }
          // The developer logo and title are read only on the Client branch, bits 0x10 and 0x100.
          // The chain callLog.other.data.developer.data gives null at its first null link.
          developerLogo = (dirtyFlags & 0x10L) != 0 && developerData != null ? developerData.getLogo() : null;
          developerTitle = (dirtyFlags & 0x100L) != 0 && developerData != null ? developerData.getTitle() : null;
        } else {
          developerTitle = null;
          developerLogo = null;
        }
        // read callLog.other.data.image
        clientAgentLogo = (dirtyFlags & 0x8L) != 0 && callLogOtherData != null ? callLogOtherData.getImage() : null;
    } else {
        developerTitle = null;
        clientAgentLogo = null;
        developerLogo = null;
    }
    // The mask 0x7 ignores the branch bits added above, so this value has the same set bits as
    // callerOrCallDirty.
    long callerOrCallDirtyAfter = dirtyFlags & 0x7L;
    String clientAgentTitle;
    if (callerOrCallDirtyAfter != 0) {
        // a "Client" caller shows the developer's logo and title instead of the agent's image
        if (callerNameEqualsClient) {
          clientAgentLogo = developerLogo;
        }
        // noTitle stays null, so a non-Client caller gets null status text. Example: for "Client"
        // the avatar gets the developer logo and the status text gets the developer title. For any
        // other name the avatar gets callLog.other.data.image and the status text is null.
        clientAgentTitle = callerNameEqualsClient ? developerTitle : noTitle;
    } else {
        clientAgentTitle = null;
        clientAgentLogo = null;
    }
    if (callerOrCallDirtyAfter != 0) {
      ImageLoader.load(this.avatar, clientAgentLogo);
      TextViewBindingAdapter.setText(this.statusText, clientAgentTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.callTypeIcon.setImageDrawable(callTypeIconAndroidDrawableVideo_call_iconCallTypeIconAndroidDrawableVoice_call_icon);
      // nameText receives the call's date and timeText receives the other party's name.
      TextViewBindingAdapter.setText(this.nameText, callLogDate);
      TextViewBindingAdapter.setText(this.timeText, clientAgentName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callerName
      flag 1 (0x2L): callLog
      flag 2 (0x4L): invalidateAll
      flag 3 (0x8L): callerName.equals("Client") == false
      flag 4 (0x10L): callerName.equals("Client") == true
      flag 5 (0x20L): callLog.callType.equals("audio") == false
      flag 6 (0x40L): callLog.callType.equals("audio") == true
      flag 7 (0x80L): callerName.equals("Client") == false
      flag 8 (0x100L): callerName.equals("Client") == true
    flag mapping end*/
}
