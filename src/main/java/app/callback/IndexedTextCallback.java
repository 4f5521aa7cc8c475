package app.callback;

/**
 * Receives an id with a text, such as the id and type of an entry to unblock.
 */
public interface IndexedTextCallback {
    void onIndexedText(int index, String text);
}
