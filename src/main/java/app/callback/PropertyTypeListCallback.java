package app.callback;

import com.evmebex.bioot.models.PropertyTypeModel;

import java.util.List;

/**
 * Receives the property types listed by PropertyTypeFilterSheet, each flagged selected or not.
 */
public interface PropertyTypeListCallback {
    void onPropertyTypesLoaded(List<PropertyTypeModel> propertyTypes);
}
