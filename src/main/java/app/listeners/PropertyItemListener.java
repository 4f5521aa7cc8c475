package app.listeners;

import android.content.Intent;

import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.evmebex.bioot.ui.search.SearchResultsActivity;

import app.callback.PropertyCallback;

/**
 * Opens a tapped property. Kind 5 is the search results screen, which starts the property view
 * with request code 1, passing the property and its row position.
 */
public final class PropertyItemListener implements PropertyCallback {
    public final Object target;
    public final int kind;

    public PropertyItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPropertyClicked(PropertyModel property, int position) {
        SearchResultsActivity activity = (SearchResultsActivity) target;
        Intent intent = new Intent(activity.getApplicationContext(), PropertyViewActivity.class);
        intent.putExtra("property", property);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 1);
    }
}
