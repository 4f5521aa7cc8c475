/*
 * Opens a chat message's location or link on click, depending on the action code fixed at
 * construction. Code 0 sends a VIEW intent carrying a geo URI built from the message's latitude
 * and longitude. Any other code views the attachment link instead. The activity is started from
 * the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmebex.bioot.models.ChatMessage;

public final class ChatLocationClickListener implements View.OnClickListener {

    public final int action;
    public final ChatMessagesAdapter adapter;
    public final ChatMessage message;

    public ChatLocationClickListener(ChatMessagesAdapter adapter, ChatMessage message, int action) {
        this.action = action;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ChatMessagesAdapter chatAdapter = this.adapter;
        ChatMessage chatMessage = this.message;
        switch (action) {
            // For lat 12.5 and lng 7.25 the URI becomes "geo:0,0?q=12.5,7.25". The q parameter
            // asks a maps app to mark that point.
            case 0: {
                // open the shared location in a maps app
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder("geo:0,0?q=").append(chatMessage.getLat()).append(",").append(chatMessage.getLng()).toString()));
                chatAdapter.context.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(chatMessage.getAttachment_link()));
                chatAdapter.context.startActivity(intent);
                return;
            }
        }
    }
}
