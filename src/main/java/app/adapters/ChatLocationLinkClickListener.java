/*
 * Handles clicks on a chat message by launching a VIEW intent, chosen by the action code given at
 * construction. Code 0 builds a geo URI from the message's latitude and longitude for a maps app.
 * Any other code opens the attachment link. Both start from the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmebex.bioot.models.ChatMessage;

public final class ChatLocationLinkClickListener implements View.OnClickListener {

    public final int action;
    public final ChatMessagesAdapter adapter;
    public final ChatMessage message;

    public ChatLocationLinkClickListener(ChatMessagesAdapter adapter, ChatMessage message, int action) {
        this.action = action;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ChatMessagesAdapter chatAdapter = this.adapter;
        ChatMessage chatMessage = this.message;
        switch (action) {
            // With lat 3.1 and lng -2 the query is "geo:0,0?q=3.1,-2". The coordinates are
            // appended exactly as the getters return them.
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
