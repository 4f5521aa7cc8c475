/*
 * Binds an agent row that has an unblock button. The avatar shows the logo from
 * agent.developer.data and the title shows the agent's name. setAgent marks the row dirty and
 * requests a rebind, and executeBindings walks the model chain and writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UnblockAgentBinding extends AgentItemBaseBinding  {

    /**
     * unBlockButton has an id but no binding expression. It takes slot 3, the same slot the
     * constructor passes to the base class as subtitle.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unBlockButton, 3);
    }

    public UnblockAgentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the avatar, the title and slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UnblockAgentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become the base class's avatar, title and subtitle.
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so it forces both views to be rebound.
                mDirtyFlags = 0x2L;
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
    public final void setAgent(AgentModel Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            // Bit 0x1 marks the agent model.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock keeps a concurrent setAgent from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgentModel agent = mAgent;
        String agentName = null;
        String agentDeveloperDataLogo = null;
        Developer agentDeveloper = null;
        DeveloperData agentDeveloperData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Walks agent, developer, data and logo, and a missing link leaves the logo null
                // while the name can still be set. For example, an agent with no developer gets
                // its name but a null avatar source.
                if (agent != null) {
                    // read agent.developer
                    agentDeveloper = agent.getDeveloper();
                    // read agent.name
                    agentName = agent.getName();
                }


                if (agentDeveloper != null) {
                    // read agent.developer.data
                    agentDeveloperData = agentDeveloper.getData();
                }


                if (agentDeveloperData != null) {
                    // read agent.developer.data.logo
                    agentDeveloperDataLogo = agentDeveloperData.getLogo();
                }
        }
        // Only the avatar and the title are written; the subtitle view receives no value here.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.avatar, agentDeveloperDataLogo);
            TextViewBindingAdapter.setText(this.title, agentName);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
