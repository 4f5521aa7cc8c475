package app.content;

/**
 * Told of each change ContentChangeObserver sees.
 */
public interface ContentChangeHandler {
    void onContentChanged(boolean selfChange);
}
