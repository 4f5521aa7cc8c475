/*
 * Inflates two generated data bindings under Robolectric and checks what their views show after a
 * model is set. Each setter is followed by executePendingBindings, because bound values reach the
 * views only when pending bindings run.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.TicketModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final Gson gson = new Gson();

    @Test
    public void listRowShowsEachTicketItIsGiven() {
        // The ticket_item layout inflates to TicketItemBinding, a TicketBinding subtype, so the
        // checks below read views through the TicketBinding fields.
        TicketBinding binding = DataBindingUtil.inflate(inflater, R.layout.ticket_item, null, false);
        assertTrue(binding instanceof TicketItemBinding);

        // The row shows the subject in dateText and the status, first letter raised, in
        // descriptionText, so "new" shows as New; titleText is visible for this status.
        binding.setTicket(gson.fromJson("{\"subject\":\"Leak\",\"description\":\"Kitchen\",\"status\":\"new\",\"last_reply_date\":\"today\"}", TicketModel.class));
        binding.executePendingBindings();
        assertEquals("Leak", binding.dateText.getText().toString());
        assertEquals("New", binding.descriptionText.getText().toString());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());

        // A second ticket on the same binding replaces the shown values; with status "closed by
        // admin", titleText turns INVISIBLE and keeps its space.
        binding.setTicket(gson.fromJson("{\"subject\":\"Door\",\"status\":\"closed by admin\"}", TicketModel.class));
        binding.executePendingBindings();
        assertEquals("Door", binding.dateText.getText().toString());
        assertEquals("Closed by admin", binding.descriptionText.getText().toString());
        assertEquals(View.INVISIBLE, binding.titleText.getVisibility());
    }

    @Test
    public void screenBindsItsModelAndItsIncludedLayout() {
        // The included call buttons get their own CallButtonsBinding; walking parents up from its
        // root must end at the screen's root, proving the include sits in the screen's tree.
        DeveloperDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_developer_profile, null, false);
        assertTrue(binding instanceof DeveloperDetailBindingImpl);
        assertTrue(binding.callOptions instanceof CallButtonsBinding);
        View included = binding.callOptions.getRoot();
        while (included.getParent() instanceof View) {
            included = (View) included.getParent();
        }
        assertSame(binding.getRoot(), included);

        // A rate of 4.5 is shown as "4.5/5 Rating".
        binding.setDeveloper(gson.fromJson("{\"title\":\"Nile Homes\",\"rate\":4.5}", DeveloperData.class));
        binding.executePendingBindings();
        assertEquals("Nile Homes", binding.titleView.getText().toString());
        assertEquals("4.5/5 Rating", binding.ratingView.getText().toString());
        binding.setDeveloper(gson.fromJson("{\"title\":\"Delta Builders\",\"rate\":3}", DeveloperData.class));
        binding.executePendingBindings();
        assertEquals("Delta Builders", binding.titleView.getText().toString());

        // invalidateAll on the included binding also marks the outer one pending; the rebind is
        // posted to the main looper, so idling it clears both flags.
        binding.callOptions.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.callOptions.hasPendingBindings());
    }
}
