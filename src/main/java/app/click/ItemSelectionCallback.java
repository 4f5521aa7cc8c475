/*
 * Generic callback that reports a chosen item together with its position.
 */
package app.click;

public interface ItemSelectionCallback<T> {
    void onItemSelected(T item, int position);
}
