package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentData;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;

import app.click.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one cancelled call row from label (the viewer's user type) and callLog, like the other
 * call log rows. Dirty bits: 0x1 label, 0x2 callLog, 0x4 full invalidation.
 */
public final class CancelledCallItemBinding extends CallLogItemBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views with an id but no binding expression take slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView42, 6);
    sViewsWithIds.put(R.id.textView70, 7);
  }

  public long mDirtyFlags = -1L;

  public CancelledCallItemBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: root 0, bound views 1 to 5 for super, id-only views 6 and 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CancelledCallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((CircleImageView) bindings[2])
        , ((ImageView) bindings[5])
        , ((TextView) bindings[1])
        , ((TextView) bindings[4])
        , ((TextView) bindings[3])
    );
    avatar.setTag(null);
    icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    primaryText.setTag(null);
    secondaryText.setTag(null);
    tertiaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // 0x4 lies inside both the 0x7 and 0x6 masks, so it rebinds every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setLabel(String label) {
    this.label = label;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setCallLog(CallLogModel callLog) {
    this.callLog = callLog;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = this.label;
    CallLogModel callLog = this.callLog;
    AgentData callLogOther = null;
    AgentModel callLogOtherData = null;

    // read label == Client; a null label counts as not Client
    boolean labelClient = label != null && label.equals("Client");

    if (callLog != null) {
      callLogOther = callLog.getOther();
    }
    if (callLogOther != null) {
      callLogOtherData = callLogOther.getData();
    }

    // Avatar and secondaryText follow label: a client sees the developer's logo and title,
    // anyone else the agent's image and no title.
    if ((dirtyFlags & 0x7L) != 0) {
      String avatarUrl;
      String title = null;
      if (labelClient) {
        Developer developer = callLogOtherData != null ? callLogOtherData.getDeveloper() : null;
        DeveloperData developerData = developer != null ? developer.getData() : null;
        avatarUrl = developerData != null ? developerData.getLogo() : null;
        title = developerData != null ? developerData.getTitle() : null;
      } else {
        avatarUrl = callLogOtherData != null ? callLogOtherData.getImage() : null;
      }
      ImageLoader.load(avatar, avatarUrl);
      TextViewBindingAdapter.setText(secondaryText, title);
    }
    // The icon, the date in primaryText and the agent's name in tertiaryText follow callLog only.
    if ((dirtyFlags & 0x6L) != 0) {
      String callLogDate = callLog != null ? callLog.getDate() : null;
      String callLogCallType = callLog != null ? callLog.getCallType() : null;
      // Only the exact string "audio" picks the voice icon.
      boolean callTypeAudio = callLogCallType != null && callLogCallType.equals("audio");
      Drawable callTypeDrawable = AppCompatResources.getDrawable(icon.getContext(),
          callTypeAudio ? R.drawable.voice_call_icon : R.drawable.video_call_icon);
      icon.setImageDrawable(callTypeDrawable);
      TextViewBindingAdapter.setText(primaryText, callLogDate);
      TextViewBindingAdapter.setText(tertiaryText, callLogOtherData != null ? callLogOtherData.getName() : null);
    }
  }
}
