/*
 * Sets Content-Type to JSON and Accept-Language to the saved "Locale" preference, falling back to
 * the device language, then forwards the request and returns the response untouched; header()
 * replaces any value the request already carried.
 */
package app.api;

import android.content.Context;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class LanguageInterceptor implements Interceptor {
    public final Context context;

    public LanguageInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Context _context = this.context;

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept-Language", _context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()))
                .build();
        return realChain.proceed(request);
    }
}
