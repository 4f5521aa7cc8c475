package app.chat.listeners;

import android.content.IntentFilter;
import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.ui.chat.ChatsFragment;

import broadcast.BroadcastManager;

/**
 * Runs a chat search on any editor action. The text is sent as typed, even when empty.
 */
public final class ChatSearchActionListener implements TextView.OnEditorActionListener {
    public final ChatsFragment fragment;

    public ChatSearchActionListener(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String query = fragment.binding.searchView.getText().toString();
        // 8 is GONE and 0 is VISIBLE. The list is hidden and the shimmer placeholder shown until
        // the reply arrives.
        fragment.binding.chatList.setVisibility(8);
        ((ShimmerFrameLayout) fragment.binding.shimmerHolder.shimmerView).setVisibility(0);
        ((ShimmerFrameLayout) fragment.binding.shimmerHolder.shimmerView).b();
        // Replaces chatsCall, so later cancel checks in the callbacks refer to this search.
        fragment.chatsCall = fragment.apiService.getChats(query);
        fragment.chatsCall.clone().enqueue(new ChatsResponseCallback(fragment));
        BroadcastManager.getInstance(fragment.j0()).registerReceiver(fragment.reloadReceiver, new IntentFilter("ACTION_RELOAD"));
        // Returning true marks the editor action as handled.
        return true;
    }
}
