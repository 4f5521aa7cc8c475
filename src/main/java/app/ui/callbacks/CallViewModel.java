package app.ui.callbacks;

import android.app.Application;

import androidx.lifecycle.q_2;

import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.TokenData;

import app.api.ApiService;
import app.api.RetrofitFactory;
import ia.j_2;

public final class CallViewModel extends androidx.lifecycle.a_2 {

    public final q_2<CallDetailsResponse> callDetails;
    public ApiService repository;

    public CallViewModel(Application application) {
        super(application);
        // The API client is built once from the stored token. A token saved later does not reach
        // this instance.
        String string = application.getSharedPreferences("Token", 0).getString("Token", null);
        j_2 jsonParser = new j_2();
        this.repository = (ApiService) RetrofitFactory.create(jsonParser.c(string, TokenData.class), application).create(ApiService.class);
        // callDetails starts empty and is filled by CallDetailsCallback.
        this.callDetails = new q_2<>();
    }
}
