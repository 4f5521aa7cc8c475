package app.callback;

/**
 * Receives the position of a tapped item.
 */
public interface CountCallback {
    void onItemClicked(int position);
}
