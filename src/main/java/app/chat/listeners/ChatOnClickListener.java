/*
 * On a dialog button press, sends a copy of the activity's historyCall, and DeleteMessagesCallback
 * handles the reply.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.chat.DeleteMessagesCallback;

public final class ChatOnClickListener implements DialogInterface.OnClickListener {
    public final ChatActivity activity;

    public ChatOnClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // clone gives a fresh Retrofit call, because one Call instance can be enqueued only once,
        // so historyCall stays reusable.
        activity.historyCall.clone().enqueue(new DeleteMessagesCallback(activity));
    }

}
