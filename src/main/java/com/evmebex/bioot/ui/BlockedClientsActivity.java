/*
 * Lists the clients an agent blocked and lets each one be unblocked. onCreate builds an ApiService
 * from the stored token and calls loadClients, which fetches the list and puts a fresh
 * BlockedUsersAdapter on the RecyclerView. The adapter reports an unblock back through
 * onIndexedText. That method shows a blocking loading dialog and sends the unblock; on any HTTP
 * answer it dismisses the dialog and calls loadClients again, so the list shows what the server
 * now holds.
 */
package com.evmebex.bioot.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BlockedClientsResponse;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import app.adapters.BlockedUsersAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.IndexedTextCallback;
import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.sheet.LoadingDialog;

/**
 * The clients an agent blocked. A confirmed unblock (reported through onIndexedText with the
 * client's id) is sent, and the list is loaded again.
 */
public class BlockedClientsActivity extends BaseActivity implements IndexedTextCallback {
    public ApiService apiService;
    public RecyclerView list;
    public TextView noResults;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_companies);
        // The Retrofit client is built from the TokenData parsed out of the JSON kept under
        // "Token" in the "Token" preferences.
        apiService = RetrofitFactory.create(new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), this).create(ApiService.class);
        list = findViewById(R.id.recyclerView);
        noResults = findViewById(R.id.noResults);
        list.setLayoutManager(new LinearLayoutManager(this));
        loadClients();
    }

    public void loadClients() {
        apiService.getBlockedClients().enqueue(new Callback<BlockedClientsResponse>() {
            @Override
            public void onResponse(Call<BlockedClientsResponse> call, Response<BlockedClientsResponse> response) {
                // All three levels are checked because any of them may be missing. When one is
                // missing, the screen is left as it was and no message is shown.
                if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null) {
                    // The empty-list text shows only for a list of zero items; any other result
                    // hides it.
                    noResults.setVisibility(response.body().getResponse().getData().isEmpty() ? View.VISIBLE : View.GONE);
                    // Each load replaces the adapter, and this activity is passed as the callback
                    // so the new rows can report unblocks.
                    list.setAdapter(new BlockedUsersAdapter(BlockedClientsActivity.this, response.body().getResponse().getData(), BlockedClientsActivity.this));
                }
            }

            @Override
            public void onFailure(Call<BlockedClientsResponse> call, Throwable t) {
                new DialogHelper().showNoInternetToast(BlockedClientsActivity.this);
            }
        });
    }

    @Override
    public void onIndexedText(int clientId, String text) {
        // The new LoadingDialog is kept in the shared DialogHelper.progressDialog so that
        // dismissProgressDialog can close it from the callbacks. Neither back nor an outside touch
        // can cancel it, so the user waits for the answer.
        DialogHelper.progressDialog = new LoadingDialog(this);
        DialogHelper.progressDialog.setCancelable(false);
        DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
        DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DialogHelper.progressDialog.show();
        DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        apiService.unblockAgentByClientId(clientId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any HTTP answer counts as done here, including an error status, and the list is
                // reloaded either way.
                DialogHelper.dismissProgressDialog();
                loadClients();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                DialogHelper.dismissProgressDialog();
                new DialogHelper().showNoInternetToast(BlockedClientsActivity.this);
            }
        });
    }
}
