/*
 * Abstract data binding for a list row showing an agent. It holds an avatar image and two text
 * views handed in by a subclass, plus the agent model in mAgent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.AgentModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AgentItemBaseBinding extends ViewDataBinding  {

    public final CircleImageView avatar;
    public final TextView title;
    public final TextView subtitle;
    public AgentModel mAgent;

    public AgentItemBaseBinding(Object _bindingComponent, View _root, CircleImageView avatar,  TextView title,  TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * A subclass stores the model, marks it dirty and requests a rebind, as UnblockAgentBinding
     * does.
     */
    public abstract void setAgent(AgentModel Agent);
}
