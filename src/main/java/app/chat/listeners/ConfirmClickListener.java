/*
 * Runs one of two dialog confirm actions, chosen by kind, on a target whose type must match that
 * kind.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.chat.CloseChatCallback;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action runs
    public final int kind;
    /**
     * Its runtime type must fit kind: a ChatActivity for 0 and a
     * PropertyViewActivity.ActivityHolder otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    public ConfirmClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ChatActivity activity = (ChatActivity) target;
                // A clone of agentCall is enqueued so the stored call can be sent again, and
                // CloseChatCallback handles the reply.
                activity.agentCall.clone().enqueue(new CloseChatCallback(activity));
                break;
            default:
                ((PropertyViewActivity.ActivityHolder) target).activity.finish();
                break;
        }
    }

}
