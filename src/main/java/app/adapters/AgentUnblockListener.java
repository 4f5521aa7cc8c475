/*
 * Handles the confirm button of the unblock dialog built by ClickDispatcher kind 0. It passes the
 * agent's id and the tag "Agent" to the owning adapter's blockHandler and ignores which button
 * index was pressed.
 */
package app.adapters;

import android.content.DialogInterface;

import com.evmebex.bioot.models.AgentModel;

public final class AgentUnblockListener implements DialogInterface.OnClickListener {
    public final BlockedAgentsAdapter owner;
    public final AgentModel agent;

    public AgentUnblockListener(final BlockedAgentsAdapter owner, final AgentModel agent) {
        this.owner = owner;
        this.agent = agent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.blockHandler.onIndexedText(agent.getId(), "Agent");
    }
}
