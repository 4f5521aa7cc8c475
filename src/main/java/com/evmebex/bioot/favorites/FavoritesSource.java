package com.evmebex.bioot.favorites;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;

import com.evmebex.bioot.models.PropertiesInProjectResponse;
import com.evmebex.bioot.models.PropertyModel;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Pages of the user's favourite properties, page 1 first, fetched on the paging thread. A failed
 * fetch delivers nothing.
 */
public final class FavoritesSource extends PageKeyedDataSource<Integer, PropertyModel> {

    public final ApiService api;

    public FavoritesSource(ApiService api) {
        this.api = api;
    }

    /** The given page, or null when it could not be fetched. */
    private List<PropertyModel> fetch(int page) {
        try {
            Response<PropertiesInProjectResponse> response = api.getFavoriteProperties(page).execute();
            return response.body() == null ? null : response.body().getResponse().getData();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PropertyModel> callback) {
        List<PropertyModel> data = fetch(1);
        if (data != null) {
            callback.onResult(data, null, 2);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PropertyModel> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PropertyModel> callback) {
        List<PropertyModel> data = fetch(params.key);
        if (data != null) {
            // An empty page ends the list.
            callback.onResult(data, data.isEmpty() ? null : params.key + 1);
        }
    }
}
