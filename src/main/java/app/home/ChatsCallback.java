/*
 * Handles the reply to a chats request for a HomeFragment. It hides the chats loading placeholder,
 * fills the fragment's chats list with a ChatListAdapter built from the response data, and shows
 * the empty-state view when that data has no items. Both outcomes register the fragment's
 * statusReceiver for local "ACTION_RELOAD" broadcasts, but onFailure does so only while the
 * fragment still has a context, and then it also shows a no-internet toast.
 */
package app.home;

import app.adapters.ChatListAdapter;
import app.click.DialogHelper;

import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evmebex.bioot.models.ChatsResponse;
import com.evmebex.bioot.ui.agent.home.HomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatsCallback implements Callback<ChatsResponse> {

    /**
     * The fragment whose binding views and statusReceiver both callbacks use.
     */
    public final HomeFragment fragment;

    public ChatsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ChatsResponse> call, Response<ChatsResponse> response) {
        fragment.binding.chatsShimmer.getRoot().setVisibility(View.GONE);

        if (response.body() != null) {
            // An empty list still gets an adapter below. The empty-state view is only ever made
            // visible here, never hidden again.
            if (response.body().getResponse().getData().size() == 0) {
                fragment.binding.noChatsView.setVisibility(View.VISIBLE);
            }

            ChatListAdapter adapter = new ChatListAdapter(response.body().getResponse().getData(), fragment.requireActivity());
            fragment.binding.chatsList.setAdapter(adapter);
        }

        // This runs after any response, even a null b. onFailure also hides the shimmer and
        // registers the receiver.
        LocalBroadcastManager.getInstance(fragment.requireActivity()).registerReceiver(fragment.statusReceiver, new IntentFilter("ACTION_RELOAD"));
    }

    @Override
    public void onFailure(Call<ChatsResponse> call, Throwable t) {
        fragment.binding.chatsShimmer.getRoot().setVisibility(View.GONE);
        // A failure that comes after the agent left home has no screen to report to.
        if (fragment.getContext() != null) {
            new DialogHelper().showNoInternetToast(fragment.requireContext());
            LocalBroadcastManager.getInstance(fragment.requireActivity()).registerReceiver(fragment.statusReceiver, new IntentFilter("ACTION_RELOAD"));
        }
    }
}
