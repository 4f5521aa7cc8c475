package app.callback;

import com.evmebex.bioot.models.PropertyModel;

/**
 * Receives a tapped property and its position in the list.
 */
public interface PropertyCallback {
    void onPropertyClicked(PropertyModel property, int position);
}
