/*
 * Binds a reply row to a RepliesModel and the current User. setUser raises bit 0x1, setReply
 * raises 0x2 and invalidateAll raises 0x4. executeBindings compares the reply author's id with the
 * user's id to pick the avatar, and fills the date, reply text and author name from the reply. A
 * user change alone refreshes only the avatar, because the text block needs 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.RepliesModel;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.models.UserData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class ReplyItemBinding extends RepliesBinding {

  public long dirtyFlags = -1;
  /**
   * Declared in this class rather than the superclass; it is assigned from slot 4 in the
   * constructor instead of being passed to super.
   */
  public final TextView dateText;

  public ReplyItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // Six slots. imageView58 is an id-only view placed in slot 5 and passed to the superclass as
    // an ImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CircleImageView) bindings[1], (ImageView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[3]);
    avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    dateText = (TextView) bindings[4];
    dateText.setTag(null);
    messageText.setTag(null);
    nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setReply(RepliesModel Reply) {
    this.reply = Reply;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setUser(User User) {
    this.user = User;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer userId = null;
    String userImage = null;
    UserData replyGetUser = null;
    boolean userIdReplyGetUserDataGetId = false;
    User user = this.user;
    Integer replyUserDataId = null;
    String replyDate = null;
    String replyReply = null;
    RepliesModel reply = this.reply;
    User userDataData = null;
    String replyUserDataName = null;

    // Runs for any change, because the avatar depends on both the user and the reply.
    if ((dirtyFlags & 0x7L) != 0) {

        if (user != null) {
          // read user.id
          userId = user.getId();
        }

        if (reply != null) {
          // read reply.user
          replyGetUser = reply.getUser();
        }

          if (replyGetUser != null) {
            // read reply.user.data
            userDataData = replyGetUser.getData();
          }

            // The author name is only needed when the reply or everything changed, but the author
            // id is read on every pass for the comparison below.
            if ((dirtyFlags & 0x6L) != 0) {
            if(userDataData != null) {
                        // read reply.user.data.name
                        replyUserDataName = userDataData.getName();
                    }
            }
            if(userDataData != null) {
                        // read reply.user.data.id
                        replyUserDataId = userDataData.getId();
            }
          // read reply.user.data.id == user.id
          userIdReplyGetUserDataGetId = Objects.equals(replyUserDataId, userId);
        // Objects.equals treats two null ids as a match, for example a null user with a reply
        // whose author data is missing. A match is recorded as 0x10 in the local flags and a
        // mismatch as 0x8, and 0x10 is what the image read below tests.
        if((dirtyFlags & 0x7L) != 0) {
          if(userIdReplyGetUserDataGetId) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }

        if ((dirtyFlags & 0x6L) != 0) {
          if (reply != null) {
            // read reply.reply
            replyReply = reply.getReply();
            // read reply.date
            replyDate = reply.getDate();
          }
        }
    }
    // Reads the user's image only on a match. Author id 5 with user id 5 shows the user's own
    // image, whereas author id 7 leads to "admin" below.
    if ((dirtyFlags & 0x10L) != 0) {
        if (user != null) {
          // read user.image
          userImage = user.getImage();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // replies written by anyone other than the current user show the admin image
        if (!userIdReplyGetUserDataGetId) {
            userImage = "admin";
        }
    }
    else {
        userImage = null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The chosen string, possibly null, goes to the app's ImageLoader for the avatar.
      app.click.ImageLoader.load(this.avatar, userImage);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, replyDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, replyReply);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, replyUserDataName);
    }
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView58, 5);
  }
}
