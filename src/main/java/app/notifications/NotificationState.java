package app.notifications;

/**
 * What the last first-page load of the notifications list found: -1 nothing loaded yet, 0 an
 * empty list, otherwise the number of notifications on that page. The data source sets it and the
 * screen's observer reads it and puts it back to -1.
 */
public final class NotificationState {
    public static int loadState = -1;
}
