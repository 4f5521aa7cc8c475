/*
 * Inflates activity_login with no parent and looks up six children by id through
 * ForgotPasswordBinding.find. It casts the input layouts and error texts to their widget types and
 * keeps them as final fields beside the root, which getRoot returns. The caller attaches that root
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evmebex.bioot.R;

/**
 * Plain view binding for the email login screen (activity_login).
 */
public final class LoginBinding {
    public final View rootView;

    public final TextInputLayout emailLayout;

    public final TextView emailError;

    public final TextInputLayout passwordLayout;

    public final TextView passwordError;

    public final View loginButton;

    public final View forgotPassword;

    public LoginBinding(View rootView, TextInputLayout emailLayout, TextView emailError, TextInputLayout passwordLayout, TextView passwordError, View loginButton, View forgotPassword) {
        this.rootView = rootView;
        this.emailLayout = emailLayout;
        this.emailError = emailError;
        this.passwordLayout = passwordLayout;
        this.passwordError = passwordError;
        this.loginButton = loginButton;
        this.forgotPassword = forgotPassword;
    }

    public View getRoot() {
        return rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, not yet part of any
        // hierarchy.
        View rootView = inflater.inflate(R.layout.activity_login, null, false);
        // Each cast is checked at run time, so a layout view of another type under one of these
        // ids throws ClassCastException here, before the constructor runs.
        return new LoginBinding(rootView, (TextInputLayout) ForgotPasswordBinding.find(rootView, R.id.emailLayout), (TextView) ForgotPasswordBinding.find(rootView, R.id.emailError),
                (TextInputLayout) ForgotPasswordBinding.find(rootView, R.id.passwordLayout), (TextView) ForgotPasswordBinding.find(rootView, R.id.passwordError),
                ForgotPasswordBinding.find(rootView, R.id.loginButton), ForgotPasswordBinding.find(rootView, R.id.forgotPassword));
    }
}
