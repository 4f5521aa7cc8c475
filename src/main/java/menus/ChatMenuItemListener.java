package menus;

import android.content.Intent;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.RateCompany;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.chat.DeleteMessagesCallback;
import com.evmebex.bioot.ui.chat.LeaveChatCallback;
import com.evmebex.bioot.ui.chat.MenuActionCallback;

/**
 * The chat options popup of either role, as ChatActivity's own: rating opens RateCompany, closing
 * asks first, and the other entries send their chat request; the prepared calls are cloned because
 * a Retrofit call runs once. Muting ends in MenuActionCallback, which retitles the mute entry.
 */
public final class ChatMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ChatActivity activity;
    public final MenuInflater inflater;
    public final PopupMenu popupMenu;

    public ChatMenuItemListener(ChatActivity activity, MenuInflater inflater, PopupMenu popupMenu) {
        this.activity = activity;
        this.inflater = inflater;
        this.popupMenu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rate_chat_menu || id == R.id.menu_rate_agent) {
            activity.startActivity(new Intent(activity, RateCompany.class).putExtra("chat_id", activity.chatId));
        } else if (id == R.id.leave_chat_menu || id == R.id.menu_leave_chat_agent) {
            activity.historyCall.clone().enqueue(new LeaveChatCallback(activity));
        } else if (id == R.id.close_chat_menu || id == R.id.menu_close_chat_agent) {
            activity.confirmClose();
        } else if (id == R.id.mute_chat_menu || id == R.id.menu_mute_chat_agent) {
            activity.sessionCall.clone().enqueue(new MenuActionCallback(activity, inflater, popupMenu));
        } else if (id == R.id.delete_chat_menu || id == R.id.menu_delete_chat_agent) {
            activity.historyCall.clone().enqueue(new DeleteMessagesCallback(activity));
        }
        return true;
    }
}
