package app.callback;

/**
 * Receives the payment method chosen in PaymentMethodFilterSheet: cash, or installment with its down payment.
 */
public interface StatusCallback {
    void onStatusResult(boolean cash, String downPayment);
}
