package app.callback;

/**
 * Receives the price range chosen in PriceRangeFilterSheet.
 */
public interface KeyValueCallback {
    void onPriceRangeSelected(String priceFrom, String priceTo);
}
