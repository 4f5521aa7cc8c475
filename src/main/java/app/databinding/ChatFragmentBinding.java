/*
 * Binds the chat screen's header from an agent, a developer and a label: the name, a developer
 * title, an online/offline status text with matching color and icon, and an avatar. The agent
 * counts as online only when agent_status is exactly 1. When the label equals "Client", the avatar
 * uses the developer's logo and the status text is shown; otherwise the avatar uses the agent's
 * image and the status text is GONE. A nested binding held in the toolbar field is invalidated,
 * checked for pending work and executed together with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.content.res.AppCompatResources;

public final class ChatFragmentBinding extends ProfileBaseBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 23 hold views that have an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The composer's attach button, which opens the attachment sheet.
     */
    public final ImageView attachIcon;
    static {
        // 24 slots in all. The typing item layout is included inside the view in slot 5, and its
        // binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
            5
            , new String[] {"chat_recive_typing_item"}
            , new int[] {6}
            , new int[] {R.layout.chat_recive_typing_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.menuChat, 8);
        sViewsWithIds.put(R.id.imageButtonVideo, 9);
        sViewsWithIds.put(R.id.imageButtonAudio, 10);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.textView86, 13);
        sViewsWithIds.put(R.id.constraintLayoutAttachment, 14);
        sViewsWithIds.put(R.id.imageViewSelectedAttachment, 15);
        sViewsWithIds.put(R.id.textViewSelectedAttachment, 16);
        sViewsWithIds.put(R.id.attachmentProgress, 17);
        sViewsWithIds.put(R.id.CancelSelectedAttachment, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.imageViewAttachment, 20);
        sViewsWithIds.put(R.id.editTextTextPersonName, 21);
        sViewsWithIds.put(R.id.sendButton, 22);
        sViewsWithIds.put(R.id.attachIcon, 23);
    }

    public ChatFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: 0 is the root, 1 to 5 are bound views, 6 is the included binding and 7 to 23
        // are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the base class, then keeps slot 23, which is not among the base-class
     * arguments, as attachIcon. After that it clears the bound views' tags, registers on the root
     * and schedules a full bind.
     */
    private ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[18]
            , (ProgressBar) bindings[17]
            , (CircleImageView) bindings[2]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[14]
            , (AppCompatEditText) bindings[21]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (LayoutBinding) bindings[6]
            , (LinearLayout) bindings[5]
            , (AppCompatImageButton) bindings[8]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            );
        this.attachIcon = (ImageView) bindings[23];
        this.avatar.setTag(null);
        // link the included typing layout to this binding
        ViewDataBinding binding = this.toolbar;
        // The nested binding is linked only when it is present.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the three variable bits 0x4, 0x8 and 0x10. Every mask in
                // executeBindings (0x24, 0x3c, 0x30) contains it, so each view group is
                // recomputed.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the nested binding as well, so a full refresh does not leave its views
        // stale.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending for this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setAgent(AgentModel Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            // Bit 0x4 marks the agent, which drives the name, developer title and status group
            // (0x24) as well as the avatar (0x3c).
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDeveloper(DeveloperData Developer) {
        this.mDeveloper = Developer;
        synchronized(this) {
            // Bit 0x8 marks the developer, which affects only the avatar through the 0x3c mask.
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void refreshData() {}

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x10 marks the label, which decides the avatar source (0x3c) and the status text
            // visibility (0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock keeps a setter's bit from being lost when it
            // runs during the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgentModel agent = mAgent;
        DeveloperData developer = mDeveloper;
        String label = mLabel;
        String agentName;
        String ratingTextAndroidTextOnlineRatingTextAndroidTextOffline;
        int agentIsAgentStatusAgentStatusOnlineRatingTextAndroidColorGreenRatingTextAndroidColorGray2;
        Drawable agentIsAgentStatusAgentStatusOnlineRatingTextAndroidDrawableOnline_signRatingTextAndroidDrawableOffline_sign;
        String agentDeveloperDataTitle;

        // Agent group. A null agent reads as status 0 and so shows as offline, with the offline
        // string, gray_2 color and offline_sign icon. Status 2 is also offline, since only 1 means
        // online.
        if ((dirtyFlags & 0x24L) != 0) {
                int agentStatus;
                Developer agentDeveloper;
                if (agent != null) {
                    // read agent.agent_status
                    agentStatus = agent.getAgent_status();
                    // read agent.name
                    agentName = agent.getName();
                    // read agent.developer
                    agentDeveloper = agent.getDeveloper();
                } else {
                    agentStatus = 0;
                    agentName = null;
                    agentDeveloper = null;
                }

                // read agent.agent_status == 1
                boolean agentIsAgentStatusAgentStatusOnline = (agentStatus) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(agentIsAgentStatusAgentStatusOnline) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                DeveloperData agentDeveloperData;
                if (agentDeveloper != null) {
                    // read agent.developer.data
                    agentDeveloperData = agentDeveloper.getData();
                } else {
                    agentDeveloperData = null;
                }

                // Status text, color and icon all follow the same online flag, so the three always
                // agree.
                ratingTextAndroidTextOnlineRatingTextAndroidTextOffline = this.ratingText.getResources().getString((agentIsAgentStatusAgentStatusOnline) ? (R.string.online) : (R.string.offline));
                agentIsAgentStatusAgentStatusOnlineRatingTextAndroidColorGreenRatingTextAndroidColorGray2 = (agentIsAgentStatusAgentStatusOnline) ? (getColorFromResource(this.ratingText, R.color.green)) : (getColorFromResource(this.ratingText, R.color.gray_2));
                Context context;
                int signResource;
                if (agentIsAgentStatusAgentStatusOnline) {
                    context = this.ratingText.getContext();
                    signResource = R.drawable.online_sign;
                } else {
                    context = this.ratingText.getContext();
                    signResource = R.drawable.offline_sign;
                }
                agentIsAgentStatusAgentStatusOnlineRatingTextAndroidDrawableOnline_signRatingTextAndroidDrawableOffline_sign = AppCompatResources.getDrawable(context, signResource);

                // read agent.developer.data.title
                agentDeveloperDataTitle = agentDeveloperData != null ? agentDeveloperData.getTitle() : null;
        } else {
            agentDeveloperDataTitle = null;
            agentIsAgentStatusAgentStatusOnlineRatingTextAndroidDrawableOnline_signRatingTextAndroidDrawableOffline_sign = null;
            agentIsAgentStatusAgentStatusOnlineRatingTextAndroidColorGreenRatingTextAndroidColorGray2 = 0;
            ratingTextAndroidTextOnlineRatingTextAndroidTextOffline = null;
            agentName = null;
        }

        boolean isClient;
        int javaLangBooleanFalseAgentIsAgentStatusAgentStatusOnlineViewDataBindingSafeUnboxRatingTextRatingText2131558830ViewDataBindingSafeUnboxRatingTextRatingText2131558634BooleanFalse;
        // 0x3c means the agent, developer or label changed, or a full refresh is due: anything
        // that can change the avatar. A null label is not client, and the match is exact, so
        // "client" in lower case is not client either.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read (label != null) ? (label.equals("Client")) : (false)
                isClient = (((label) != (null)) ? (label.equals("Client")) : (false));
            if((dirtyFlags & 0x3cL) != 0) {
                if(isClient) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Visibility depends only on the label and a full refresh (0x30). Client gives VISIBLE
            // and any other label gives GONE.
            if((dirtyFlags & 0x30L) != 0) {
                if(isClient) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                javaLangBooleanFalseAgentIsAgentStatusAgentStatusOnlineViewDataBindingSafeUnboxRatingTextRatingText2131558830ViewDataBindingSafeUnboxRatingTextRatingText2131558634BooleanFalse = ((isClient) ? (View.VISIBLE) : (View.GONE));
            } else {
                javaLangBooleanFalseAgentIsAgentStatusAgentStatusOnlineViewDataBindingSafeUnboxRatingTextRatingText2131558830ViewDataBindingSafeUnboxRatingTextRatingText2131558634BooleanFalse = 0;
            }
        } else {
            isClient = false;
            javaLangBooleanFalseAgentIsAgentStatusAgentStatusOnlineViewDataBindingSafeUnboxRatingTextRatingText2131558830ViewDataBindingSafeUnboxRatingTextRatingText2131558634BooleanFalse = 0;
        }
        // Each avatar source is read only when its branch bit was set above: the agent image for
        // non-client (0x40) and the developer logo for client (0x80). The source that was not
        // chosen stays null.
        String agentImage = (dirtyFlags & 0x40L) != 0 && agent != null ? agent.getImage() : null;
        String developerLogo = (dirtyFlags & 0x80L) != 0 && developer != null ? developer.getLogo() : null;
        // In the client case the developer logo replaces the agent image. When no avatar input
        // changed, the value is null and the view is not touched below.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read isClient ? developer.logo : agent.image
                if (isClient) {
                    agentImage = developerLogo;
                }
        } else {
            agentImage = null;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ImageLoader.load(this.avatar, agentImage);
        }
        // Writes the status group: phoneText gets the developer title, nameText the agent name,
        // and ratingText the status icon, string and color.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, agentDeveloperDataTitle);
            TextViewBindingAdapter.setText(this.nameText, agentName);
            TextViewBindingAdapter.setDrawableStart(this.ratingText, agentIsAgentStatusAgentStatusOnlineRatingTextAndroidDrawableOnline_signRatingTextAndroidDrawableOffline_sign);
            TextViewBindingAdapter.setText(this.ratingText, ratingTextAndroidTextOnlineRatingTextAndroidTextOffline);
            this.ratingText.setTextColor(agentIsAgentStatusAgentStatusOnlineRatingTextAndroidColorGreenRatingTextAndroidColorGray2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ratingText.setVisibility(javaLangBooleanFalseAgentIsAgentStatusAgentStatusOnlineViewDataBindingSafeUnboxRatingTextRatingText2131558830ViewDataBindingSafeUnboxRatingTextRatingText2131558634BooleanFalse);
        }
        // Runs the nested binding's own pass after this binding's views are set.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
