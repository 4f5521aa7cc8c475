/*
 * Loads the user's tickets a page at a time through blocking Retrofit calls made on the paging
 * library's background thread. Loading starts at page 1 and moves forward one key at a time. fetch
 * turns a missing body into an empty page, which ends the list. It turns an I/O failure into null,
 * and then no result is delivered for that load.
 */
package com.evmebex.bioot.ui.tickets;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.evmebex.bioot.models.TicketModel;
import com.evmebex.bioot.models.TicketsResponse;
import com.evmebex.bioot.models.TokenData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;

import retrofit2.Response;

/**
 * Pages of the user's support tickets, page 1 first, fetched on the paging thread.
 */
public final class TicketsDataSource extends PageKeyedDataSource<Integer, TicketModel> {

    public final Application application;
    public final ApiService api;

    public TicketsDataSource(Application application) {
        this.application = application;
        TokenData tokenData = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        this.api = RetrofitFactory.create(tokenData, application).create(ApiService.class);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, TicketModel> callback) {
        List<TicketModel> page = fetch(1);
        if (page != null) {
            // Page 1 is delivered with no previous key and 2 as the next key. Because the previous
            // key is null, loadBefore is never asked for anything.
            callback.onResult(page, null, 2);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TicketModel> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TicketModel> callback) {
        // For example, key 3 returning ten tickets makes 4 the next key; if key 4 then comes back
        // empty, null is passed and paging stops.
        List<TicketModel> page = fetch(params.key);
        // An empty page ends the list.
        if (page != null) {
            callback.onResult(page, page.isEmpty() ? null : params.key + 1);
        }
    }

    /** One page, or null when the request failed (a toast then tells the user). */
    private List<TicketModel> fetch(int page) {
        try {
            Response<TicketsResponse> response = api.getMyTickets(page).execute();
            if (response.body() == null || response.body().getResponse() == null || response.body().getResponse().getData() == null) {
                // An unsuccessful response with no body also lands here and counts as an empty
                // page rather than a failure.
                return new ArrayList<>();
            }
            return response.body().getResponse().getData();
        } catch (IOException e) {
            // Toasts must be shown on the main thread, so the message is posted there from the
            // paging thread.
            new Handler(Looper.getMainLooper()).post(() -> new DialogHelper().showNoInternetToast(application));
            return null;
        }
    }
}
