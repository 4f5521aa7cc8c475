/*
 * Forgot-password screen. The send button's listener gets the binding and an API service without a
 * token. ResetPasswordCallback handles the server's answer: it closes the progress dialog, then
 * opens the feedback screen or writes the server's forgot_password message into the email error
 * view.
 */
package com.evmebex.bioot;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;
import app.click.ResetPasswordClickListener;
import app.databinding.ForgotPasswordBinding;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot password: ResetPasswordClickListener checks the email and asks for a reset link.
 */
public class ForgerPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgotPasswordBinding binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Built with null where FavoritesActivity passes the stored token, because no user is
        // signed in here.
        ApiService apiService = RetrofitFactory.create(null, getApplicationContext()).create(ApiService.class);
        binding.sendButton.setOnClickListener(new ResetPasswordClickListener(this, binding, apiService));
    }

    /**
     * A sent link opens the feedback screen; a refused email shows the server's message.
     */
    public static final class ResetPasswordCallback implements Callback<Void> {
        public final ForgerPasswordActivity activity;
        public final ForgotPasswordBinding views;

        public ResetPasswordCallback(ForgerPasswordActivity activity, ForgotPasswordBinding views) {
            this.activity = activity;
            this.views = views;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Dismissed before either branch, so the dialog goes whether the email is accepted or
            // refused.
            DialogHelper.dismissProgressDialog();
            // A refusal whose body can't be read still gets an empty Errors from readErrors, so no
            // null check is needed here.
            if (response.isSuccessful()) {
                activity.startActivity(new Intent(activity.getApplicationContext(), ForgetPasswordFeedback.class));
                // Finishing removes the form, so Back from the feedback screen does not return to
                // it.
                activity.finish();
            } else {
                ((TextView) views.emailError).setText(LoginActivity.readErrors(response).getForgot_password());
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            DialogHelper.dismissProgressDialog();
            // Only transport failures reach this point; HTTP errors go to onResponse.
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
