package app.properties;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a_2;
import androidx.lifecycle.q_2;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.models.AdvertisingModel;
import com.evmebex.bioot.models.TokenData;

import ia.j_2;

public final class AdViewModel extends a_2 {

    public ApiService api;


    /**
     * Filled by AdCallback with ad data on a successful response, and set to null after a failed
     * call.
     */
    public final q_2<AdvertisingModel> advertising = new q_2<>();

    public AdViewModel( Application application) {
        super(application);



            // The token is read from key "Token" in the private "Token" preferences. If nothing is
            // stored, null is passed on to be parsed.
            TokenData tokenData = new j_2().c(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
            this.api = (ApiService) RetrofitFactory.create(tokenData, c).create(ApiService.class);


    }



}
