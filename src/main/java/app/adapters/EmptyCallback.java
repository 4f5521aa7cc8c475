package app.adapters;

/**
 * Both the response and any failure are dropped; neither is acted on.
 */
public final class EmptyCallback implements ff.d_2<Void> {
    @Override
    public void b(ff.b_2<Void> call, Throwable t) {

    }

    @Override
    public void a(ff.b_2<Void> call, ff.z_2<Void> response) {

    }
}
