package com.evmebex.bioot.ui.account;

import android.content.Context;
import android.os.Bundle;

import base.BaseActivity;

import com.evmebex.bioot.LoginActivity;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import app.adapters.ClickDispatcher;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;
import app.databinding.ActivityChangePasswordBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the signed-in user's password: the current one, the new one and its confirmation are
 * checked on save and then sent.
 */
public class ChangePasswordActivity extends BaseActivity {
    public ActivityChangePasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ApiService apiService = RetrofitFactory.create(new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), this).create(ApiService.class);
        binding.saveButton.setOnClickListener(new ClickDispatcher(this, apiService, 6));
    }

    /**
     * A successful change closes the screen; a refused one (a wrong current password) shows the
     * backend's message under the current password, as the sign-in screen shows its errors.
     */
    public static final class ChangePasswordCallback implements Callback<Void> {
        public final ChangePasswordActivity activity;

        public ChangePasswordCallback(ChangePasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            DialogHelper.dismissProgressDialog();
            if (response.isSuccessful()) {
                activity.finish();
            } else {
                activity.binding.currentPasswordError.setText(LoginActivity.readErrors(response).getOld_password());
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
