package app.listener;

public interface Listener {
    void onComplete();

    void onMessage(String error);

    /**
     * Holds the default-argument form of onMessage().
     */
    final class ListenerDefaults {
        /**
         * Calls onMessage() with its default value, null.
         */
        public static void onMessageDefault(Listener instance, String error, int mask, Object handler) {
            instance.onMessage(null);
        }
    }
}
