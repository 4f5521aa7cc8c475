/*
 * Rewrites each outgoing request before it reaches the network: it appends the saved language as a
 * lang query parameter, sets JSON Content-Type and Accept headers and, when built with token data,
 * a bearer Authorization header. After the reply returns, it dismisses the shared progress dialog
 * for a fixed set of error codes and passes the response on unchanged.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmebex.bioot.models.TokenData;

import app.click.DialogHelper;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {

    public final Context context;
    /**
     * Read on every request through getAccessToken; when null, requests carry no Authorization
     * header.
     */
    public final TokenData tokenData;

    public AuthInterceptor(Context context, TokenData tokenData) {
        this.context = context;
        this.tokenData = tokenData;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Context _context = this.context;
        TokenData _tokenData = this.tokenData;

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request authRequest;

        HttpUrl.Builder httpBuilder = request.url().newBuilder();
        SharedPreferences prefs = _context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // The stored "Locale" preference wins, and without it the device language is used;
        // addQueryParameter appends rather than replaces, so a URL that already has lang gets a
        // second one.
        String lang = prefs.getString("Locale", Locale.getDefault().getLanguage());
        httpBuilder.addQueryParameter("lang", lang);

        HttpUrl authUrl = httpBuilder.build();
        if (_tokenData != null) {
            System.out.println("Auth-------");
            authRequest = request.newBuilder()
                    .url(authUrl)
                    .header("Authorization", "Bearer " + _tokenData.getAccessToken())
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .build();
        } else {
            authRequest = request.newBuilder()
                    .url(authUrl)
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .build();
        }
        Response response = realChain.proceed(authRequest);
        int statusCode = response.code();
        // Only these five codes close the dialog; a 401, a 403 or a success leaves it open for the
        // caller to close.
        if (statusCode == 400 || statusCode == 404 || statusCode == 422 || statusCode == 500 || statusCode == 504) {
            DialogHelper.dismissProgressDialog();
        }
        return response;
    }
}
