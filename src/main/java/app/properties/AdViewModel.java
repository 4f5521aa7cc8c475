/*
 * Exposes advert data to screens through two LiveData fields, backed by an ApiService whose client
 * is built from the token JSON saved in the "Token" shared preferences. The advertising field is
 * written by AdCallback, which reaches the field directly. sliderAds is written only by the
 * callback inside loadSliderAds.
 */
package app.properties;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.models.AdvertisingModel;
import com.evmebex.bioot.models.SliderAdsResponse;
import com.evmebex.bioot.models.TokenData;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdViewModel extends AndroidViewModel {

    public ApiService api;


    public final MutableLiveData<AdvertisingModel> advertising = new MutableLiveData<>();

    /**
     * The home slider's adverts, filled by loadSliderAds; null after a failed call.
     */
    public final MutableLiveData<List<AdvertisingModel>> sliderAds = new MutableLiveData<>();

    public AdViewModel( Application application) {
        super(application);



            // If no token has been saved, getString returns null, Gson.fromJson returns null for
            // null input, and a null TokenData is passed to RetrofitFactory.create.
            TokenData tokenData = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
            this.api = RetrofitFactory.create(tokenData, getApplication()).create(ApiService.class);


    }

    /**
     * Asks for the slider's adverts. A reply without a body leaves sliderAds as it was.
     */
    public void loadSliderAds(int count) {
        // enqueue returns at once, and the result arrives later in the callback. Calling this
        // again while a request is pending lets whichever reply arrives last set sliderAds.
        api.getSliderAds(count).enqueue(new Callback<SliderAdsResponse>() {
            @Override
            public void onResponse(Call<SliderAdsResponse> call, Response<SliderAdsResponse> response) {
                if (response.body() != null) {
                    sliderAds.setValue(response.body().getResponse().getData());
                }
            }

            @Override
            public void onFailure(Call<SliderAdsResponse> call, Throwable t) {
                sliderAds.setValue(null);
            }
        });
    }



}
