/*
 * Handles a click on the chat screen in one of two ways chosen by kind. The value 0 starts the
 * video call screen for the current chat, and any other value opens this app's system details
 * page. For a call it first logs an app event, then checks the block flag. It passes the chat
 * type, the chat id and the agent's name to VideoCallActivity, and a blocked chat shows a short
 * toast instead.
 */
package app.chat.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.chat.ChatActivity;

import com.facebook.appevents.AppEventsLogger;

import java.util.Objects;

public final class VideoCallClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the call action and every other value selects the settings
     * action.
     */
    public final int kind;
    public final ChatActivity activity;

    public VideoCallClickListener(ChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ChatActivity chatActivity = activity;
                Objects.requireNonNull(chatActivity);
                // The event is logged before the block check, so it is recorded even when the call
                // is refused.
                AppEventsLogger.newLogger(chatActivity).logEvent("Add to cart", null);
                if (!chatActivity.isBlocked) {
                    Intent videoCallIntent = new Intent(chatActivity.getApplicationContext(), VideoCallActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("type", chatActivity.chatType);
                    extras.putInt("related_id", chatActivity.chatId);
                    // agentModel must be non-null here, and its name travels under "RELATED_NAME"
                    // alongside type and related_id.
                    extras.putString("RELATED_NAME", chatActivity.agentModel.getName());
                    videoCallIntent.putExtras(extras);
                    chatActivity.startActivity(videoCallIntent);
                } else {
                    Toast.makeText(chatActivity, chatActivity.getResources().getString(R.string.blocked_by_user), Toast.LENGTH_SHORT).show();
                }
                return;

            default:
                // Open the app's system settings page
                Context context = activity;
                Objects.requireNonNull(context);
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI built from this app's own package name makes the settings action
                // open this app's page.
                Uri appUri = Uri.fromParts("package", context.getPackageName(), null);
                settingsIntent.setData(appUri);
                context.startActivity(settingsIntent);
                return;
        }
    }

}
