/*
 * Applies a mute toggle after the server answers. It flips the activity's mute state for the
 * user's role and retitles the toggle item, which is item 3 in the Client menu and item 2 in the
 * agent menu. It runs on any HTTP response; a failed request shows the no-internet toast and
 * leaves the state unchanged.
 */
package com.evmebex.bioot.ui.chat;

import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.evmebex.bioot.R;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MenuActionCallback implements Callback<Void> {
    public final ChatActivity activity;
    public final MenuInflater inflater;
    public final PopupMenu menu;

    public MenuActionCallback(ChatActivity activity, MenuInflater inflater, PopupMenu menu) {
        this.activity = activity;
        this.inflater = inflater;
        this.menu = menu;
    }

    @Override
    public final void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        if (activity.userRole.equals("Client")) {
            // Inflates the menu resource again into the same popup before retitling it.
            inflater.inflate(R.menu.chat_menu, menu.getMenu());
            if (activity.clientMuteState == 1) {
                activity.clientMuteState = 0;
                // When a Client unmutes, the title becomes the mute_agent string, while
                // ChatActivity uses the mute string when it builds the menu.
                menu.getMenu().getItem(3).setTitle(activity.getResources().getString(R.string.mute_agent));
            } else {
                activity.clientMuteState = 1;
                menu.getMenu().getItem(3).setTitle(activity.getResources().getString(R.string.unmute));
            }
        } else {
            inflater.inflate(R.menu.chat_menu_agent, menu.getMenu());
            if (activity.agentMuteState == 1) {
                activity.agentMuteState = 0;
                menu.getMenu().getItem(2).setTitle(activity.getResources().getString(R.string.mute));
            } else {
                activity.agentMuteState = 1;
                menu.getMenu().getItem(2).setTitle(activity.getResources().getString(R.string.unmute));
            }
        }
    }

    @Override
    public final void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }
}
