package app.callback;

import com.evmebex.bioot.models.CityModel;

import java.util.List;

/**
 * Receives the cities listed by CityFilterSheet, each flagged selected or not.
 */
public interface CityListCallback {
    void onCitiesLoaded(List<CityModel> cities);
}
