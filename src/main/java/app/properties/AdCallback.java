/*
 * Delivers an advertising reply to the AdViewModel it is given by writing the reply's data into
 * that model's advertising LiveData. A transport failure writes null instead.
 */
package app.properties;

import com.evmebex.bioot.models.AdResponse;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdCallback implements Callback<AdResponse> {

    public final AdViewModel adViewModel;

    public AdCallback(AdViewModel adViewModel) {
        this.adViewModel = adViewModel;
    }


    @Override
    public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {



        // A reply that is not HTTP 200, or that has no body, leaves advertising holding its
        // previous value.
        if(response.isSuccessful() && response.code()== HttpsURLConnection.HTTP_OK)
        {


            if(response.body()!=null)
            {
                adViewModel.advertising.setValue(response.body().getResponse().getData());
            }


        }

    }

    @Override
    public void onFailure(Call<AdResponse> call, Throwable t) {
        adViewModel.advertising.setValue(null);

    }
}
