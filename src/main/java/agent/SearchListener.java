package agent;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evmebex.bioot.ui.agent.call_log_agent.CallAgentFragment;

/**
 * Search key of the call log's search field: loads the logs that match the typed name.
 */
public final class SearchListener implements TextView.OnEditorActionListener {

    public final CallAgentFragment fragment;

    public SearchListener(CallAgentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.loadLogs(view.getText().toString());
            return true;
        }
        return false;
    }
}
