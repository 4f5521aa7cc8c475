/*
 * Adds automatic resending to Retrofit calls. get reads the @Retry count, RetryCallAdapter wraps
 * each call in a RetryCall, and enqueue routes results through a RetryCallback that clones and
 * re-enqueues the request until it succeeds or the count is used up. Network failures wait five
 * seconds on the main-thread handler, while unsuccessful HTTP replies are resent at once. Only
 * enqueue retries.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class RetryCallAdapterFactory extends CallAdapter.Factory {

    /**
     * RetrofitFactory also uses this handler as the callback executor, so delayed retries and
     * delivered results both run on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    public static final class RetryCallAdapter<R, T> implements CallAdapter<R, T> {
        public final CallAdapter<R, T> delegate;

        public final int maxRetries;

        public RetryCallAdapter(CallAdapter<R, T> delegate, int maxRetries) {
            this.delegate = delegate;
            this.maxRetries = maxRetries;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public T adapt(Call<R> call) {
            // A count of 0, which methods without @Retry get, skips the wrapper and hands the
            // plain call to the delegate adapter.
            Call<R> retryCall = maxRetries > 0 ? new RetryCall<>(call, maxRetries) : call;
            return this.delegate.adapt(retryCall);
        }
    }

    public static final class RetryCall<R> implements Call<R> {
        public final Call<R> delegate;

        public final int maxRetries;

        /**
         * Set by enqueue so that cancel can also stop a retry that is already in flight.
         */
        private volatile RetryCallback<R> retryCallback;

        public RetryCall(Call<R> delegate, int maxRetries) {
            this.delegate = delegate;
            this.maxRetries = maxRetries;
        }

        @Override
        public void enqueue(Callback<R> callback) {
            RetryCallback<R> retryCallback = new RetryCallback<>(delegate, callback, maxRetries);
            this.retryCallback = retryCallback;
            this.delegate.enqueue(retryCallback);
        }

        @Override
        public Response<R> execute() throws IOException {
            // Synchronous execution bypasses RetryCallback and gets a single attempt.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public void cancel() {
            // Cancelling the original marks it canceled, which enqueueRetry and onFailure check to
            // stop further attempts.
            delegate.cancel();
            RetryCallback<R> retryCallback = this.retryCallback;
            if (retryCallback != null) {
                retryCallback.cancelCurrent();
            }
        }

        @Override
        public Call<R> clone() {
            Call<R> delegate = this.delegate.clone();
            return new RetryCall<>(delegate, this.maxRetries);
        }
    }

    public static final class RetryCallback<T> implements Callback<T> {
        public final Call<T> call;

        public final Callback<T> callback;

        public final int maxRetries;

        /**
         * Shared by onResponse and onFailure, so unsuccessful replies and network failures draw on
         * one budget.
         */
        public final AtomicInteger attemptCount = new AtomicInteger(0);

        private volatile Call<T> current;

        private void enqueueRetry() {
            // A call can be sent only once, so each retry needs a fresh clone; if the original was
            // cancelled meanwhile, the clone is cancelled before enqueue, so it ends in onFailure
            // and reaches the caller.
            Call<T> next = this.call.clone();
            current = next;
            if (this.call.isCanceled()) {
                next.cancel();
            }
            next.enqueue(this);
        }

        private void cancelCurrent() {
            Call<T> c = current;
            if (c != null) {
                c.cancel();
            }
        }

        public RetryCallback(Call<T> call, Callback<T> callback, int maxRetries) {
            this.call = call;
            this.callback = callback;
            this.maxRetries = maxRetries;
        }

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            // With max 3, unsuccessful replies raise the count to 1, 2 and 3 and are resent; the
            // fourth makes it 4, above 3, so that response goes to the caller.
            if (!response.isSuccessful() && attemptCount.incrementAndGet() <= maxRetries) {
                enqueueRetry();
            } else {
                this.callback.onResponse(call, response);
            }
        }

        @Override
        public final void onFailure(Call<T> call, Throwable t) {
            int attempt = attemptCount.incrementAndGet();
            if (this.call.isCanceled()) {
                this.callback.onFailure(call, t);
            } else if (attempt <= maxRetries) {
                mainHandler.postDelayed(() -> {
                    enqueueRetry();
                }, 5000); // 5 seconds delay
            } else if (maxRetries > 0) {
                // Once the retries run out, the caller gets a TimeoutException naming the limit
                // instead of the last error.
                Throwable newException = new TimeoutException(String.format("No retries left after %s attempts.", maxRetries));
                this.callback.onFailure(call, newException);
            } else {
                this.callback.onFailure(call, t);
            }
        }
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        int retryCount = 0;
        Annotation[] methodAnnotations = annotations;
        // Extract @Retry annotation try to find one in the annotations
        Retry retry = null;
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof Retry) {
                retry = (Retry) annotation;
                break;
            }
        }
        if (retry != null) {
            retryCount = retry.max();
        }
        // nextCallAdapter skips this factory and returns the adapter Retrofit would otherwise use.
        CallAdapter<?, ?> delegate = retrofit.nextCallAdapter(this, returnType, annotations);
        return new RetryCallAdapter<>(delegate, retryCount);
    }
}
