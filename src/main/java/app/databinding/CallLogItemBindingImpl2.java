/*
 * Concrete binding for a call-log row that turns a caller role and a CallLogModel into an avatar,
 * a title, a name, a date and a call-type icon. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * evaluates only the expressions whose inputs changed, and writes the views. The role decides
 * whose data is shown: for "Client" the avatar and title come from the other party's developer
 * record; otherwise the avatar is the other party's own image and the title is cleared.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentData;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;
import androidx.appcompat.content.res.AppCompatResources;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CallLogItemBindingImpl2 extends CallLogItemBaseBinding {
  /**
   * Views that have ids but no binding expression are found through this map, so imageView42 lands
   * in slot 6 and textView70 in slot 7 of the eight-slot array from mapBindings; slots 0 to 5 hold
   * the root and the five bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView42, 6);
    sViewsWithIds.put(R.id.textView70, 7);
  }

  /**
   * Bits: 0x1 means callerRole changed, 0x2 means callLog changed and 0x4 means a full
   * invalidation. The field starts at -1, so hasPendingBindings is true even before the
   * constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public CallLogItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CallLogItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot positions are fixed by the layout: 2 is the avatar, 5 the call-type icon, 1 the date, 4
    // the title and 3 the name.
    super(bindingComponent, root, ((CircleImageView) bindings[2])
        , ((ImageView) bindings[5])
        , ((TextView) bindings[1])
        , ((TextView) bindings[4])
        , ((TextView) bindings[3])
    );
    ImageView imageView42 = (ImageView) bindings[6];
    TextView textView70 = (TextView) bindings[7];
    // set on views.
    avatarView.setTag(null);
    // mapBindings found these views by their tags; clearing the tags leaves them unused once
    // binding is set up.
    callTypeIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    dateView.setTag(null);
    titleView.setTag(null);
    nameView.setTag(null);

    // set on root.
    root.setTag(R.id.dataBinding, this);
    // The root now carries this binding under R.id.dataBinding, so it can be looked up from the
    // view. Marking everything dirty makes the first pass fill the row even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning replaces any earlier bits. 0x4 alone matches both the 0x7 and 0x6 masks in
      // executeBindings, so every view is rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setCallerRole(java.lang.String Role) {
    this.callerRole = Role;
    synchronized(this) {
      // Bit 0x1 alone refreshes only the avatar and title; the date, name and icon depend on
      // callLog only and are left as they are.
      mDirtyFlags |= 0x1L;
    }
    // notifyChange tells observers of this binding that it changed. requestRebind schedules
    // executeBindings, so setters called in a row can share one pass with their bits combined.
    notifyChange();
    super.requestRebind();
  }
  @Override
  public final void setCallLog(CallLogModel callModel) {
    (this.callLog) = callModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read the date, call type and name as well as the
      // role-dependent avatar and title.
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean callerRoleJavaLangStringClient = false;
    Drawable callTypeIconAndroidGraphicsDrawableDrawableVoice_callView_call_icon = null;
    AgentData callLogOther = null;
    CallLogModel callLog = this.callLog;
    java.lang.String roleJavaLangStringClient = null;
    boolean dateStatusVoiceTrue = false;
    java.lang.String callLogCallType = null;
    AgentModel callLogOtherData = null;
    java.lang.String callLogDate = null;
    java.lang.String callerRoleJavaLangStringClientNameCallLogOtherDataName = null;
    java.lang.String callerRole = this.callerRole;
    Developer callLogOtherDataDeveloper = null;
    java.lang.String callLogOtherDataDeveloperDataLogo = null;
    DeveloperData callLogOtherDataDeveloperDataData = null;
    java.lang.String callerRoleNameCallLogOtherDataDeveloperDataTitle = null;
    java.lang.String callerRoleJavaLangStringClientTitle = null;

    // When any of the three input bits is set, the role branch is chosen, and a null role counts
    // as not "Client". The choice is recorded as extra local bits: 0x10 and 0x100 ask for the
    // developer logo and title, 0x8 for the other party's image. For example, callLog changed
    // (0x2) with role "Client" gives 0x112.
    if ((dirtyFlags & 0x7L) != 0) {
                // read callerRole == Client
        if (callerRole != null) {
            callerRoleJavaLangStringClient = callerRole.equals("Client");
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(callerRoleJavaLangStringClient) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
          }
        }
    }
    // This block runs only when callLog changed or everything is invalid. Each getter is guarded,
    // so a null callLog, other or data leaves the matching value null.
    if ((dirtyFlags & 0x6L) != 0) {
                if (callLog != null) {
                    // read callLog.date
                    callLogDate = callLog.getDate();
                    // read callLog.other
                    callLogOther = callLog.getOther();
                    // read callLog.call_type
                    callLogCallType = callLog.getCallType();
                }

                if (callLogOther != null) {
                    // read callLog.other.data
                    callLogOtherData = callLogOther.getData();
                }

        // read callLog.call_type == audio
        if (callLogCallType != null) {
            // A null call type, or any value other than "audio", picks video_call_icon below.
            dateStatusVoiceTrue = callLogCallType.equals("audio");
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(dateStatusVoiceTrue) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

                if (callLogOtherData != null) {
                    // read callLog.other.data.name
                    callerRoleJavaLangStringClientNameCallLogOtherDataName = callLogOtherData.getName();
                }

        android.content.Context callTypeIconAndroidContext = callTypeIcon.getContext();
        callTypeIconAndroidGraphicsDrawableDrawableVoice_callView_call_icon = AppCompatResources.getDrawable(callTypeIconAndroidContext,
            dateStatusVoiceTrue ? R.drawable.voice_call_icon : R.drawable.video_call_icon);
    }
    // 0x118 covers the branch bits set above, so this block runs whenever the role block ran. The
    // other party is read again because a role-only change (0x1) skips the block above and would
    // leave these values null. For a non-client (0x8) the avatar URL becomes other.data.image.
    if ((dirtyFlags & 0x118L) != 0) {
                    if (callLog != null) {
                        // read callLog.other
                        callLogOther = callLog.getOther();
                    }

                    if (callLogOther != null) {
                        // read callLog.other.data
                        callLogOtherData = callLogOther.getData();
                    }

            // Client path: it walks other.data.developer.data to take the logo and title, and any
            // null link yields null.
            if((dirtyFlags & 0x110L) != 0) {
                        if (callLogOtherData != null) {
                            // read callLog.other.data.developer
                            callLogOtherDataDeveloper = callLogOtherData.getDeveloper();
                        }

                        if (callLogOtherDataDeveloper != null) {
                            // read callLog.other.data.developer.data
                            callLogOtherDataDeveloperDataData = callLogOtherDataDeveloper.getData();
                        }

                // read callLog.other.data.developer.data.logo
                callLogOtherDataDeveloperDataLogo = (dirtyFlags & 0x10L) != 0 && callLogOtherDataDeveloperDataData != null ? callLogOtherDataDeveloperDataData.getLogo()
                    : null;
                // read callLog.other.data.developer.data.title
                callerRoleNameCallLogOtherDataDeveloperDataTitle = (dirtyFlags & 0x100L) != 0 && callLogOtherDataDeveloperDataData != null ? callLogOtherDataDeveloperDataData.getTitle()
                    : null;
            }
            // read callLog.other.data.image
            roleJavaLangStringClient = (dirtyFlags & 0x8L) != 0 && callLogOtherData != null ? callLogOtherData.getImage()
                : null;
    }
    // For a client the developer logo becomes the avatar URL and the developer title becomes the
    // title. Any other role keeps the image read above and gets a null title, which clears the
    // text.
    if ((dirtyFlags & 0x7L) != 0) {
        // a client sees the developer's logo and title, anyone else the agent's image
        if (callerRoleJavaLangStringClient) {
            roleJavaLangStringClient = callLogOtherDataDeveloperDataLogo;
        }
        callerRoleJavaLangStringClientTitle = callerRoleJavaLangStringClient ? callerRoleNameCallLogOtherDataDeveloperDataTitle : null;
    } else {
        callerRoleJavaLangStringClientTitle = null;
        roleJavaLangStringClient = null;
    }

    // The avatar and title depend on both inputs, so they are rewritten on 0x1, 0x2 or 0x4.
    if ((dirtyFlags & 0x7L) != 0) {
        ImageLoader.load(avatarView, roleJavaLangStringClient);
        TextViewBindingAdapter.setText(titleView, callerRoleJavaLangStringClientTitle);
    }
    // These three views depend on callLog alone, so a role-only change leaves them untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        callTypeIcon.setImageDrawable(callTypeIconAndroidGraphicsDrawableDrawableVoice_callView_call_icon);
        TextViewBindingAdapter.setText(dateView, callLogDate);
        TextViewBindingAdapter.setText(nameView, callerRoleJavaLangStringClientNameCallLogOtherDataName);
      }
  }
}
