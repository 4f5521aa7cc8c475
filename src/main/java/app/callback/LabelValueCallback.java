package app.callback;

/**
 * Receives the size range chosen in SizeRangeFilterSheet.
 */
public interface LabelValueCallback {
    void onSizeRangeSelected(String minSize, String maxSize);
}
