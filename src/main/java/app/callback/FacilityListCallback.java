package app.callback;

import com.evmebex.bioot.models.FacilityModel;

import java.util.List;

/**
 * Receives the facilities listed by FacilityFilterSheet, each flagged selected or not.
 */
public interface FacilityListCallback {
    void onFacilitiesLoaded(List<FacilityModel> facilities);
}
