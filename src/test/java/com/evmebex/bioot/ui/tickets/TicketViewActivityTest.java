/*
 * Drives the ticket view screen for ticket 1. It notes the reply count once the list has an
 * adapter, then sends a reply and waits for exactly one more row and an emptied input. It then
 * picks the close entry, confirms the dialog, and checks the status text and the hidden bottom
 * bar.
 */
package com.evmebex.bioot.ui.tickets;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.evmebex.bioot.R;

import app.actions.MenuItemListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TicketViewActivityTest {
    @Test
    public void repliesToATicketAndClosesIt() throws Exception {
        signIn("client@example.com", "password1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketViewActivity.class).putExtra("ticket", 1);
        TicketViewActivity activity = Robolectric.buildActivity(TicketViewActivity.class, intent).setup().get();
        await(() -> activity.binding.repliesList.getAdapter() != null);
        // Read only after the wait, since the adapter is null until the replies load; the later
        // wait compares against this count.
        int replies = activity.binding.repliesList.getAdapter().getItemCount();

        activity.binding.messageInput.setText("A Pixel 7");
        activity.binding.sendButton.performClick();
        await(() -> activity.binding.repliesList.getAdapter().getItemCount() == replies + 1);
        assertEquals("", activity.binding.messageInput.getText().toString());

        // The options button pops up the close entry; picking it asks for confirmation.
        activity.binding.attachButton.performClick();
        // A separate popup is inflated from the same menu so the close item can be handed straight
        // to MenuItemListener, without finding the popup the click opened.
        PopupMenu options = new PopupMenu(activity, activity.binding.attachButton);
        options.inflate(R.menu.close_ticket_menu);
        new MenuItemListener(activity, 6).onMenuItemClick(options.getMenu().findItem(R.id.close_ticket));
        // The latest dialog is the confirmation the listener just showed; its positive button
        // carries out the close.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String closed = activity.getString(R.string.closed_by_user);
        await(() -> closed.equals(activity.binding.statusText.getText().toString()));
        assertEquals(View.GONE, activity.binding.bottomBar.getVisibility());
    }
}
