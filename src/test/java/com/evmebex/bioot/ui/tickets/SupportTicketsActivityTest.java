/*
 * Checks the support tickets screen: after sign-in it waits until both tickets are listed and the
 * second row is laid out, checks their order by subject, then clicks the second row and checks
 * that the started intent opens TicketViewActivity with ticket id 1.
 */
package com.evmebex.bioot.ui.tickets;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportTicketsActivityTest {
    @Test
    public void listsTheTicketsAndOpensOne() throws Exception {
        signIn("client@example.com", "password1");
        SupportTicketsActivity activity = Robolectric.buildActivity(SupportTicketsActivity.class).setup().get();
        // The seeded client has two tickets, the newer ("Invoice") first.
        await(() -> activity.adapter.getItemCount() == 2 && activity.ticketsList.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Invoice", activity.adapter.getCurrentList().get(0).getSubject());
        assertEquals("App crashes", activity.adapter.getCurrentList().get(1).getSubject());

        // The wait above also required this row's view holder, because
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, and the click
        // would then throw.
        activity.ticketsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("ticket", -1));
    }
}
