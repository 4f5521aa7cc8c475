package app.callback;

/**
 * Receives the delivery date chosen in DeliveryDateSheet.
 */
public interface ValueCallback {
    void onValue(String value);
}
