/*
 * Shows the chat's popup menu, anchored on the clicked view, when kind is 0, and opens this app's
 * system settings page for any other kind. The activity's userRole picks the menu: "Agent" gets
 * the agent menu and any other role gets the client menu. Item titles switch to unblock or unmute
 * from the activity's block and mute state. Item clicks go to a ChatMenuItemListener that is given
 * the activity, the inflater and the popup.
 */
package app.chat.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.chat.ChatActivity;

import java.util.Objects;

import menus.ChatMenuItemListener;

public final class ChatMenuClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    /**
     * 0 shows the popup menu; any other value opens the settings page.
     */
    public final int kind;

    public ChatMenuClickListener(ChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ChatActivity chatActivity = activity;
                Objects.requireNonNull(chatActivity);
                PopupMenu popupMenu = new PopupMenu(chatActivity, v);
                MenuInflater inflater = popupMenu.getMenuInflater();
                // userRole must be non-null here, since equals is called on it, and the comparison
                // is case-sensitive.
                if (chatActivity.userRole.equals("Agent")) {
                    // draftText is set to the other side's role, "Client" for an agent and "Agent"
                    // otherwise, before the menu is shown.
                    chatActivity.draftText = "Client";
                    inflater.inflate(R.menu.chat_menu_agent, popupMenu.getMenu());
                    if (chatActivity.isBlockedByMe) {
                        // Item positions follow the inflated menu's order: in the agent menu 0 is
                        // the block entry and 2 the mute entry, while in the client menu they are
                        // 1 and 3.
                        popupMenu.getMenu().getItem(0).setTitle(chatActivity.getResources().getString(R.string.unblock));
                    }
                    // Only the value 1 counts as muted; any other state keeps the menu's own
                    // title.
                    if (chatActivity.agentMuteState == 1) {
                        popupMenu.getMenu().getItem(2).setTitle(chatActivity.getResources().getString(R.string.unmute));
                    }
                } else {
                    chatActivity.draftText = "Agent";
                    inflater.inflate(R.menu.chat_menu, popupMenu.getMenu());
                    if (chatActivity.isBlockedByMe) {
                        popupMenu.getMenu().getItem(1).setTitle(chatActivity.getResources().getString(R.string.unblock));
                    }
                    if (chatActivity.clientMuteState == 1) {
                        popupMenu.getMenu().getItem(3).setTitle(chatActivity.getResources().getString(R.string.unmute));
                    }
                }
                popupMenu.show();
                // The item listener is attached after show, but no tap can be delivered before
                // this method returns on the main thread.
                popupMenu.setOnMenuItemClickListener(new ChatMenuItemListener(chatActivity, inflater, popupMenu));
                return;

            default:
                // Open the app's system settings page
                Context context = activity;
                Objects.requireNonNull(context);
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri appUri = Uri.fromParts("package", context.getPackageName(), null);
                settingsIntent.setData(appUri);
                context.startActivity(settingsIntent);
                return;
        }
    }

}
