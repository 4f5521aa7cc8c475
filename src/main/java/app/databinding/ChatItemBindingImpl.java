/*
 * Binds a chat-list row to a chat model and a sender name, using a bitmask of dirty flags so that
 * a rebind only touches views whose inputs changed. Setters store a value, set its bit (0x1 sender
 * name, 0x2 chat; invalidateAll sets 0x4) and request a rebind. executeBindings later takes and
 * clears the mask, derives texts, the avatar URL and visibility values, and writes them to the
 * views. Whether the sender is "Client" decides which half of the chat is read: the developer logo
 * and client mute flag, or the agent image and agent mute flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentData;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.ChatModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.LastMessage;

import app.click.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatItemBindingImpl extends ChatItemBindingBase {
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs; it is read and written under this object's lock.
   */
  public long dirtyFlags = -1L;

  public ChatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The layout is mapped into eight slots: slot 0 is the root layout and slots 1 to 7 are the
    // views handed to the base constructor in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private ChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
    super(bindingComponent, root, (CircleImageView) os[1], (ImageView) os[7], (TextView) os[2], (TextView) os[3], (TextView) os[4], (TextView) os[5], (TextView) os[6]);
    avatar.setTag(null);
    ConstraintLayout layout0 = (ConstraintLayout) os[0];
    layout0.setTag(null);
    badge.setTag(null);
    nameText.setTag(null);
    statusText.setTag(null);
    timeText.setTag(null);
    dateText.setTag(null);
    countText.setTag(null);
    // Lets the binding be found again from its root view; invalidateAll then queues the first full
    // bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long localFieldFlags = 0;
    // The mask is copied and cleared under the lock, so a setter that runs during this pass sets
    // its bit for the next pass instead of losing it.
    synchronized (this) {
      localFieldFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String agentSenderName = senderName;
    ChatModel agentChatModel = chat;

    long senderDirty = localFieldFlags & 0x7L;
    int agentMutedVisibility = 8;
    int badgeVisibility = 0;
    boolean senderIsClient;
    int statusVisibility;
    if (senderDirty != 0) {
      if (agentSenderName != null) {
        senderIsClient = agentSenderName.equals("Client");
      } else {
        senderIsClient = false;
      }
      if (senderDirty != 0) {
        // Client senders add 0x10 (developer logo) and 0x1000 (client mute flag); other senders
        // add 0x8 (agent image) and 0x800 (agent mute flag), so the later blocks read only what
        // this row will show.
        if (senderIsClient) {
          localFieldFlags = localFieldFlags | 0x10L | 0x1000L;
        } else {
          localFieldFlags = localFieldFlags | 0x8L | 0x800L;
        }
      }
      if ((localFieldFlags & 0x5L) != 0) {
        localFieldFlags |= senderIsClient ? 0x40L : 0x20L;
      }
      // The status line is hidden (8, View.GONE) only for a non-client sender when the sender bit
      // or the full-invalidate bit is set; otherwise it stays visible (0).
      statusVisibility = (localFieldFlags & 0x5L) != 0 && !senderIsClient ? 8 : 0;
    } else {
      senderIsClient = false;
      statusVisibility = 0;
    }

    String avatarUrl = null;
    AgentData agent;
    AgentModel agentData;
    Developer developer;
    String unreadCountText;
    DeveloperData developerData;
    String dateAndTime;
    String developerTitle;
    String message;
    String name;
    // 0x6 means the chat changed or everything was invalidated; each getter step passes null down
    // when its parent object is missing.
    if ((localFieldFlags & 0x6L) != 0) {
      LastMessage lastMessage;
      Integer unreadMessagesCount;
      if (agentChatModel != null) {
        agent = agentChatModel.getAgent();
        lastMessage = agentChatModel.getLastMessage();
        unreadMessagesCount = agentChatModel.getUnreadMessagesCount();
      } else {
        agent = null;
        lastMessage = null;
        unreadMessagesCount = null;
      }
      if (agent != null) {
        agentData = agent.getData();
      } else {
        agentData = null;
      }
      String date;
      String time;
      if (lastMessage != null) {
        date = lastMessage.getDate();
        time = lastMessage.getTime();
        message = lastMessage.getMessage();
      } else {
        date = null;
        time = null;
        message = null;
      }
      // A missing unread count unboxes to 0, so the counter then shows "0".
      int unreadCount = ViewDataBinding.safeUnbox(unreadMessagesCount);
      if (agentData != null) {
        name = agentData.getName();
        developer = agentData.getDeveloper();
      } else {
        name = null;
        developer = null;
      }
      String dateWithSpace;
      if (date != null) {
        dateWithSpace = date.concat(" ");
      } else {
        dateWithSpace = null;
      }
      unreadCountText = String.valueOf(unreadCount);
      if (developer != null) {
        developerData = developer.getData();
      } else {
        developerData = null;
      }
      // Date and time are joined with a space, for example "Mon" and "10:30" give "Mon 10:30";
      // with no time only the date is used, and with no date the result is null.
      dateAndTime = dateWithSpace != null ? (time != null ? dateWithSpace.concat(time) : date) : null;
      developerTitle = developerData != null ? developerData.getTitle() : null;
    } else {
      dateAndTime = null;
      developerTitle = null;
      unreadCountText = null;
      developerData = null;
      agent = null;
      agentData = null;
      developer = null;
      message = null;
      name = null;
    }

    int clientMutedVisibility;
    String agentImage;
    String developerLogo;
    if ((localFieldFlags & 0x1818L) != 0) {
      long clientMutedDirty = localFieldFlags & 0x1000L;
      int mutedByAgent = 1;
      if (clientMutedDirty != 0) {
        int mutedByClient;
        // Only a mute value of exactly 1 counts as muted; null unboxes to 0.
        if (ViewDataBinding.safeUnbox(agentChatModel != null ? agentChatModel.getMutedByClient() : null) == 1) {
          mutedByClient = 1;
        } else {
          mutedByClient = 0;
        }
        if (clientMutedDirty != 0) {
          localFieldFlags |= mutedByClient != 0 ? 0x400L : 0x200L;
        }
        if (mutedByClient == 0) {
          clientMutedVisibility = 8;
        } else {
          clientMutedVisibility = 0;
        }
      } else {
        clientMutedVisibility = 0;
      }
      // When only the sender name changed, the 0x6 block left agent, agentData, developer and
      // developerData null, so they are read again from the chat here.
      if ((localFieldFlags & 0x18L) != 0) {
        if (agentChatModel != null) {
          agent = agentChatModel.getAgent();
        }
        if (agent != null) {
          agentData = agent.getData();
        }
        agentImage = (localFieldFlags & 0x8L) != 0 && agentData != null ? agentData.getImage() : null;
        if ((localFieldFlags & 0x10L) != 0) {
          if (agentData != null) {
            developer = agentData.getDeveloper();
          }
          if (developer != null) {
            developerData = developer.getData();
          }
          if (developerData != null) {
            developerLogo = developerData.getLogo();
          } else {
            developerLogo = null;
          }
        } else {
          developerLogo = null;
        }
      } else {
        developerLogo = null;
        agentImage = null;
      }
      long agentMutedDirty = localFieldFlags & 0x800L;
      if (agentMutedDirty != 0) {
        // mutedByAgent starts at 1 and drops to 0 unless the value is exactly 1; when muted the
        // badge becomes visible, otherwise it keeps the initial 8 (View.GONE).
        if (ViewDataBinding.safeUnbox(agentChatModel != null ? agentChatModel.getMutedByAgent() : null) != 1) {
          mutedByAgent = 0;
        }
        if (agentMutedDirty != 0) {
          localFieldFlags |= mutedByAgent != 0 ? 0x100L : 0x80L;
        }
        if (mutedByAgent != 0) {
          agentMutedVisibility = 0;
        }
      } else {
        agentMutedVisibility = 0;
      }
    } else {
      clientMutedVisibility = 0;
      agentMutedVisibility = 0;
      developerLogo = null;
      agentImage = null;
    }

    long avatarDirty = localFieldFlags & 0x7L;
    if (avatarDirty != 0) {
      // Client senders show the developer logo and the client mute badge; other senders show the
      // agent image and the agent mute badge.
      avatarUrl = senderIsClient ? developerLogo : agentImage;
      badgeVisibility = senderIsClient ? clientMutedVisibility : agentMutedVisibility;
    }

    if (avatarDirty != 0) {
      ImageLoader.load(avatar, avatarUrl);
      badge.setVisibility(badgeVisibility);
    }

    // All five texts come from the chat alone, so they are rewritten only when the chat bit or the
    // full-invalidate bit is set.
    if ((localFieldFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(nameText, name);

      TextViewBindingAdapter.setText(statusText, developerTitle);

      TextViewBindingAdapter.setText(timeText, message);

      TextViewBindingAdapter.setText(dateText, dateAndTime);

      TextViewBindingAdapter.setText(countText, unreadCountText);
    }

    if ((localFieldFlags & 0x5L) != 0) {
      statusText.setVisibility(statusVisibility);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // Only 0x4 is set, and every guard in executeBindings includes it, so the next pass rebinds
    // every view.
    requestRebind();
  }

  @Override
  public final void setSenderName(String senderName) {
    // The value is stored before its bit is set; notifyChange then informs observers and
    // requestRebind schedules executeBindings.
    this.senderName = senderName;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setChat(ChatModel chat) {
    this.chat = chat;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }
}
