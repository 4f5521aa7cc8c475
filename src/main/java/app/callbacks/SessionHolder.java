package app.callbacks;

import f9.e_2;
import f9.n0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import v5.n_2;
import v5.q_2;

import z8.x_2;

/**
 * Keeps the deferred auth provider once it is available and serves tokens from it.
 */
public final class SessionHolder implements n0_2 {

     // Set once the provider becomes available; readable from any thread
    public final AtomicReference<w8.a_2> tokenRef;
    public final z9.a_2<w8.a_2> tokenTask;

    public SessionHolder(z9.a_2<w8.a_2> tokenTask) {

        this.tokenTask = tokenTask;
        // tokenRef is created before the listener is registered. If the listener runs during
        // registration, it finds the reference ready.
        this.tokenRef = new AtomicReference<>();

        // TokenCallback stores the provider in tokenRef once it is available
        TokenCallback onTaskListener = new TokenCallback(
            SessionHolder.this);

        ((x_2) tokenTask)
        .a(onTaskListener);
   }

    /**
     * Registers the listener with the provider once it is available.
     *
     * @param executor the executor service to use
     * @param callback the listener to register
     */
    @Override
    public final void a(ExecutorService executor, n0_2.b_2 callback) {

        z9.a_2<w8.a_2> ending = this.tokenTask;
        // Every call wraps its own executor and callback and registers a new listener on the task.
        n_2 executorTask = new n_2(executor, callback);
        ((x_2) ending).a(executorTask);

    }

    /**
     * Requests the current token; reports null when no provider is available yet.
     *
     * @param forceRefresh not used here
     * @param callback     receives the token
     */
    @Override
    public final void b(boolean forceRefresh, n0_2.a_2 callback) {
        // The reference is read once, so the null check and the call see the same provider.
        w8.a_2 session = this.tokenRef.get();

     if (session != null) {

         // Success passes the token through ScreenCallback.e, and failure goes to q_2.
         session.a().f(
                 new ScreenCallback(callback, 0))
         .d(new q_2(callback));

         return;
     }

         // The callback must also be an e_2. A null token means no provider is available yet.
         e_2 dataCallback = (e_2) callback;
         dataCallback.a(null);
    }
}
