package app.callback;

/**
 * The filter screen: a sheet calls it once its choice is stored, to count the matching results again.
 */
public interface FilterHost {
    void applyFilters();
}
