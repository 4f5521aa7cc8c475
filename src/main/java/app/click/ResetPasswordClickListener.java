/*
 * Validates the forgot-password email and, when it passes, shows the shared loading dialog and
 * requests a reset through ApiService. The activity, its binding and the service are fixed at
 * construction. ForgerPasswordActivity.ResetPasswordCallback receives the reply together with the
 * binding.
 */
package app.click;

import android.graphics.drawable.ColorDrawable;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evmebex.bioot.ForgerPasswordActivity;
import com.evmebex.bioot.R;

import app.databinding.ForgotPasswordBinding;
import app.api.ApiService;
import ui.sheet.LoadingDialog;

import java.util.Objects;

public final class ResetPasswordClickListener implements View.OnClickListener {

    public final ForgerPasswordActivity activity;
    public final ForgotPasswordBinding views;
    public final ApiService repository;

    public ResetPasswordClickListener(ForgerPasswordActivity activity, ForgotPasswordBinding views, ApiService repository) {
        this.activity = activity;
        this.views = views;
        this.repository = repository;
    }

    @Override
    public final void onClick(View view) {
        ForgerPasswordActivity activity = this.activity;
        ForgotPasswordBinding views = this.views;
        ApiService repository = this.repository;
        // An empty email and a malformed one each set their own message and return early. Unlike
        // the login branch, a passing email does not clear an earlier error text here.
        Objects.requireNonNull(((TextInputLayout) views.emailLayout).getEditText());
        if (((TextInputLayout) views.emailLayout).getEditText().getText().toString().isEmpty()) {
            ((TextView) views.emailError).setText(activity.getResources().getString(R.string.EmailIsRequired));
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(((TextInputLayout) views.emailLayout).getEditText().getText().toString()).matches()) {
            ((TextView) views.emailError).setText(activity.getResources().getString(R.string.NotValidEmail));
            return;
        }
        // Same non-cancellable, transparent, full-width dialog as the login branch, stored in
        // DialogHelper.progressDialog so it can be dismissed later.
        DialogHelper.progressDialog = new LoadingDialog(activity);
        DialogHelper.progressDialog.setCancelable(false);
        DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
        DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DialogHelper.progressDialog.show();
        DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The email is sent exactly as typed; a trailing space would already have failed the
        // full-string pattern match above.
        repository.forgotPassword(((TextInputLayout) views.emailLayout).getEditText().getText().toString()).enqueue(new ForgerPasswordActivity.ResetPasswordCallback(activity, views));
    }

}
