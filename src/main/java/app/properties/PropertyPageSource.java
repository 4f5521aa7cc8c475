package app.properties;

import android.app.Application;
import android.content.Context;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;

import com.evmebex.bioot.models.PropertiesInProjectResponse;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;

import ia.j_2;

import java.util.HashMap;

import l1.z_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PropertyPageSource extends z_2<Integer, PropertyModel> {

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
        TokenData tokenData = new j_2().c(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        this.api = (ApiService) RetrofitFactory.create(tokenData, application).create(ApiService.class);
        this.application = application;
        this.authToken = authToken;
        queryParams.put("cities", String.valueOf(cityId));
    }

    @Override
    public void e(z_2.c_2<Integer> params, z_2.b_2<Integer, PropertyModel> callback) {
        // The initial load always requests page 1, so 2 is passed on as the next key. A null body
        // delivers nothing, and a network failure only shows a toast.
        api.searchProperties(authToken,
                null, queryParams, 1, 0).enqueue(new Callback<PropertiesInProjectResponse>() {
            @Override
            public void onResponse(Call<PropertiesInProjectResponse> call, Response<PropertiesInProjectResponse> response) {

                if(response.body() != null){
                    totalCount = response.body().getResponse().getData().size();
                    callback.b(response.body().getResponse().getData(), 2);
                }

            }

            @Override
            public void onFailure(Call<PropertiesInProjectResponse> call, Throwable t) {
                new DialogHelper().showNoInternetToast(application);
            }
        });
    }


    @Override
    public void d(z_2.d_2<Integer> params, z_2.a_2<Integer, PropertyModel> callback) {

    }

    @Override
    public void c(z_2.d_2<Integer> params, z_2.a_2<Integer, PropertyModel> callback) {
        // Requests page params.a and passes params.a + 1 as the following key. As with the initial
        // load, a null body or a failure delivers no items.
        api.searchProperties(authToken,
                null, queryParams,params.a,0).enqueue(new Callback<PropertiesInProjectResponse>() {
            @Override
            public void onResponse(Call<PropertiesInProjectResponse> call, Response<PropertiesInProjectResponse> response) {

                if(response.body() != null){

                    callback.a(response.body().getResponse().getData(), params.a + 1);
                }

            }

            @Override
            public void onFailure(Call<PropertiesInProjectResponse> call, Throwable t) {
                new DialogHelper().showNoInternetToast(application);
            }
        });



    }



}
