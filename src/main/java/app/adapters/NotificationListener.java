package app.adapters;

/**
 * Ties a notifications list to its screen: a row tap (ActionClickListener kind 5) reaches the
 * screen through activity.
 */
public final class NotificationListener {
    public final Object activity;
    public final int kind;

    public NotificationListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
