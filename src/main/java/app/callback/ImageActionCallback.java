package app.callback;

/**
 * Listener handed to ImageActionDialog; its actions cast it back to the screen's own listener.
 */
public interface ImageActionCallback {
}
