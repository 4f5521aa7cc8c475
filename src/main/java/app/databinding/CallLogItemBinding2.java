/*
 * Binds one call-log row: a CallLogModel and a subtitle string fill an avatar, a call-type icon
 * and three text views. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, and recomputes only the views
 * whose inputs changed. When the subtitle equals "Client", the avatar comes from the other party's
 * developer logo and the time view shows the developer title. Otherwise the avatar uses the other
 * party's image and the time view gets null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentData;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.content.res.AppCompatResources;

public final class CallLogItemBinding2 extends CallLogItemBaseBinding2  {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can still collect them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView42, 6);
        sViewsWithIds.put(R.id.textView70, 7);
    }

    public CallLogItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the total slot count: 0 is the root layout, 1 to 5 are the bound views, and 6 and 7
        // are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Passes slots 2, 5, 1, 4 and 3 to the base class as the avatar, icon, title, time and detail
     * views. It then clears the bound views' tags, registers this binding on the root under
     * R.id.dataBinding and schedules a first full bind.
     */
    private CallLogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits and falls inside both the 0x7 and 0x6
                // masks, so every view group is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 marks the subtitle. It lies only in the 0x7 mask, so a subtitle change
            // refreshes just the avatar and the time view.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setCallLog(CallLogModel CallLog) {
        this.mCallLog = CallLog;
        synchronized(this) {
            // Bit 0x2 marks the call log, which reaches every view group because both the 0x6 and
            // 0x7 masks contain it.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting inside the lock means a setter that runs during this pass sets
            // its bit on the fresh value and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = mSubtitle;
        CallLogModel callLog = mCallLog;
        boolean callLogIsCallTypeTOSTRINGAudio = false;
        boolean subtitleTOSTRINGClient;

        // Decides the client case, where a null subtitle counts as not client. Client adds derived
        // bits 0x10 (developer logo) and 0x100 (developer title); otherwise 0x8 (other party's
        // image) and 0x80 are set. These bits decide which fields are read further down.
        if ((dirtyFlags & 0x7L) != 0) {
                if (subtitle != null) {
                    // read subtitle.equals("Client")
                    subtitleTOSTRINGClient = subtitle.equals("Client");
                } else {
                    subtitleTOSTRINGClient = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(subtitleTOSTRINGClient) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            subtitleTOSTRINGClient = false;
        }

        AgentData callLogOther;
        AgentModel callLogOtherData;
        String callLogOtherDataName;
        Drawable callLogIsCallTypeTOSTRINGAudioIconViewDrawableDrawable;
        String callLogDate;
        // Call-log group: reads the date, the other party and the call type. Only the exact string
        // "audio" picks voice_call_icon. A call type of "video", "Audio" or null all pick
        // video_call_icon, because equals is case-sensitive.
        if ((dirtyFlags & 0x6L) != 0) {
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
                    callLogIsCallTypeTOSTRINGAudio = callLogCallType.equals("audio");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(callLogIsCallTypeTOSTRINGAudio) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read callLog.other.data.name
                callLogOtherDataName = callLogOtherData != null ? callLogOtherData.getName() : null;
                callLogIsCallTypeTOSTRINGAudioIconViewDrawableDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), (callLogIsCallTypeTOSTRINGAudio) ? (R.drawable.voice_call_icon) : (R.drawable.video_call_icon));
        } else {
            callLogOtherDataName = null;
            callLogOtherData = null;
            callLogIsCallTypeTOSTRINGAudioIconViewDrawableDrawable = null;
            callLogDate = null;
            callLogOther = null;
        }

        String callLogOtherDataDeveloperDataLogo;
        String callLogOtherDataDeveloperDataTitle;
        String callLogOtherDataImage;
        // 0x118 is 0x8 | 0x10 | 0x100, so this block runs whenever the avatar or time view needs
        // data from the other party. callLog.other is read again here because a subtitle-only
        // change (0x1) skips the 0x6 block above and leaves it null.
        if ((dirtyFlags & 0x118L) != 0) {
                if (callLog != null) {
                    // read callLog.other
                    callLogOther = callLog.getOther();
                }
                if (callLogOther != null) {
                    // read callLog.other.data
                    callLogOtherData = callLogOther.getData();
                }
            // The developer chain is walked only in the client case, and each link falls back to
            // null when the one before it is missing.
            if((dirtyFlags & 0x110L) != 0) {
                    Developer callLogOtherDataDeveloper;
                    if (callLogOtherData != null) {
                        // read callLog.other.data.developer
                        callLogOtherDataDeveloper = callLogOtherData.getDeveloper();
                    } else {
                        callLogOtherDataDeveloper = null;
                    }
                    DeveloperData callLogOtherDataDeveloperData;
                    if (callLogOtherDataDeveloper != null) {
                        // read callLog.other.data.developer.data
                        callLogOtherDataDeveloperData = callLogOtherDataDeveloper.getData();
                    } else {
                        callLogOtherDataDeveloperData = null;
                    }
                    callLogOtherDataDeveloperDataLogo = (dirtyFlags & 0x10L) != 0 && callLogOtherDataDeveloperData != null ? callLogOtherDataDeveloperData.getLogo() : null;
                    callLogOtherDataDeveloperDataTitle = (dirtyFlags & 0x100L) != 0 && callLogOtherDataDeveloperData != null ? callLogOtherDataDeveloperData.getTitle() : null;
            } else {
                    callLogOtherDataDeveloperDataTitle = null;
                    callLogOtherDataDeveloperDataLogo = null;
            }
                // read callLog.other.data.image
                callLogOtherDataImage = (dirtyFlags & 0x8L) != 0 && callLogOtherData != null ? callLogOtherData.getImage() : null;
        } else {
            callLogOtherDataDeveloperDataTitle = null;
            callLogOtherDataImage = null;
            callLogOtherDataDeveloperDataLogo = null;
        }

        String javaLangStringTitleViewAndroidStringString;
        String javaLangStringOtherDataNameAvatarViewAndroidStringString;
        // Chooses the avatar URL and the time text. Client gets the developer logo and title,
        // while any other subtitle gets the other party's image and a null time text.
        if ((dirtyFlags & 0x7L) != 0) {
                // read isClient ? callLog.other.data.developer.data.logo : callLog.other.data.image
                javaLangStringOtherDataNameAvatarViewAndroidStringString = (subtitleTOSTRINGClient) ? (callLogOtherDataDeveloperDataLogo) : (callLogOtherDataImage);

                // read isClient ? callLog.other.data.developer.data.title : null
                javaLangStringTitleViewAndroidStringString = (subtitleTOSTRINGClient) ? (callLogOtherDataDeveloperDataTitle) : (null);
        } else {
            javaLangStringTitleViewAndroidStringString = null;
            javaLangStringOtherDataNameAvatarViewAndroidStringString = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Avatar and time view are refreshed together whenever the subtitle or the call log
            // changed.
            ImageLoader.load(this.avatarView, javaLangStringOtherDataNameAvatarViewAndroidStringString);
            TextViewBindingAdapter.setText(this.timeView, javaLangStringTitleViewAndroidStringString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Icon, date and the other party's name depend only on the call log, so a
            // subtitle-only change leaves them untouched.
            this.iconView.setImageDrawable(callLogIsCallTypeTOSTRINGAudioIconViewDrawableDrawable);
            TextViewBindingAdapter.setText(this.titleView, callLogDate);
            TextViewBindingAdapter.setText(this.detailView, callLogOtherDataName);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
