package app.callbacks;

import f9.e_2;
import f9.n0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.action.i_2;

import v5.m_2;

import z8.x_2;

/**
 * Keeps the deferred token provider once it is available and serves tokens from it.
 * The reference can be read from any thread.
 */
public final class MetadataHolder implements  n0_2 {

    public final z9.a_2<y8.a_2> taskRef;
    /**
     * ref starts empty, and b reports null until it holds a provider.
     */
    public final AtomicReference<y8.a_2> ref;

    public MetadataHolder(z9.a_2<y8.a_2> taskRef) {
        this.taskRef = taskRef;
        this.ref = new AtomicReference<>();

        // ref is created before the listener is registered. If the listener runs during
        // registration, it finds the reference ready.
        i_2 taskSource = new i_2(this, 4);
        ((x_2) taskRef).a(taskSource);
    }

    /**
     * Registers the listener with the provider once it is available.
     *
     * @param used_executor the executor service to use
     * @param callback      the listener to register
     */
    @Override
    public final void a(ExecutorService used_executor, n0_2.b_2 callback) {
        z9.a_2<y8.a_2> task = taskRef;
        // EventLoader.f reads neither field. It only calls a() on the provider once the task
        // delivers it.
        EventLoader executor = new EventLoader(used_executor, callback);

        ((x_2) task).a(executor);
    }

    /**
     * Requests the current token; reports null when no provider is available yet.
     *
     * @param forceRefresh not used here
     * @param callback     receives the token
     */
    @Override
    public final void b(boolean forceRefresh, n0_2.a_2 callback) {

        // The reference is read once, so the check and the call see the same provider.
        y8.a_2 sessions = ref.get();

        if (sessions != null) {

            // This calls b() on the provider, while SessionHolder calls a().
            sessions.b()
                    .f(new m_2(callback, 2))
                    .d(new ob.a_2(callback, 2));

        } else {
            ((e_2) callback).a(null);
        }
    }
}
