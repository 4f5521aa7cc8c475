/*
 * Inflates activity_login_register unattached and looks up six buttons by id through
 * ForgotPasswordBinding.find. They are kept as plain Views with no casts, beside the root that
 * getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.evmebex.bioot.R;

/**
 * Plain view binding for the sign-in hub (activity_login_register). loginButton is the Facebook
 * login button, clicked through facebookButton.
 */
public final class LoginRegisterBinding {
    public final View rootView;

    public final View loginButton;

    public final View facebookButton;

    public final View googleButton;

    public final View emailButton;

    public final View registerButton;

    public final View skipButton;

    /**
     * Every argument is a View, so swapping two of them still compiles and leaves a field holding
     * the wrong button. inflate passes them in field order.
     */
    public LoginRegisterBinding(View rootView, View loginButton, View facebookButton, View googleButton, View emailButton, View registerButton, View skipButton) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.emailButton = emailButton;
        this.registerButton = registerButton;
        this.skipButton = skipButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static LoginRegisterBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back detached, and its own layout_ attributes are not
        // applied until a container gives it parameters.
        View rootView = inflater.inflate(R.layout.activity_login_register, null, false);
        return new LoginRegisterBinding(rootView, ForgotPasswordBinding.find(rootView, R.id.loginButton), ForgotPasswordBinding.find(rootView, R.id.facebookButton),
                ForgotPasswordBinding.find(rootView, R.id.googleButton), ForgotPasswordBinding.find(rootView, R.id.emailButton),
                ForgotPasswordBinding.find(rootView, R.id.registerButton), ForgotPasswordBinding.find(rootView, R.id.skipButton));
    }
}
