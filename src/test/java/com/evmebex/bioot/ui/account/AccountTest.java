/*
 * Drives the client's account tab and each screen it opens under Robolectric, with requests going
 * to the local test server that signIn starts. Each test signs in or creates a fresh client, opens
 * the account fragment through MainActivity's bottom navigation, clicks binding rows, and then
 * checks the next started Intent or builds that activity from it. The helpers read the state the
 * app keeps in SharedPreferences: the "Token" file holds the session and "userModel" holds the
 * user JSON. Several helpers are public static and reused by the agent and call tests, so changing
 * them changes those tests too.
 */
package com.evmebex.bioot.ui.account;

import static com.evmebex.bioot.ui.ChatTestSupport.api;
import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static com.evmebex.bioot.ui.ChatTestSupport.tab;
import static com.evmebex.bioot.ui.project_profile.ProjectProfileTest.newClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BlockedAgentsAdapter;

import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.SplashScreen;
import com.evmebex.bioot.favorites.FavoritesActivity;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.blocked_by_client.BlockedCompaniesActivity;
import com.evmebex.bioot.ui.tickets.SupportTicketsActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 38 to 44: the client's account tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Builds a new MainActivity on every call and selects the account item, so each call returns a
     * different fragment instance.
     */
    private static AccountFragment account() {
        return tab(MainActivity.class, R.id.navigation_account);
    }

    /**
     * Pops the next queued started-activity Intent and returns its target class name. Each call
     * consumes one Intent, so rows clicked one after another must be checked in click order. If no
     * activity was started, the Intent is null and this throws NullPointerException.
     */
    public static String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps a row and starts the screen it opens, with the Intent the row built. */
    public static <A extends Activity> A open(Class<A> type, View row) {
        // performClick runs the row's listener. Its startActivity is only recorded by the shadow
        // application, so the Intent can be taken off the queue here instead of being launched.
        row.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails before building anything if the row opened a different screen than the caller
        // expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent keeps every extra the row put in. setup then drives
        // the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks the positive button of the newest dialog. This throws ClassCastException if that
     * dialog is not an androidx AlertDialog.
     */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Becomes true only when the "Token" key itself is removed, which is what log out and delete
     * must do; a key that is left in place with any value still counts as signed in.
     */
    public static boolean signedOut() {
        return !RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0).contains("Token");
    }

    /**
     * Parses the stored user again on every call, so it reflects the latest save. Gson returns
     * null when the key is absent.
     */
    public static User stored() {
        return new Gson().fromJson(RuntimeEnvironment.getApplication().getSharedPreferences("userModel", 0).getString("userModel", null), User.class);
    }

    @Test
    public void accountTabShowsTheUserAndOpensFavouritesAndTickets() throws Exception {
        // The existing client's name is checked, so this test only reads its account and never
        // edits it.
        signIn("client@example.com", "password1");
        AccountFragment account = account();
        assertEquals("Client One", account.binding.nameText.getText().toString());
        account.binding.sectionThree.performClick();
        // sectionThree and sectionSeven each start an activity directly, and the Intents are
        // checked in the order the rows are clicked.
        assertEquals(FavoritesActivity.class.getName(), next());
        account.binding.sectionSeven.performClick();
        assertEquals(SupportTicketsActivity.class.getName(), next());
    }

    @Test
    public void editProfileChecksTheNameThenSavesNameEmailAndPhoto() throws Exception {
        // A freshly created client is used because this test overwrites the name, email and photo.
        newClient("editor");
        account().binding.layer.performClick();
        // The Intent is taken by hand instead of through open so that the ActivityController is
        // kept for the recreate below.
        ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        EditProfileActivity edit = screen.get();
        // An empty name must stop the save and show the required-name message in subtitleText.
        edit.binding.nameInput.setText("");
        edit.binding.saveButton.performClick();
        assertEquals(edit.getString(R.string.NameIsRequired), edit.binding.subtitleText.getText().toString());

        // The permissions are granted before the photo is tapped, so the upload flow does not stop
        // at a runtime permission request.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.binding.photoView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.uploadImage).performClick();
        ShadowLooper.idleMainLooper();
        edit = screen.recreate().get(); // a rotation rebuilds the open upload sheet
        ((DialogFragment) edit.getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.button2).performClick();
        // The camera button starts an activity for result. Its Intent is answered with an 8x8
        // bitmap in the "data" extra, which is the shape of a thumbnail returned by a capture
        // intent.
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        // The nanoTime suffix keeps the email different on every run and in every test.
        String email = "edited" + System.nanoTime() + "@example.com";
        edit.binding.nameInput.setText("Edited Name");
        edit.binding.emailInput.setText(email);
        edit.binding.saveButton.performClick();
        // The save runs asynchronously, and the activity finishing is the sign that the response
        // was handled.
        await(edit::isFinishing);
        // These checks read the stored userModel rather than the screen, which proves the app
        // wrote the saved user back to preferences.
        assertEquals("Edited Name", stored().getName());
        assertEquals(email, stored().getEmail());
        assertNotNull(stored().getImage());
    }

    @Test
    public void changePasswordRefusesAMismatchThenChangesIt() throws Exception {
        newClient("password");
        EditProfileActivity edit = open(EditProfileActivity.class, account().binding.layer);
        ChangePasswordActivity change = open(ChangePasswordActivity.class, edit.findViewById(R.id.textView134));
        // With every field empty, only the current-password message is checked.
        change.binding.saveButton.performClick();
        assertEquals(change.getString(R.string.password_is_required), change.binding.currentPasswordError.getText().toString());
        change.binding.currentPasswordLayout.getEditText().setText("wrong1234");
        change.binding.newPasswordLayout.getEditText().setText("password22");
        change.binding.confirmPasswordLayout.getEditText().setText("password33");
        change.binding.saveButton.performClick();
        // The mismatch is reported on the confirm field, while the current-password error is
        // cleared because that field is now filled.
        assertEquals(change.getString(R.string.passwordsMissMatch), change.binding.confirmPasswordError.getText().toString());
        assertEquals("", change.binding.currentPasswordError.getText().toString());

        change.binding.confirmPasswordLayout.getEditText().setText("password22");
        change.binding.saveButton.performClick();
        // The wrong current password gets past local checks, so this message only appears after
        // the server's reply is shown.
        await(() -> "The old password is incorrect.".equals(change.binding.currentPasswordError.getText().toString()));

        // password1 is the password this fresh client was created with, as the login at the end of
        // the delete test also relies on.
        change.binding.currentPasswordLayout.getEditText().setText("password1");
        change.binding.saveButton.performClick();
        await(change::isFinishing);
        // A successful login with the new password proves the change reached the server; a failed
        // login would make signIn throw.
        assertNotNull(signIn(stored().getEmail(), "password22"));
    }

    @Test
    public void changeLanguageSendsArabicAndRestarts() throws Exception {
        signIn("client2@example.com", "password2");
        ChangeLanguage language = open(ChangeLanguage.class, account().binding.sectionFour);
        language.binding.arabicRadioButton.performClick();
        language.binding.saveButton.performClick();
        // The chosen locale is saved as "Locale" in the "Preferences" file. Waiting on it covers
        // the asynchronous save that happens before the restart.
        await(() -> "ar".equals(language.getSharedPreferences("Preferences", 0).getString("Locale", null)));
        assertEquals(SplashScreen.class.getName(), next());
    }

    @Test
    public void logOutAndDeleteAccountBothEndAtLoginRegister() throws Exception {
        newClient("leaver");
        // sectionFive is the log-out row, and confirm accepts its dialog.
        account().binding.sectionFive.performClick();
        confirm();
        await(AccountTest::signedOut);
        assertEquals(LoginRegister.class.getName(), next());

        newClient("deleter");
        String email = stored().getEmail();
        // sectionTwo is the delete-account row, run by a second fresh client so that the deletion
        // does not touch shared fixtures.
        account().binding.sectionTwo.performClick();
        confirm();
        await(AccountTest::signedOut);
        assertEquals(LoginRegister.class.getName(), next());
        // Logging in again with the old email must fail. This proves the account was removed on
        // the server, not only signed out locally.
        assertFalse(api().login(email, "password1", null, "en").execute().isSuccessful());
    }

    @Test
    public void blockedAgentsAreListedAndOneIsUnblocked() throws Exception {
        newClient("blocker");
        // Blocks agent 4 directly, so two entries are on the blocked list.
        api().addToBlackList("Agent", 4).execute();
        // As the developer profile's menu blocks developer 1, whose agent is Agent 1.
        api().addToBlackList("Developer", 1).execute();
        BlockedCompaniesActivity blocked = open(BlockedCompaniesActivity.class, account().binding.sectionOne);
        RecyclerView list = blocked.findViewById(R.id.recyclerView);
        // Waits both for two items and for a bound view holder at position 0, because layout can
        // lag behind the adapter count.
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        ((BlockedAgentsAdapter.AgentViewHolder) list.findViewHolderForAdapterPosition(0)).binding.subtitle.performClick();
        // Confirms the unblock dialog opened by tapping the first row's subtitle.
        confirm();
        // The list shrinking to one item shows that the screen reloaded or removed the row after
        // the server answered.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Page 1 from the server must now hold only the remaining agent, which shows the unblock
        // reached the server.
        assertEquals("Agent 2", api().getBlockedAgents(1).execute().body().getResponse().getData().get(0).getName());
    }

    @Test
    public void termsPrivacyAndAboutOpenTheirPages() throws Exception {
        signIn("client@example.com", "password1");
        AccountFragment account = account();
        // Rows and pages are paired by index: terms, privacy, then about.
        View[] rows = {account.binding.sectionEight, account.binding.sectionSix, account.binding.rootLayout};
        String[] pages = {"https://app.example/terms/en", "https://portal.example/privacy/en", "https://portal.example/about/en"};
        for (int n = 0; n < rows.length; n++) {
            // Each row's Intent builds its own WebViewActivity, and the URL its WebView last
            // loaded must match, including the "en" language suffix.
            WebView page = open(WebViewActivity.class, rows[n]).findViewById(R.id.webView);
            assertEquals(pages[n], shadowOf(page).getLastLoadedUrl());
        }
    }
}
