package app.callback;

import com.evmebex.bioot.models.PropertyViewModel;

import java.util.List;

/**
 * Receives the property views listed by ViewsFilterSheet, each flagged selected or not.
 */
public interface PropertyListCallback {
    void onPropertiesLoaded(List<PropertyViewModel> views);
}
