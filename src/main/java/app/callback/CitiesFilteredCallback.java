package app.callback;

import com.evmebex.bioot.models.CityModel;

import java.util.List;

/**
 * Receives the countries listed by CountryFilterSheet, each flagged selected or not.
 */
public interface CitiesFilteredCallback {
    void onCitiesFiltered(List<CityModel> countries);
}
