package app.callback;

import com.evmebex.bioot.models.BathroomModel;

import java.util.List;

/**
 * Receives the bedroom counts listed by BedroomFilterSheet, each flagged selected or not.
 */
public interface BathroomsFilteredCallback {
    void onBathroomsFiltered(List<BathroomModel> bedrooms);
}
