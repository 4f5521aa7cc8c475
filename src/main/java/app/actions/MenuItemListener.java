package app.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

import app.action.ProgressDialogListener;

/**
 * The ticket screen's options menu (kind 6): "close ticket" asks for confirmation, and the
 * confirming button closes the ticket through ProgressDialogListener.
 */
public final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public MenuItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        TicketViewActivity activity = (TicketViewActivity) target;
        // ProgressDialogListener has no case of its own for the ticket screen, so any kind but 0
        // reaches it.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getResources().getString(R.string.are_you_sure))
                .setMessage(activity.getResources().getString(R.string.close_ticket_desc))
                .setPositiveButton(activity.getResources().getString(R.string.close_ticket), new ProgressDialogListener(activity, 1))
                .setNegativeButton(activity.getResources().getString(R.string.cancel), null)
                .show();
        return true;
    }
}
