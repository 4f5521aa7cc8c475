/*
 * Opens the first developer the backend lists on its profile screen, each time for a new client.
 * The menu is driven through the same listener type the menu button uses. The tests cover the
 * project list and its count text, blocking, a report that needs a reason, and a rating read back
 * from the backend. open must run before choose, since choose uses the activity and developer that
 * open sets.
 */
package com.evmebex.bioot.ui.developer;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.project_profile.ProjectProfileTest.newClient;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.ui.RateCompany;
import com.evmebex.bioot.ui.report_company.ReportActivity;

import menu.DeveloperMenuListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeveloperProfileActivityTest {
    /**
     * Both fields are set by open. The developer is the record the screen was started with, so the
     * menu listener in choose acts on that same record.
     */
    private DeveloperProfileActivity activity;
    private DeveloperData developer;

    /** The seeded developer 1 on its profile screen, for a new client. */
    private void open(String client) throws Exception {
        newClient(client);
        // Builds a fresh ApiService, fetches the developer list synchronously and takes entry 0,
        // so the extra is a record the backend knows.
        developer = RetrofitFactory.create(null, RuntimeEnvironment.getApplication()).create(ApiService.class).getDevelopers().execute().body().getResponse().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeveloperProfileActivity.class).putExtra("developer", developer);
        activity = Robolectric.buildActivity(DeveloperProfileActivity.class, intent).setup().get();
    }

    /** Chooses an item of the developer menu, as a tap on it does. */
    private void choose(int item) {
        // The PopupMenu is only inflated to obtain real MenuItems and is never shown. The chosen
        // item goes straight to a new DeveloperMenuListener.
        PopupMenu menu = new PopupMenu(activity, activity.binding.menuButton);
        menu.inflate(R.menu.dev_profile_menu);
        new DeveloperMenuListener(activity, developer).onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Presses the positive button of the latest dialog, so it must follow the step that showed the
     * confirmation.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsTheDevelopersTwoProjects() throws Exception {
        open("profile");
        // Waits until an adapter is set, then expects two rows and the projects plural text for a
        // count of 2.
        await(() -> activity.binding.recyclerView.getAdapter() != null);
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(activity.getResources().getQuantityString(R.plurals.projects_count, 2, 2), activity.binding.projectsCountView.getText().toString());
    }

    @Test
    public void blockingTheDeveloperClosesItsProfile() throws Exception {
        open("blocker");
        choose(R.id.blockItem);
        confirm();
        await(activity::isFinishing);
    }

    @Test
    public void aReportNeedsAReasonAndIsSentWithOne() throws Exception {
        open("reporter");
        choose(R.id.reportItem);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The three reason choices fill the group only once they have loaded, so the test waits
        // for them before sending.
        await(() -> report.binding.reasonGroup.getChildCount() == 3);

        // Sending with no reason picked must not go on; the screen must show the choose-a-reason
        // error instead.
        report.binding.sendButton.performClick();
        assertEquals(report.getString(R.string.choose_report_reason), report.binding.reasonError.getText().toString());

        ((RadioButton) report.binding.reasonGroup.getChildAt(0)).setChecked(true);
        report.binding.commentInput.setText("Sends spam");
        report.binding.sendButton.performClick();
        // A report with a reason and a comment asks for confirmation in an AlertDialog. Confirming
        // it lets the report screen finish.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        confirm();
        await(report::isFinishing);
    }

    @Test
    public void aRatingIsSentAndKeptForTheClient() throws Exception {
        open("rater");
        choose(R.id.rateItem);
        // The rating screen is built from the intent the rate item started.
        RateCompany rate = Robolectric.buildActivity(RateCompany.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        rate.binding.ratingBar.setRating(4);
        rate.binding.submitButton.performClick();
        await(rate::isFinishing);
        // Reads the developers back through the rating screen's own apiService and expects
        // client_rate 4 on entry 0. The delta of 0 makes the float compare exact.
        assertEquals(4f, rate.apiService.getDevelopers().execute().body().getResponse().getData().get(0).getClient_rate(), 0f);
    }
}
