/*
 * Handles a click on the chat screen in one of two ways chosen by kind. The value 0 starts the
 * audio call screen for the current chat, and any other value opens this app's system details
 * page. For a call it first logs an app event, then reads the activity's block flag, chat type and
 * chat id. It passes the type and id to AudioCallActivity as extras, and a blocked chat shows a
 * short toast instead.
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
import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.chat.ChatActivity;

import com.facebook.appevents.AppEventsLogger;

import java.util.Objects;

public final class AudioCallClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    /**
     * Fixed at construction; 0 selects the call action and every other value selects the settings
     * action.
     */
    public final int kind;

    public AudioCallClickListener(ChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ChatActivity a = activity;
                Objects.requireNonNull(a);
                AppEventsLogger.newLogger(a).logEvent("Add to cart", null);
                // The event above is logged before this check, so it is recorded even when a
                // blocked chat refuses the call.
                if (!a.isBlocked) {
                    Intent audioCallIntent = new Intent(a.getApplicationContext(), AudioCallActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("type", a.chatType);
                    // The call screen receives the chat under the keys "type" and "related_id",
                    // with chatId passed as an int.
                    extras.putInt("related_id", a.chatId);
                    audioCallIntent.putExtras(extras);
                    a.startActivity(audioCallIntent);
                } else {
                    Toast.makeText(a, a.getResources().getString(R.string.blocked_by_user), Toast.LENGTH_SHORT).show();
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
