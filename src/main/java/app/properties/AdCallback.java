package app.properties;

import com.evmebex.bioot.models.AdResponse;

import javax.net.ssl.HttpsURLConnection;

import ff.b_2;
import ff.d_2;
import ff.z_2;

public final class AdCallback implements d_2<AdResponse> {

    public final AdViewModel adViewModel;

    public AdCallback(AdViewModel adViewModel) {
        this.adViewModel = adViewModel;
    }


    @Override
    public void a(b_2<AdResponse> call, z_2<AdResponse> response) {



        // Only an HTTP 200 response with a body updates advertising. Any other response leaves its
        // previous value untouched.
        if(response.a() && response.a.r== HttpsURLConnection.HTTP_OK)
        {


            if(response.b!=null)
            {
                adViewModel.advertising.k(response.b.getResponse().getData());
            }


        }

    }

    @Override
    public void b(b_2<AdResponse> call, Throwable t) {
        // A network failure sets advertising to null, so observers must handle a null value.
        adViewModel.advertising.k(null);

    }
}
