package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.ui.CallDetailsAgentActivity;
import com.evmebex.bioot.ui.calls.CallDetailsActivity;

import app.adapters.ActionClickListener;
import app.adapters.ClickDispatcher;
import app.adapters.ItemClickListener;
import app.adapters.MultiActionClickListener;
import app.adapters.ViewClickListener;

/**
 * Shows loaded call details and wires the screen's actions to them. kind selects the screen: 0 a
 * CallDetailsAgentActivity, 1 a CallDetailsActivity. A null reply (a failed request) leaves the
 * screen loading.
 */
public final class CallDetailsObserver implements Observer<CallDetailsResponse> {
    public final Object target;
    public final int kind;

    public CallDetailsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(CallDetailsResponse response) {
        if (response == null) {
            return;
        }
        switch (kind) {
            case 0:
                CallDetailsAgentActivity agentActivity = (CallDetailsAgentActivity) target;
                agentActivity.binding.setCallDetails(response.getResponse().getData());
                agentActivity.binding.footerBinding.getRoot().stopShimmer();
                agentActivity.binding.footerBinding.getRoot().setVisibility(View.GONE);
                // Chat with the client about this call.
                agentActivity.binding.contentLayout.setOnClickListener(new ClickDispatcher(agentActivity, response, 5));
                return;
            case 1:
                CallDetailsActivity activity = (CallDetailsActivity) target;
                activity.binding.setCallDetails(response.getResponse().getData());
                activity.binding.shimmerLayout.getRoot().stopShimmer();
                activity.binding.shimmerLayout.getRoot().setVisibility(View.GONE);
                // Call again by audio or video, chat with an agent, open the discussed project or
                // property.
                activity.binding.callOptions.topIcon.setOnClickListener(new ItemClickListener(activity, response, 7));
                activity.binding.callOptions.bottomIcon.setOnClickListener(new ClickDispatcher(activity, response, 7));
                activity.binding.developerAvatar.setOnClickListener(new ActionClickListener(activity, response, 4));
                activity.binding.projectLayer.setOnClickListener(new ViewClickListener(activity, response, 3));
                activity.binding.propertyLayer.setOnClickListener(new MultiActionClickListener(activity, response, 7));
                return;
        }
    }
}
