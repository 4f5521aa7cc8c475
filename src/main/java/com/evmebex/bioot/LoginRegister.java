/*
 * Sign-in hub. It sets up Google and Facebook sign-in next to the email, register and guest
 * buttons. Social results come back through onActivityResult: request code 1 is Google, and any
 * other code goes to Facebook's CallbackManager, which calls FacebookLoginCallback. Both routes
 * end in socialLogin, which shows the shared progress dialog and posts the account with the stored
 * FCM token. SocialLoginCallback then closes the dialog and passes a successful reply to
 * LoginActivity.saveUser.
 */
package com.evmebex.bioot;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evmebex.bioot.models.TokenResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.click.LoginRegisterCallback;
import app.click.ScreenClickListener;
import app.databinding.LoginRegisterBinding;
import base.BaseActivity;
import listeners.ClickHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.sheet.LoadingDialog;

/**
 * Sign-in hub: email login, register, Facebook or Google sign-in, or going on as a guest.
 */
public class LoginRegister extends BaseActivity {
    public LoginRegisterBinding binding;
    /**
     * Public, like the other fields, so the click listeners given this activity can reach them.
     */
    public GoogleApiClient googleApiClient;
    public CallbackManager callbackManager;
    public ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No token yet; socialLogin and the callbacks use this service.
        apiService = RetrofitFactory.create(null, getApplicationContext()).create(ApiService.class);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle.
        // Connection failures go to LoginRegisterCallback.
        googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, new LoginRegisterCallback(this)).addApi(Auth.GOOGLE_SIGN_IN_API, options).build();
        // Must exist before registerCallback below and before onActivityResult forwards results to
        // it.
        callbackManager = CallbackManager.Factory.create();
        LoginButton loginButton = (LoginButton) binding.loginButton;
        // Without the email permission, the Graph request below cannot return the email field.
        loginButton.setPermissions("email");
        loginButton.registerCallback(callbackManager, new FacebookLoginCallback(this));
        // The visible facebookButton has its own listener, while the Facebook LoginButton holds
        // the callback.
        binding.facebookButton.setOnClickListener(new ButtonClickListener(this, 0));
        binding.googleButton.setOnClickListener(new ClickHandler(this, 1));
        binding.emailButton.setOnClickListener(new ActionClickListener2(this, 1));
        binding.registerButton.setOnClickListener(new ActionClickListener3(this, 0));
        binding.skipButton.setOnClickListener(new ScreenClickListener(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the Google sign-in started by ClickHandler; any other result is Facebook's.
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A cancelled or failed Google sign-in is ignored without a message.
            if (result != null && result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                // An account without a photo sends null as the image.
                socialLogin("google", account.getId(), account.getDisplayName(), account.getEmail(), account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString());
            }
        } else {
            // Facebook's results must be forwarded here, or FacebookLoginCallback is never called.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the account of a social sign-in with the stored FCM token; the reply is handled as a
     * login.
     */
    public void socialLogin(String provider, String providerId, String name, String email, String image) {
        // Kept in DialogHelper's static field so whichever callback answers can close it through
        // DialogHelper.dismissProgressDialog.
        DialogHelper.progressDialog = new LoadingDialog(this);
        DialogHelper.progressDialog.setCancelable(false);
        DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
        DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DialogHelper.progressDialog.show();
        // Set after show(), once the dialog's window is laid out, so it spans the screen width.
        DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The push token that CallbackHandler stores. If the token request has not finished yet,
        // null is sent.
        String fcm = getApplicationContext().getSharedPreferences("fcm", Context.MODE_PRIVATE).getString("fcm", null);
        apiService.socialLogin(provider, providerId, name, email, image, fcm).enqueue(new SocialLoginCallback(this));
    }

    /**
     * Reads the Facebook account's id, name and email, then logs in with them.
     */
    public static final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        public final LoginRegister activity;

        public FacebookLoginCallback(LoginRegister activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            // optString returns "" for a missing field, so an account that withheld its email
            // sends an empty email.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                String id = object.optString("id");
                // The image is Facebook's large profile picture, addressed by the account id.
                activity.socialLogin("facebook", id, object.optString("name"), object.optString("email"), "https://graph.facebook.com/" + id + "/picture?type=large");
            });
            Bundle parameters = new Bundle();
            // Limits the Graph answer to the three fields the lambda reads.
            parameters.putString("fields", "id,name,email");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the token and user of a social sign-in and opens the home of the user's type.
     */
    public static final class SocialLoginCallback implements Callback<TokenResponse> {
        public final LoginRegister activity;

        public SocialLoginCallback(LoginRegister activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
            // Dismissed first, so the dialog goes on every answer.
            DialogHelper.dismissProgressDialog();
            if (response.isSuccessful() && response.body() != null) {
                LoginActivity.saveUser(activity, response.body());
            } else {
                // Any non-success, including a 2xx with no body, shows a generic message, not the
                // server's errors.
                Toast.makeText(activity, R.string.Something_went_wrong, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<TokenResponse> call, Throwable t) {
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
