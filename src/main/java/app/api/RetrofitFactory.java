/*
 * Builds the Retrofit instance behind ApiService. The OkHttp client uses the platform trust store,
 * one-minute read and write timeouts, a logging interceptor, AuthInterceptor and an authenticator;
 * the retry call adapter, a lenient Gson converter and a main-thread callback executor sit on top.
 * Each call to create builds a fresh client, so the token passed in stays fixed for that instance.
 */
package app.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.evmebex.bioot.models.TokenData;

import listeners.CallbackHandler;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {

    public static Retrofit create(TokenData tokenData, Context context) {
        GsonBuilder jsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // throwing.
        jsonBuilder.setLenient();
        Gson gson = jsonBuilder.create();

        X509TrustManager trustManager;
        SSLContext sslContext;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates;
            // the first trust manager is cast to X509TrustManager.
            trustManagerFactory.init((KeyStore) null);
            trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            TrustManager[] trustManagers = {trustManager};
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but writes nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.readTimeout(1, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(1, TimeUnit.MINUTES);
        clientBuilder.addInterceptor(interceptor);
        // Interceptors run in the order they are added, so logging comes first and AuthInterceptor
        // second; OkHttp consults the authenticator when a reply is 401.
        clientBuilder.addInterceptor(new AuthInterceptor(context, tokenData));
        clientBuilder.authenticator(new CallbackHandler(context));
        OkHttpClient client = new OkHttpClient(clientBuilder);

        Retrofit.Builder builder = new Retrofit.Builder();

        RetryCallAdapterFactory callAdapterFactory = new RetryCallAdapterFactory();
        // Sees every ApiService method and wraps it, while the next adapter Retrofit finds still
        // handles the actual return type.
        builder.addCallAdapterFactory(callAdapterFactory);

        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);

        // The trailing slash keeps relative paths like "User/login" under /api/. The "bioot.baseUrl"
        // system property points the app at another server, such as the stand-in in stubs/.
        builder.baseUrl(System.getProperty("bioot.baseUrl", "https://app-backend.example/api/"));
        builder.client(client);
        // Replies reach their callbacks on the main thread, as Retrofit does by itself on a device.
        builder.callbackExecutor(RetryCallAdapterFactory.mainHandler::post);

        return builder.build();
    }
}
