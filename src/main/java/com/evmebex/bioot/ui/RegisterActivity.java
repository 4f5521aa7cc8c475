/*
 * Creates an account. onCreate builds an ApiService with a null token, because the user has none
 * yet, and wires the register button and the two text links to their listeners. RegisterCallback
 * ends the request. It first closes the loading dialog, then either stores the returned token
 * through LoginActivity.saveUser or writes the server's field errors under the email and phone
 * fields.
 */
package com.evmebex.bioot.ui;

import android.os.Bundle;

import com.evmebex.bioot.LoginActivity;
import com.evmebex.bioot.models.ErrorModel;
import com.evmebex.bioot.models.TokenResponse;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ActionClickListener;
import app.click.ActionClickListener2;
import app.click.DialogHelper;
import app.click.ScreenClickListener;
import app.databinding.RegisterBinding;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Register: the default case of ActionClickListener checks the fields and sends the request; the
 * terms and privacy links open their pages.
 */
public class RegisterActivity extends BaseActivity {
    public RegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ApiService apiService = RetrofitFactory.create(null, getApplicationContext()).create(ApiService.class);
        binding.registerButton.setOnClickListener(new ActionClickListener(this, apiService, 7));
        binding.termsText.setOnClickListener(new ActionClickListener2(this, 2));
        binding.privacyText.setOnClickListener(new ScreenClickListener(this, 2));
    }

    /**
     * A new account is stored and opened as a login is; a refused one shows the server's email and
     * phone errors.
     */
    public static final class RegisterCallback implements Callback<TokenResponse> {
        public final RegisterActivity activity;

        public RegisterCallback(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
            DialogHelper.dismissProgressDialog();
            // Success needs both a 2xx status and a parsed body; a 2xx reply without a body falls
            // to the error branch.
            if (response.isSuccessful() && response.body() != null) {
                LoginActivity.saveUser(activity, response.body());
            } else {
                // Only the first message in each list is shown, and a field with no errors keeps
                // whatever text it already had.
                ErrorModel.Errors errors = LoginActivity.readErrors(response);
                if (errors.getEmail() != null) {
                    activity.binding.emailError.setText(errors.getEmail().get(0));
                }
                if (errors.getPhone() != null) {
                    activity.binding.phoneError.setText(errors.getPhone().get(0));
                }
            }
        }

        @Override
        public void onFailure(Call<TokenResponse> call, Throwable t) {
            // Network failures and failures to convert the reply end here, and the form keeps its
            // input so the user can send it again.
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
