package search;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.evmebex.bioot.models.PropertiesInProjectResponse;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.api.RetryCallAdapterFactory;
import app.click.DialogHelper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Page-keyed source. The initial load requests page 1 and passes on 2 as the next key. Each later
 * load requests params.key and passes on params.key + 1.
 */
public final class SearchDataSource extends PageKeyedDataSource<Integer, PropertyModel> {

    // Total result count from the last initial load, -1 while not available.
    public static int totalCount = -1;
    public ApiService apiService;
    public String projectId;
    public String sortOrder;
    public HashMap<String, Object> queryParams;
    public Application application;

    public SearchDataSource(Application application, String projectId, String sortOrder, HashMap<String, Object> queryParams) {
        // The token is read from the "Token" preference when the source is built. If nothing is
        // stored, null is passed to the parser.
        TokenData token = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, application).create(ApiService.class);
        this.projectId = projectId;
        this.sortOrder = sortOrder;
        this.queryParams = queryParams;
        this.application = application;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                  @NonNull LoadInitialCallback<Integer, PropertyModel> callback) {
        Call<PropertiesInProjectResponse> call = apiService.searchProperties(projectId, sortOrder, queryParams, 1, 0);
        Callback<PropertiesInProjectResponse> loaded = new Callback<PropertiesInProjectResponse>() {
                    @Override
                    public void onResponse(Call<PropertiesInProjectResponse> call, Response<PropertiesInProjectResponse> response) {
                        // A null body delivers an empty first page.
                        if (response.body() != null) {
                            // Set before the page is handed on, so it is already in place when the
                            // results arrive.
                            totalCount = response.body().getResponse().getMeta().getPagination().getTotal();
                            List<PropertyModel> listResult = response.body().getResponse().getData();
                            callback.onResult(listResult, null, 2);

                        } else {
                            // An error reply ends the loading with no results; the toast tells why.
                            totalCount = 0;
                            callback.onResult(new ArrayList<>(), null, null);
                            RetryCallAdapterFactory.mainHandler.post(() -> onFailure(call, null));
                        }
                    }

                    @Override
                    public void onFailure(Call<PropertiesInProjectResponse> call, Throwable t) {
                        new DialogHelper().showNoInternetToast(application);
                    }
                };
        // Fetched here, on the paging thread, so totalCount is set before the list reaches its
        // observer; a failure is reported on the main thread.
        try {
            loaded.onResponse(call, call.execute());
        } catch (IOException e) {
            // Like an error reply, a failed request ends the loading with no results.
            totalCount = 0;
            callback.onResult(new ArrayList<>(), null, null);
            RetryCallAdapterFactory.mainHandler.post(() -> loaded.onFailure(call, e));
        }
    }

    /**
     * This load is a no-op, and its callback is never called.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                  @NonNull LoadCallback<Integer, PropertyModel> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                  @NonNull LoadCallback<Integer, PropertyModel> callback) {
        apiService.searchProperties(projectId, sortOrder, queryParams, params.key, 0)
                .enqueue(new Callback<PropertiesInProjectResponse>() {
                    @Override
                    public void onResponse(Call<PropertiesInProjectResponse> call, Response<PropertiesInProjectResponse> response) {
                        // A null body delivers nothing. The failure path below only shows a toast,
                        // so the load gets no result from either path.
                        if (response.body() != null) {
                            List<PropertyModel> listResult = response.body().getResponse().getData();
                            // For example, params.key = 2 loads page 2 and passes on 3. The next key
                            // is always params.key + 1, whatever the page holds.
                            callback.onResult(listResult, params.key + 1);

                        }
                    }

                    @Override
                    public void onFailure(Call<PropertiesInProjectResponse> call, Throwable t) {
                        new DialogHelper().showNoInternetToast(application);
                    }
                });
    }
}
