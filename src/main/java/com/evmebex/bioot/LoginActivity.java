/*
 * Email login, plus two helpers other sign-in screens share. saveUser stores the token and user
 * and opens the home for the user's type; LoginRegister uses it for social sign-in. readErrors
 * turns a failed reply's error body into field messages; the forgot-password screen uses it too.
 * LoginCallback joins them for this screen: a successful reply with a body goes to saveUser, and
 * any other reply puts the login message under the password.
 */
package com.evmebex.bioot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evmebex.bioot.models.ErrorModel;
import com.evmebex.bioot.models.TokenResponse;
import com.evmebex.bioot.ui.agent.AgentMainActivity;
import com.google.gson.Gson;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ActionClickListener;
import app.click.DialogHelper;
import app.click.ScreenClickListener;
import app.databinding.LoginBinding;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Email login; ActionClickListener#1 checks the fields and sends the request.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Public so LoginCallback can write into passwordError.
     */
    public LoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ApiService apiService = RetrofitFactory.create(null, getApplicationContext()).create(ApiService.class);
        binding.loginButton.setOnClickListener(new ActionClickListener(this, apiService, 1));
        binding.forgotPassword.setOnClickListener(new ScreenClickListener(this, 0));
    }

    /**
     * Stores the token under "Token" and the user under "userModel", then opens the client home
     * for a "Client" and the agent home for any other type, closing the sign-in screens.
     */
    public static void saveUser(Activity activity, TokenResponse body) {
        Gson gson = new Gson();
        // Stored as JSON; FavoritesActivity reads this string back as TokenData for its
        // authenticated calls.
        activity.getApplicationContext().getSharedPreferences("Token", MODE_PRIVATE).edit().putString("Token", gson.toJson(body.getToken())).apply();
        activity.getApplicationContext().getSharedPreferences("userModel", MODE_PRIVATE).edit().putString("userModel", gson.toJson(body.getUser())).apply();
        // The comparison is exact. "Client" opens MainActivity, while "Agent" or "client" opens
        // AgentMainActivity.
        Class<?> home = body.getUser().getType().equals("Client") ? MainActivity.class : AgentMainActivity.class;
        activity.startActivity(new Intent(activity.getApplicationContext(), home));
        // finishAffinity closes this screen and the sign-in screens under it in the task, so Back
        // from the home leaves the app.
        activity.finishAffinity();
    }

    /**
     * The field errors of a failed reply, read from its error body.
     */
    public static ErrorModel.Errors readErrors(Response<?> response) {
        Gson gson = new Gson();
        ErrorModel model = null;
        // Gson's parse errors are RuntimeExceptions. Catching them sends a malformed body to the
        // same empty result as a missing one, so the callback does not crash.
        try {
            if (response.errorBody() != null) {
                model = gson.fromJson(response.errorBody().charStream(), ErrorModel.class);
            }
        } catch (RuntimeException e) {
            model = null;
        }
        if (model == null || model.getErrors() == null) {
            // An empty Errors object rather than null, so callers can call its getters directly.
            return gson.fromJson("{}", ErrorModel.Errors.class);
        }
        return model.getErrors();
    }

    /**
     * A refused login shows the server's message under the password.
     */
    public static final class LoginCallback implements Callback<TokenResponse> {
        public final LoginActivity activity;

        public LoginCallback(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
            DialogHelper.dismissProgressDialog();
            // A 2xx reply with no body is handled like a refusal.
            if (response.isSuccessful() && response.body() != null) {
                saveUser(activity, response.body());
            } else {
                activity.binding.passwordError.setText(readErrors(response).getLogin());
            }
        }

        @Override
        public void onFailure(Call<TokenResponse> call, Throwable t) {
            // The dialog also closes on a transport failure, so the screen is never left blocked.
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
