package app.chat.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.models.ChatsResponse;
import com.evmebex.bioot.ui.chat.ChatsFragment;

import app.adapters.ChatListAdapter;
import app.click.DialogHelper;
import json.JsonParser;
import log.DebugLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a fresh chat list and stores it as the cached copy.
 */
public final class ChatsCacheCallback implements Callback<ChatsResponse> {
    public final ChatsFragment fragment;

    public ChatsCacheCallback(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ChatsResponse> call, Response<ChatsResponse> response) {
        System.err.println(DebugLog.message("call----onResponse ").append(fragment.chatsCall.isCanceled()).toString());
        // Checks the fragment's current chatsCall, not the call passed in. A replaced or cancelled
        // call drops the reply.
        if (!fragment.chatsCall.isCanceled() && response.isSuccessful()) {
            ChatsResponse body = response.body();

            // Save to shared preferences
            String chatsCachingString = "chatsCaching";
            // The preferences file and the key share one name. ChatsResponseCallback reads the
            // list back from there.
            SharedPreferences sharedPref = fragment.k0().getSharedPreferences(chatsCachingString, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            String jsonString = new JsonParser().toJson(body);
            editor.putString(chatsCachingString, jsonString);
            // apply writes in the background without blocking the UI thread.
            editor.apply();

            // Show the fresh list
            fragment.viewModel = new ChatListAdapter(response.body().getResponse().getData(), fragment.j0());
            fragment.binding.chatList.setAdapter(fragment.viewModel);
            fragment.binding.chatList.setVisibility(0);
            ((ShimmerFrameLayout) fragment.binding.shimmerHolder.shimmerView).setVisibility(8);
            if (response.body() != null) {
                // An empty result hides the list and shows the empty page.
                if (response.body().getResponse().getData().size() == 0) {
                    fragment.binding.chatList.setVisibility(8);
                    ((LinearLayout) fragment.binding.emptyHolder.layout).setVisibility(0);
                } else {
                    ((LinearLayout) fragment.binding.emptyHolder.layout).setVisibility(8);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ChatsResponse> call, Throwable t) {
        // No toast after a cancel, so abandoned requests stay silent.
        if (!fragment.chatsCall.isCanceled()) {
            new DialogHelper().showNoInternetToast(fragment.k0());
        }
    }
}
