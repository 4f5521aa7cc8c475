/*
 * Runs a chat search when the search field's editor action fires. It reads the typed text, hides
 * the list and shows the shimmering footer. It then stores a new getChats call on the fragment and
 * enqueues a clone of it with ChatsResponseCallback.
 */
package app.chat.listeners;

import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.ui.chat.ChatsFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ChatSearchActionListener implements TextView.OnEditorActionListener {
    public final ChatsFragment fragment;

    public ChatSearchActionListener(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String query = fragment.binding.searchField.getText().toString();
        // The list is hidden and the shimmer placeholder shown until
        // the reply arrives.
        fragment.binding.recyclerView.setVisibility(View.GONE);
        fragment.binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
        fragment.binding.footerBinding.getRoot().startShimmer();
        fragment.chatsCall = fragment.apiService.getChats(query);
        fragment.chatsCall.clone().enqueue(new ChatsResponseCallback(fragment));
        // Unregistering before registering leaves exactly one registration of reloadReceiver for
        // "ACTION_RELOAD", however many searches run.
        LocalBroadcastManager.getInstance(fragment.requireActivity()).unregisterReceiver(fragment.reloadReceiver);
        LocalBroadcastManager.getInstance(fragment.requireActivity()).registerReceiver(fragment.reloadReceiver, new IntentFilter("ACTION_RELOAD"));
        // Returning true consumes the action, so the default handling for it does not run.
        return true;
    }
}
