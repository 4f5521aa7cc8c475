/*
 * Sends a rating for either a developer or a chat, chosen by whether the "developer_id" extra is
 * present. onCreate reads both ids, builds an ApiService from the stored token, tells the layout
 * which mode it is in and wires the submit button to ActionClickListener. Each of the two nested
 * callbacks ends a request: it closes the screen on any HTTP answer, or leaves the screen open
 * with a no-connection toast on failure.
 */
package com.evmebex.bioot.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.adapters.ActionClickListener;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;
import app.databinding.RateBaseBinding;
import base.BaseActivity;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rates the developer of the "developer_id" extra or, without one, the chat of the "chat_id"
 * extra; the screen closes once the rating is answered.
 */
public class RateCompany extends BaseActivity {

    public RateBaseBinding binding;
    public ApiService apiService;
    /** The developer to rate, -1 when the chat is rated. */
    public int developerId;
    /**
     * The chat to rate, or -1 when the "chat_id" extra is missing.
     */
    public int chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_rate_company, null, false);
        setContentView(binding.getRoot());
        developerId = getIntent().getIntExtra("developer_id", -1);
        chatId = getIntent().getIntExtra("chat_id", -1);
        TokenData token = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, getApplicationContext()).create(ApiService.class);

        // Example: extras developer_id=7 and chat_id=3 give true, so developer mode is shown; with
        // only chat_id=3 the value is false.
        binding.setIsDeveloper(developerId != -1);
        binding.submitButton.setOnClickListener(new ActionClickListener(this, binding, 3));
    }

    /**
     * Answer to a chat rating: the loading dialog goes and the screen closes.
     */
    public static final class RateChatCallback implements Callback<Void> {
        public final RateCompany activity;

        public RateChatCallback(RateCompany activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Unlike the developer callback, this one also closes the loading dialog, on success
            // and on failure alike.
            DialogHelper.dismissProgressDialog();
            activity.finish();
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity.getApplicationContext());
        }
    }

    /**
     * Answer to a developer rating: the screen closes.
     */
    public static final class RateDeveloperCallback implements Callback<Void> {
        public final RateCompany activity;

        public RateDeveloperCallback(RateCompany activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // finish runs whatever the status code is, so a rejected rating closes the screen too.
            activity.finish();
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            new DialogHelper().showNoInternetToast(activity.getApplicationContext());
        }
    }
}
