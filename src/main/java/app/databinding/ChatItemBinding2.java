/*
 * Binds one chat list row from two inputs, a title string and a ChatModel. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock, then works out which views to touch. A title equal to "Client" switches the row
 * to client mode: the avatar shows the developer logo, the mute icon follows mutedByClient, and
 * the time text is visible. Any other title uses the agent image and mutedByAgent and hides the
 * time text. The name, developer title and last message come from the chat alone.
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
import com.evmebex.bioot.models.AgentData;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.ChatModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.LastMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import app.click.ImageLoader;

public final class ChatItemBinding2 extends ChatItemBinding   {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only textView90 is located by id, into slot 6; slots 1 to 5 are the bound views that are
        // cleared of their tags below.
        viewIdMap.put(R.id.textView90, 6);
    }

    public ChatItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the views handed
        // to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ChatItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes the field mapping, e.g. slot 5 becomes the ImageView and slot
        // 6, the id-mapped textView90, is passed last.
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it overlaps both the title and the chat checks
                // below, so the first pass computes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 is merged with OR so that a change to the chat, marked just before, is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setChat(ChatModel Chat) {
        this.chat = Chat;
        synchronized(this) {
            // Bit 0x2 marks the chat; the title-only work keyed on 0x5 is not redone for it.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = this.title;
        ChatModel Chat = this.chat;
        String image = null;
        String logo = null;
        boolean mutedByClient = false;
        int scheduledUiAgentImageVISIBLEAgentImageGONE = 0;
        String content = null;
        String name = null;
        boolean mutedByAgent = false;
        AgentData agent = null;
        int scheduledUiAgentImageVISIBLEAgentImageGONE1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxChatGetMutedByClient = 0;
        String nameText = null;
        AgentModel agentData = null;
        Developer developer = null;
        int androidxDatabindingViewDataBindingSafeUnboxChatGetMutedByAgent = 0;
        int scheduledUiTimeTextVISIBLETimeTextGONE1 = 0;
        boolean clientItem = false;
        DeveloperData data = null;
        LastMessage lastMessage = null;

        // Mask 0x7 covers title, chat and invalidate-all, since the icon and avatar depend on both
        // inputs through clientItem.
        if (((dirtyFlags & 0x7L) != 0)) {



                // read Title.equals("Client")
                clientItem = (Title) != null ? (Title).equals("Client") : false;
            // These extra bits live only in the local copy: 0x10 and 0x1000 pick the client branch
            // (logo, mutedByClient), 0x8 and 0x800 the agent branch (image, mutedByAgent). A null
            // title counts as not "Client".
            if((dirtyFlags & 0x7L) != 0) {
                if(clientItem) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                }
            }
            // Bits 0x40 and 0x20 record the chosen time-text branch in the local copy; they feed
            // no later check.
            if((dirtyFlags & 0x5L) != 0) {
                if(clientItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // Only a title change or invalidate-all reaches this step, because time-text
            // visibility depends on the title alone. Example: title "Client" gives View.VISIBLE,
            // title null gives View.GONE.
            if((dirtyFlags & 0x5L) != 0) {

                    // read Title.equals("Client") ? View.VISIBLE : View.GONE
                    scheduledUiTimeTextVISIBLETimeTextGONE1 = ((clientItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x6 means the chat changed or everything is invalid; each step of the chain agent,
        // data, developer, data is read only when the previous step is non-null, so a missing link
        // leaves the later strings null.
        if (((dirtyFlags & 0x6L) != 0)) {


                if (Chat != null) {
                    // read Chat.agent
                    agent = Chat.getAgent();
                    // read Chat.lastMessage
                    lastMessage = Chat.getLastMessage();
                }


                if (agent != null) {
                    // read Chat.agent.data
                    agentData = agent.getData();
                }


                if (lastMessage != null) {
                    // read Chat.lastMessage.message
                    content = lastMessage.getMessage();
                }


                if (agentData != null) {
                    // read Chat.agent.data.name
                    name = agentData.getName();
                    // read Chat.agent.data.developer
                    developer = agentData.getDeveloper();
                }


                if (developer != null) {
                    // read Chat.agent.data.developer.data
                    data = developer.getData();
                }


                if (data != null) {
                    // read Chat.agent.data.developer.data.title
                    nameText = data.getTitle();
                }
        }
        // Mask 0x1818 is the set of branch bits chosen above; this block refetches agent and
        // agentData itself because a title-only change skips the 0x6 block that would have read
        // them.
        if (((dirtyFlags & 0x1818L) != 0)) {

            if((dirtyFlags & 0x18L) != 0) {
                if (Chat != null) {
                    // read Chat.agent
                    agent = Chat.getAgent();
                }
                if (agent != null) {
                    // read Chat.agent.data
                    agentData = agent.getData();
                }
                // The agent branch (0x8) needs only the agent image for the avatar.
                if((dirtyFlags & 0x8L) != 0) {

                        if (agentData != null) {
                            // read Chat.agent.data.image
                            image = agentData.getImage();
                        }
                }
                // The client branch (0x10) walks down to the developer data logo, which becomes
                // the avatar in client mode.
                if((dirtyFlags & 0x10L) != 0) {

                        if (agentData != null) {
                            // read Chat.agent.data.developer
                            developer = agentData.getDeveloper();
                        }


                        if (developer != null) {
                            // read Chat.agent.data.developer.data
                            data = developer.getData();
                        }


                        if (data != null) {
                            // read Chat.agent.data.developer.data.logo
                            logo = data.getLogo();
                        }
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {

                    // read Chat.mutedByClient
                    androidxDatabindingViewDataBindingSafeUnboxChatGetMutedByClient = ViewDataBinding.safeUnbox(Chat!=null?Chat.getMutedByClient():null);


                    // read safeUnbox(Chat.mutedByClient) == 1
                    mutedByClient = (androidxDatabindingViewDataBindingSafeUnboxChatGetMutedByClient) == 1;
                // 0x400 and 0x200 record the muted or unmuted branch in the local copy only.
                if((dirtyFlags & 0x1000L) != 0) {
                    if(mutedByClient) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(Chat.mutedByClient) == 1 ? View.VISIBLE : View.GONE
                    scheduledUiAgentImageVISIBLEAgentImageGONE = ((mutedByClient) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x800L) != 0) {

                    // read Chat.mutedByAgent
                    androidxDatabindingViewDataBindingSafeUnboxChatGetMutedByAgent = ViewDataBinding.safeUnbox(Chat!=null?Chat.getMutedByAgent():null);


                    // read safeUnbox(Chat.mutedByAgent) == 1
                    mutedByAgent = (androidxDatabindingViewDataBindingSafeUnboxChatGetMutedByAgent) == 1;
                if((dirtyFlags & 0x800L) != 0) {
                    if(mutedByAgent) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(Chat.mutedByAgent) == 1 ? View.VISIBLE : View.GONE
                    scheduledUiAgentImageVISIBLEAgentImageGONE1 = ((mutedByAgent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: title "Client" with mutedByClient 1 makes the icon VISIBLE whatever
            // mutedByAgent holds; any other title reads only mutedByAgent.
            this.icon.setVisibility(clientItem ? scheduledUiAgentImageVISIBLEAgentImageGONE : scheduledUiAgentImageVISIBLEAgentImageGONE1);
            // In client mode the logo string is passed to ImageLoader.load, otherwise the agent
            // image string; either may be null when the chain has a missing link.
            ImageLoader.load(this.avatar, clientItem ? logo : image);
        }
        // These texts depend only on the chat, so a title-only change leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            // timeText receives the developer data title held in the local named nameText, while
            // nameText receives the agent data name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, content);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.timeText.setVisibility(scheduledUiTimeTextVISIBLETimeTextGONE1);
        }
    }
    // dirty flag: 0x1 title, 0x2 chat, 0x4 invalidate all
    public long mDirtyFlags = -1L;
}
