/*
 * Inflates activity_register detached and looks up fifteen views by id through
 * ForgotPasswordBinding.find. They are five input layouts each with its own error text, the terms
 * and privacy check boxes and texts, and the register button. getRoot returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evmebex.bioot.R;

/**
 * Plain view binding for the register screen (activity_register).
 */
public final class RegisterBinding {
    public final View rootView;

    public final TextInputLayout nameLayout;

    public final TextView nameError;

    public final TextInputLayout emailLayout;

    public final TextView emailError;

    public final TextInputLayout passwordLayout;

    public final TextView passwordError;

    public final TextInputLayout confirmPasswordLayout;

    public final TextView confirmPasswordError;

    public final TextInputLayout phoneLayout;

    public final TextView phoneError;

    public final CheckBox termsCheckBox;

    public final CheckBox privacyCheckBox;

    public final View termsText;

    public final View privacyText;

    public final View registerButton;

    /**
     * Takes sixteen arguments in field order. The five layout and error pairs share types, so a
     * swapped pair still compiles and puts one field's error text under another field's layout.
     */
    public RegisterBinding(View rootView, TextInputLayout nameLayout, TextView nameError, TextInputLayout emailLayout, TextView emailError,
                           TextInputLayout passwordLayout, TextView passwordError, TextInputLayout confirmPasswordLayout, TextView confirmPasswordError,
                           TextInputLayout phoneLayout, TextView phoneError, CheckBox termsCheckBox, CheckBox privacyCheckBox,
                           View termsText, View privacyText, View registerButton) {
        this.rootView = rootView;
        this.nameLayout = nameLayout;
        this.nameError = nameError;
        this.emailLayout = emailLayout;
        this.emailError = emailError;
        this.passwordLayout = passwordLayout;
        this.passwordError = passwordError;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordError = confirmPasswordError;
        this.phoneLayout = phoneLayout;
        this.phoneError = phoneError;
        this.termsCheckBox = termsCheckBox;
        this.privacyCheckBox = privacyCheckBox;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.registerButton = registerButton;
    }

    /**
     * Returns the same root view on every call, the one inflate created.
     */
    public View getRoot() {
        return rootView;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back outside any hierarchy for
        // the caller to attach.
        View root = inflater.inflate(R.layout.activity_register, null, false);
        // Arguments are evaluated left to right, so the first id whose view has an unexpected type
        // throws ClassCastException before the constructor runs. The last three views are passed
        // uncast.
        return new RegisterBinding(root,
                (TextInputLayout) ForgotPasswordBinding.find(root, R.id.nameLayout), (TextView) ForgotPasswordBinding.find(root, R.id.nameError),
                (TextInputLayout) ForgotPasswordBinding.find(root, R.id.emailLayout), (TextView) ForgotPasswordBinding.find(root, R.id.emailError),
                (TextInputLayout) ForgotPasswordBinding.find(root, R.id.passwordLayout), (TextView) ForgotPasswordBinding.find(root, R.id.passwordError),
                (TextInputLayout) ForgotPasswordBinding.find(root, R.id.confirmPasswordLayout), (TextView) ForgotPasswordBinding.find(root, R.id.confirmPasswordError),
                (TextInputLayout) ForgotPasswordBinding.find(root, R.id.phoneLayout), (TextView) ForgotPasswordBinding.find(root, R.id.phoneError),
                (CheckBox) ForgotPasswordBinding.find(root, R.id.termsCheckBox), (CheckBox) ForgotPasswordBinding.find(root, R.id.privacyCheckBox),
                ForgotPasswordBinding.find(root, R.id.termsText), ForgotPasswordBinding.find(root, R.id.privacyText), ForgotPasswordBinding.find(root, R.id.registerButton));
    }
}
