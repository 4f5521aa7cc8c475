/*
 * Opens a chat message's attachment when its view is clicked, choosing how by the action code
 * given at construction. Code 0 starts the in-app media viewer, passing the link and the message
 * type as extras. Any other code hands the link to whichever app handles a VIEW intent. Both paths
 * start the activity from the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.ui.chat.ChatMediaView;

public final class ChatAttachmentClickListener implements View.OnClickListener {

    public final int action;
    public final ChatMessagesAdapter adapter;
    public final ChatMessage message;

    public ChatAttachmentClickListener(ChatMessagesAdapter adapter, ChatMessage message, int action) {
        this.action = action;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ChatMessagesAdapter chatAdapter = this.adapter;
        ChatMessage chatMessage = this.message;
        switch (action) {
            case 0: {
                // show the attachment in the in-app media viewer
                Intent intent = new Intent(chatAdapter.context, ChatMediaView.class);
                intent.putExtra("image", chatMessage.getAttachment_link());
                intent.putExtra("doc", chatMessage.getType());
                chatAdapter.context.startActivity(intent);
                return;
            }
            default: {
                // open the attachment link in an external app
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate the link. startActivity throws
                // ActivityNotFoundException if no installed app handles the resulting URI.
                intent.setData(Uri.parse(chatMessage.getAttachment_link()));
                chatAdapter.context.startActivity(intent);
                return;
            }
        }
    }
}
