/*
 * Covers the app's first steps: SplashScreen routing by stored token and user, choosing a
 * language, the login hub, email sign-in, the hub's other sign-in button, registration, password
 * reset and the guest login sheet. Each test talks to a BackendServer started just before it and
 * asserts on the screens started, read one at a time through next(). The await helper from
 * ChatTestSupport idles until a server reply has reached the views.
 */
package com.evmebex.bioot;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.evmebex.bioot.ui.RegisterActivity;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.agent.AgentMainActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.sheet.LoginBottomSheet;

/** Jobs 1 to 8: the launcher, the language choice and sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test, so every screen built afterwards sends its requests to the newly
     * started server.
     */
    @Before
    public void startBackend() throws Exception {
        System.setProperty("bioot.baseUrl", BackendServer.start());
    }

    /** The class of the next screen started, or null when none was. */
    private static String next() {
        // Each call takes the oldest recorded start off the queue, so repeated calls step through
        // the started screens in order and return null once all have been read.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Fills the text box inside the TextInputLayout with that id.
     */
    private static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Stores the token and user JSON with commit, so SplashScreen can read them at once; a null
     * value removes the key, leaving no stored sign-in. It then launches SplashScreen, runs a
     * second of looper time and returns the class it started.
     */
    private static String launch(String token, String user) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0).edit().putString("Token", token).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("userModel", 0).edit().putString("userModel", user).commit();
        Robolectric.buildActivity(SplashScreen.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return next();
    }

    @Test
    public void launchRoutesByStoredUser() {
        // No token leads to ChooseLanguage; a token with user type Client opens MainActivity, and
        // one with type Agent opens AgentMainActivity.
        assertEquals(ChooseLanguage.class.getName(), launch(null, null));
        assertEquals(MainActivity.class.getName(), launch("{\"access_token\":\"t\"}", "{\"type\":\"Client\"}"));
        assertEquals(AgentMainActivity.class.getName(), launch("{\"access_token\":\"t\"}", "{\"type\":\"Agent\"}"));
    }

    @Test
    public void chooseLanguageGoesOnOrRestarts() {
        // Choosing English continues to LoginRegister without a restart.
        ChooseLanguage english = Robolectric.buildActivity(ChooseLanguage.class).setup().get();
        english.findViewById(R.id.englishOption).performClick();
        english.findViewById(R.id.continueButton).performClick();
        assertEquals(LoginRegister.class.getName(), next());
        // Choosing Arabic stores Locale "ar" and restarts the process through ProcessPhoenix; a
        // LoginRegister built afterwards shows the email button's Arabic label and lays out right
        // to left.
        ChooseLanguage arabic = Robolectric.buildActivity(ChooseLanguage.class).setup().get();
        arabic.findViewById(R.id.arabicOption).performClick();
        arabic.findViewById(R.id.continueButton).performClick();
        assertEquals("ar", arabic.getSharedPreferences("Preferences", 0).getString("Locale", null));
        assertEquals(ProcessPhoenix.class.getName(), next());
        LoginRegister hub = Robolectric.buildActivity(LoginRegister.class).setup().get();
        assertEquals("تسجيل الدخول بالبريد الإلكتروني", text(hub, R.id.emailButton));
        assertEquals(View.LAYOUT_DIRECTION_RTL, hub.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void guestSkipsToClientHome() {
        // The email, register and skip buttons each start one screen; skip lets a guest into
        // MainActivity without signing in.
        LoginRegister hub = Robolectric.buildActivity(LoginRegister.class).setup().get();
        hub.findViewById(R.id.emailButton).performClick();
        assertEquals(LoginActivity.class.getName(), next());
        hub.findViewById(R.id.registerButton).performClick();
        assertEquals(RegisterActivity.class.getName(), next());
        hub.findViewById(R.id.skipButton).performClick();
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void emailLoginChecksFieldsThenSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty email shows EmailIsRequired and "client@" shows NotValidEmail, both under the
        // email field.
        login.findViewById(R.id.loginButton).performClick();
        assertEquals(login.getString(R.string.EmailIsRequired), text(login, R.id.emailError));
        type(login, R.id.emailLayout, "client@");
        login.findViewById(R.id.loginButton).performClick();
        assertEquals(login.getString(R.string.NotValidEmail), text(login, R.id.emailError));
        type(login, R.id.emailLayout, "client@example.com");
        type(login, R.id.passwordLayout, "wrong-password");
        login.findViewById(R.id.loginButton).performClick();
        // A wrong password brings the server's message under the password field and clears the
        // email error.
        await(() -> !text(login, R.id.passwordError).isEmpty());
        assertEquals("These credentials do not match our records.", text(login, R.id.passwordError));
        assertEquals("", text(login, R.id.emailError));
        type(login, R.id.passwordLayout, "password1");
        // With password1 the screen finishes, opens MainActivity and leaves a token in the Token
        // preferences.
        login.findViewById(R.id.loginButton).performClick();
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next());
        assertNotNull(login.getSharedPreferences("Token", 0).getString("Token", null));
    }

    @Test
    public void facebookSignInLogsIn() throws Exception {
        LoginRegister hub = Robolectric.buildActivity(LoginRegister.class).setup().get();
        // This sign-in button logs in against the server with no further input, finishing the hub
        // with a userModel stored.
        hub.findViewById(R.id.facebookButton).performClick();
        await(hub::isFinishing);
        assertEquals(MainActivity.class.getName(), next());
        assertNotNull(hub.getSharedPreferences("userModel", 0).getString("userModel", null));
    }

    @Test
    public void registerChecksFieldsThenSignsIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The terms text opens WebViewActivity; a name made only of digits gets
        // name_must_have_letters.
        register.findViewById(R.id.termsText).performClick();
        assertEquals(WebViewActivity.class.getName(), next());
        type(register, R.id.nameLayout, "123");
        register.findViewById(R.id.registerButton).performClick();
        assertEquals(register.getString(R.string.name_must_have_letters), text(register, R.id.nameError));
        type(register, R.id.nameLayout, "New Client");
        // System.nanoTime makes the email and phone differ on every run, so they do not match an
        // account registered before.
        type(register, R.id.emailLayout, "new" + System.nanoTime() + "@example.com");
        type(register, R.id.passwordLayout, "password1");
        type(register, R.id.confirmPasswordLayout, "password1");
        type(register, R.id.phoneLayout, String.valueOf(System.nanoTime()));
        ((CheckBox) register.findViewById(R.id.termsCheckBox)).setChecked(true);
        ((CheckBox) register.findViewById(R.id.privacyCheckBox)).setChecked(true);
        // With both boxes ticked and matching passwords, registering finishes the screen into
        // MainActivity.
        register.findViewById(R.id.registerButton).performClick();
        await(register::isFinishing);
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void forgotPasswordLeadsToFeedback() throws Exception {
        ForgerPasswordActivity forgot = Robolectric.buildActivity(ForgerPasswordActivity.class).setup().get();
        type(forgot, R.id.emailLayout, "nobody@example.com");
        // An unknown email gets an error back; a known one finishes the screen into
        // ForgetPasswordFeedback, whose button returns to LoginRegister.
        forgot.findViewById(R.id.sendButton).performClick();
        await(() -> !text(forgot, R.id.emailError).isEmpty());
        type(forgot, R.id.emailLayout, "client@example.com");
        forgot.findViewById(R.id.sendButton).performClick();
        await(forgot::isFinishing);
        assertEquals(ForgetPasswordFeedback.class.getName(), next());
        ForgetPasswordFeedback feedback = Robolectric.buildActivity(ForgetPasswordFeedback.class).setup().get();
        feedback.findViewById(R.id.backToLogin).performClick();
        assertEquals(LoginRegister.class.getName(), next());
    }

    @Test
    public void guestGateOpensLoginRegister() {
        // LoginBottomSheet is hosted on a plain FragmentActivity; idling the looper commits the
        // show, so the sheet's view exists before the click.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginBottomSheet sheet = new LoginBottomSheet();
        sheet.show(host.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        sheet.getView().findViewById(R.id.appCompatButton4).performClick();
        assertEquals(LoginRegister.class.getName(), next());
        // The click starts LoginRegister and nothing else.
        assertNull(next());
    }
}
