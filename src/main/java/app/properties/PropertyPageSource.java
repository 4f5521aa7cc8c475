package app.properties;

import android.app.Application;
import android.content.Context;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.api.RetryCallAdapterFactory;
import app.click.DialogHelper;

import com.evmebex.bioot.models.PropertiesInProjectResponse;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PropertyPageSource extends PageKeyedDataSource<Integer, PropertyModel> {

    public Application application;
    public String authToken;
    public ApiService api;
    public HashMap<String, Object> queryParams = new HashMap<>();

    /**
     * This is static, so it is shared by every instance. It stays -1 until a first page arrives,
     * and it then holds only that first page's item count.
     */
    public static int totalCount = -1;

    public PropertyPageSource( Application application,int cityId,String authToken) {

        // The token is read from key "Token" in the private "Token" preferences. If nothing is
        // stored, null is passed on to be parsed.
        TokenData tokenData = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        this.api = RetrofitFactory.create(tokenData, application).create(ApiService.class);
        this.application = application;
        this.authToken = authToken;
        queryParams.put("cities", String.valueOf(cityId));
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, PropertyModel> callback) {
        // The initial load always requests page 1, so 2 is passed on as the next key. A null body
        // or a network failure delivers an empty page and shows a toast.
        Call<PropertiesInProjectResponse> call = api.searchProperties(authToken,
                null, queryParams, 1, 0);
        Callback<PropertiesInProjectResponse> loaded = new Callback<PropertiesInProjectResponse>() {
            @Override
            public void onResponse(Call<PropertiesInProjectResponse> call, Response<PropertiesInProjectResponse> response) {

                if(response.body() != null){
                    totalCount = response.body().getResponse().getData().size();
                    callback.onResult(response.body().getResponse().getData(), null, 2);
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


    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, PropertyModel> callback) {

    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, PropertyModel> callback) {
        // Requests page params.key and passes params.key + 1 as the following key. As with the
        // initial load, a null body or a failure delivers no items.
        api.searchProperties(authToken,
                null, queryParams,params.key,0).enqueue(new Callback<PropertiesInProjectResponse>() {
            @Override
            public void onResponse(Call<PropertiesInProjectResponse> call, Response<PropertiesInProjectResponse> response) {

                if(response.body() != null){

                    callback.onResult(response.body().getResponse().getData(), params.key + 1);
                }

            }

            @Override
            public void onFailure(Call<PropertiesInProjectResponse> call, Throwable t) {
                new DialogHelper().showNoInternetToast(application);
            }
        });



    }



}
