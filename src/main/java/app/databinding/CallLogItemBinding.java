/*
 * Binds one call-log row from a CallLogModel and a role string, filling the avatar, name, date,
 * status text and call-type icon. setRole and setCall each store their value, set a dirty bit (0x1
 * role, 0x2 call) and request a rebind, and invalidateAll sets 0x4. executeBindings takes and
 * clears those bits under the lock. It then adds branch bits to its local copy, so it reads only
 * the model paths the chosen branch needs. With role "Client" the avatar and name come from the
 * developer record; any other role uses the other party's image and no name.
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

public final class CallLogItemBinding extends CallLogBinding2 {
  /**
   * Views with an id but no binding expression, placed in slots 6 and 7 of the bindings array so
   * mapBindings can find them by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView42, 6);
    sViewsWithIds.put(R.id.textView70, 7);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4; all reads
   * and writes go through synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public CallLogItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the layout into an 8-slot array: slots 0 to 5 come from the layout's
    // binding tags and slots 6 and 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CallLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five bound views are passed to the base class in its parameter order, not in slot order.
    super(bindingComponent, root, ((CircleImageView) bindings[2])
        , ((ImageView) bindings[5])
        , ((TextView) bindings[1])
        , ((TextView) bindings[4])
        , ((TextView) bindings[3])
    );
    ImageView imageView42 = (ImageView) bindings[6];
    TextView textView70 = (TextView) bindings[7];
    // set on views.
    avatar.setTag(null);
    callTypeIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    dateText.setTag(null);
    nameText.setTag(null);
    statusText.setTag(null);

    // set on root.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first executeBindings, so the views are filled even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including the initial -1 before the first invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x4 alone falls inside both the 0x7 and 0x6 masks, so the next
      // pass rebinds every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setRole(java.lang.String Role) {
    // The field is written outside the lock and only the dirty bit is guarded; notifyChange alerts
    // observers of this binding and requestRebind schedules executeBindings.
    this.role = Role;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }
  @Override
  public final void setCall(CallLogModel Call) {
    (this.call) = Call;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means a setter called during this
      // pass sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean roleJavaLangStringClient = false;
    Drawable callTypeIconAndroidGraphicsDrawableDrawableVoice_callView_call_icon = null;
    AgentData callOther = null;
    CallLogModel call = this.call;
    java.lang.String roleJavaLangStringClient1 = null;
    boolean isStatusVoiceTrue = false;
    java.lang.String roleJavaLangStringClient2 = null;
    AgentModel callOtherData = null;
    java.lang.String statusVoice = null;
    java.lang.String roleJavaLangStringClientCallOtherDataName = null;
    java.lang.String role = this.role;
    Developer callDeveloper = null;
    java.lang.String callDate = null;
    DeveloperData callDeveloperData = null;
    java.lang.String callDeveloperDataLogo = null;
    java.lang.String roleJavaLangStringClientTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // read role == Client
        if (role != null) {
            // A null role counts as not Client.
            roleJavaLangStringClient = role.equals("Client");
        }
        if((dirtyFlags & 0x7L) != 0) {
          // Branch bits: Client adds 0x10 (developer logo) and 0x100 (developer title), any other
          // role adds 0x8 (other party's image) and 0x80. They exist only in this local copy and
          // gate the reads below.
          if(roleJavaLangStringClient) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
          }
        }
    }
    // Call-dependent reads; with a null call the date, type and name all stay null and the
    // matching views are cleared.
    if ((dirtyFlags & 0x6L) != 0) {
                if (call != null) {
                    // read call.date
                    callDate = call.getDate();
                    // read call.other
                    callOther = call.getOther();
                    // read call.call_type
                    statusVoice = call.getCallType();
                }

                if (callOther != null) {
                    // read call.other.data
                    callOtherData = callOther.getData();
                }

        // read call.call_type == audio
        if (statusVoice != null) {
            // Only the exact string "audio" picks the voice icon; "video", any other type, a null
            // type or a null call all give the video icon.
            isStatusVoiceTrue = statusVoice.equals("audio");
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(isStatusVoiceTrue) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

                if (callOtherData != null) {
                    // read call.other.data.name
                    roleJavaLangStringClientCallOtherDataName = callOtherData.getName();
                }
            android.content.Context callTypeIconAndroidContext = callTypeIcon.getContext();
        callTypeIconAndroidGraphicsDrawableDrawableVoice_callView_call_icon = AppCompatResources.getDrawable(callTypeIconAndroidContext,
            isStatusVoiceTrue ? R.drawable.voice_call_icon : R.drawable.video_call_icon);
    }
    // 0x118 covers the avatar and title sources of both branches. call.other is read again here
    // because a role-only change (0x1) skips the block above and leaves callOther null.
    if ((dirtyFlags & 0x118L) != 0) {
                    if (call != null) {
                        // read call.other
                        callOther = call.getOther();
                    }

                    if (callOther != null) {
                        // read call.other.data
                        callOtherData = callOther.getData();
                    }

            // The developer chain is walked only on the Client branch, where 0x10 or 0x100 was
            // set.
            if((dirtyFlags & 0x110L) != 0) {
                        if (callOtherData != null) {
                            // read call.other.data.developer
                            callDeveloper = callOtherData.getDeveloper();
                        }

                        // Each step stops at the first null link, leaving the logo and title null.
                        if (callDeveloper != null) {
                            // read call.other.data.developer.data
                            callDeveloperData = callDeveloper.getData();
                        }

                // read call.other.data.developer.data.logo
                callDeveloperDataLogo = (dirtyFlags & 0x10L) != 0 && callDeveloperData != null ? callDeveloperData.getLogo()
                    : null;
                // read call.other.data.developer.data.title
                roleJavaLangStringClient2 = (dirtyFlags & 0x100L) != 0 && callDeveloperData != null ? callDeveloperData.getTitle()
                    : null;
            }
            // read call.other.data.image
            roleJavaLangStringClient1 = (dirtyFlags & 0x8L) != 0 && callOtherData != null ? callOtherData.getImage()
                : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // a client sees the developer's logo and title, anyone else the agent's image
        if (roleJavaLangStringClient) {
            // Replaces the image read under 0x8, which is null on the Client branch, with the
            // developer logo.
            roleJavaLangStringClient1 = callDeveloperDataLogo;
        }
        // Any other role gets a null title, which clears nameText.
        roleJavaLangStringClientTitle = roleJavaLangStringClient ? roleJavaLangStringClient2 : null;
    } else {
        // Reached only when no input bit is set, and then the view writes below are skipped as
        // well.
        roleJavaLangStringClientTitle = null;
        roleJavaLangStringClient1 = null;
    }

        // Runs on a role change alone, since both the avatar and the name depend on role.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader.load(avatar, roleJavaLangStringClient1);
            TextViewBindingAdapter.setText(nameText, roleJavaLangStringClientTitle);
        }
          // A role-only change leaves the icon, date and status untouched, because none of them
          // depend on role.
          if ((dirtyFlags & 0x6L) != 0) {
            callTypeIcon.setImageDrawable(callTypeIconAndroidGraphicsDrawableDrawableVoice_callView_call_icon);
            TextViewBindingAdapter.setText(dateText, callDate);
            // statusText receives the other party's data name.
            TextViewBindingAdapter.setText(statusText, roleJavaLangStringClientCallOtherDataName);
          }
    }
}
