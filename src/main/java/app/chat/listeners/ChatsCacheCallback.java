/*
 * Handles the reply to the fragment's chats request unless the fragment's chatsCall has been
 * cancelled. On success it saves the whole response as JSON in the private "chatsCaching"
 * preferences, under a key of the same name. It then builds a ChatListAdapter and swaps the
 * shimmering footer for either the list or the empty-state view. A failure shows the no-internet
 * toast.
 */
package app.chat.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.models.ChatsResponse;
import com.evmebex.bioot.ui.chat.ChatsFragment;

import app.adapters.ChatListAdapter;
import app.click.DialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatsCacheCallback implements Callback<ChatsResponse> {
    public final ChatsFragment fragment;

    public ChatsCacheCallback(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ChatsResponse> call, Response<ChatsResponse> response) {
        // Prints the cancel state of chatsCall to standard error on every reply.
        System.err.println(new StringBuilder("call----onResponse ").append(fragment.chatsCall.isCanceled()).toString());
        // The check reads fragment.chatsCall rather than the call passed in, so a reply is dropped
        // once the fragment's current call is cancelled.
        if (!fragment.chatsCall.isCanceled() && response.isSuccessful()) {
            ChatsResponse body = response.body();

            // Save to shared preferences
            String chatsCachingString = "chatsCaching";
            SharedPreferences sharedPref = fragment.requireContext().getSharedPreferences(chatsCachingString, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // A null body is serialised as well, so the cache can hold the JSON text for null.
            String jsonString = new Gson().toJson(body);
            editor.putString(chatsCachingString, jsonString);
            // apply writes the file in the background and does not report failure.
            editor.apply();

            // Show the fresh list
            if (body != null) {
                fragment.viewModel = new ChatListAdapter(body.getResponse().getData(), fragment.requireActivity());
                fragment.binding.recyclerView.setAdapter(fragment.viewModel);
            }
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.footerBinding.getRoot().setVisibility(View.GONE);
            // Zero chats hide the list again and show the empty view, so the list shown just above
            // stays visible only for a non-empty reply.
            if (response.body() != null) {
                if (response.body().getResponse().getData().size() == 0) {
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.innerContainer.root.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.innerContainer.root.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ChatsResponse> call, Throwable t) {
        // No toast is shown once chatsCall is cancelled.
        if (!fragment.chatsCall.isCanceled()) {
            new DialogHelper().showNoInternetToast(fragment.requireContext());
        }
    }
}
