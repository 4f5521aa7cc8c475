/*
 * Android view model for call screens. It builds an ApiService from the token stored as TokenData
 * JSON under "Token" in shared preferences. It also exposes callDetails, which CallDetailsCallback
 * fills.
 */
package app.ui.callbacks;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.TokenData;

import app.api.ApiService;
import app.api.RetrofitFactory;
import com.google.gson.Gson;

public final class CallViewModel extends AndroidViewModel {

    public final MutableLiveData<CallDetailsResponse> callDetails;
    public ApiService repository;

    public CallViewModel(Application application) {
        super(application);
        // The token is read once, at construction, so a token saved later is not used by this
        // instance.
        String string = application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null);
        Gson jsonParser = new Gson();
        this.repository = RetrofitFactory.create(jsonParser.fromJson(string, TokenData.class), application).create(ApiService.class);
        this.callDetails = new MutableLiveData<>();
    }
}
