/*
 * Handles a refreshed chats reply. On success it shows the list, hides and stops the shimmering
 * footer, and hides the empty view. It then either shows the empty view for zero chats or replaces
 * the adapter with one built from the new data. It writes nothing to preferences and checks for
 * cancellation only on failure.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.models.ChatsResponse;
import com.evmebex.bioot.ui.chat.ChatsFragment;

import app.adapters.ChatListAdapter;
import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatsRefreshCallback implements Callback<ChatsResponse> {
    public final ChatsFragment fragment;

    public ChatsRefreshCallback(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ChatsResponse> call, Response<ChatsResponse> response) {
        // An unsuccessful response changes nothing on screen, so the shimmer keeps running.
        if (response.isSuccessful()) {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.footerBinding.getRoot().setVisibility(View.GONE);
            fragment.binding.footerBinding.getRoot().stopShimmer();
            // The empty view is hidden first and shown again only for an empty reply; an empty
            // reply keeps the previous adapter and leaves the list visible.
            fragment.binding.innerContainer.root.setVisibility(View.GONE);
            if (response.body() != null) {
                if (response.body().getResponse().getData().size() == 0) {
                    fragment.binding.innerContainer.root.setVisibility(View.VISIBLE);
                } else {
                    fragment.viewModel = new ChatListAdapter(response.body().getResponse().getData(), fragment.requireActivity());
                    fragment.binding.recyclerView.setAdapter(fragment.viewModel);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ChatsResponse> call, Throwable t) {
        // No toast after a cancel, so a request dropped at pause or destroy stays silent.
        if (!fragment.chatsCall.isCanceled()) {
            new DialogHelper().showNoInternetToast(fragment.requireContext());
        }
    }
}
