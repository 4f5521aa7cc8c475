/*
 * Signs in a seeded client, opens the notifications list and taps its two newest entries. A ticket
 * entry must open the ticket screen with the ticket's id, and a developer entry must open the
 * developer profile. The helper awaitStarted polls the activity's shadow for the next started
 * intent, so a screen started some time after the click is still caught.
 */
package com.evmebex.bioot.ui.notifications;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    @Test
    public void opensATicketAndADeveloperNotification() throws Exception {
        signIn("client@example.com", "password1");
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = activity.binding.itemList;
        // Newest first: the ticket (4), the developer (3), the project (2) and the property (1).
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent ticket = awaitStarted(activity);
        assertEquals(TicketViewActivity.class.getName(), ticket.getComponent().getClassName());
        // The extra is read with -1 as the default, so a missing extra fails against the expected
        // id 1.
        assertEquals(1, ticket.getIntExtra("ticket", -1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent developer = awaitStarted(activity);
        assertEquals(DeveloperProfileActivity.class.getName(), developer.getComponent().getClassName());
        // Only the presence of the developer extra is checked, not its value.
        assertTrue(developer.hasExtra("developer"));
    }

    private static Intent awaitStarted(NotificationsActivity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-slot array keeps the intent across the lambda's repeated calls.
        // getNextStartedActivity removes the intent from the queue, so once one is taken it must
        // be held rather than fetched again.
        await(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
