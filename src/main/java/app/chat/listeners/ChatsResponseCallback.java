/*
 * Handles the reply to a chat list or search request. A successful reply with a body attaches an
 * adapter for the returned chats, hides and stops the shimmering footer, then reads the JSON list
 * that ChatsCacheCallback saved under "chatsCaching". An empty reply hides the list and shows the
 * empty view, and a non-empty one installs a fresh adapter for the reply. Any failure shows the
 * no-internet toast.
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

public final class ChatsResponseCallback implements Callback<ChatsResponse> {
    public final ChatsFragment fragment;

    public ChatsResponseCallback(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ChatsResponse> call, Response<ChatsResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            fragment.viewModel = new ChatListAdapter(response.body().getResponse().getData(), fragment.requireActivity());
            fragment.binding.recyclerView.setAdapter(fragment.viewModel);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.footerBinding.getRoot().setVisibility(View.GONE);
            fragment.binding.footerBinding.getRoot().stopShimmer();
            if (response.body() != null) {
                // Load the cached list
                SharedPreferences sharedPref = fragment.requireActivity().getSharedPreferences("chatsCaching", Context.MODE_PRIVATE);
                // getString returns null when nothing was cached, and Gson turns a null or "null"
                // string into null, which the check below catches.
                ChatsResponse cachedResponse = new Gson().fromJson(sharedPref.getString("chatsCaching", null), ChatsResponse.class);
                if (cachedResponse != null) {
                    // This adapter is kept in viewModel only and is not set on the list; for a
                    // non-empty reply it is replaced just below.
                    fragment.viewModel = new ChatListAdapter(cachedResponse.getResponse().getData(), fragment.requireActivity());
                }

                if (response.body().getResponse().getData().size() == 0) {
                    // Show empty page
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.innerContainer.root.setVisibility(View.VISIBLE);
                } else {
                    // Hide empty page
                    fragment.binding.innerContainer.root.setVisibility(View.GONE);
                    // A new adapter for the reply's data replaces whatever viewModel holds, so the
                    // list shows the reply rather than the cache.
                    fragment.viewModel = new ChatListAdapter(response.body().getResponse().getData(), fragment.requireActivity());
                    fragment.binding.recyclerView.setAdapter(fragment.viewModel);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ChatsResponse> call, Throwable t) {
        // Unlike the other two chat callbacks, this one does not check chatsCall for cancellation
        // before the toast.
        new DialogHelper().showNoInternetToast(fragment.requireContext());
    }
}
