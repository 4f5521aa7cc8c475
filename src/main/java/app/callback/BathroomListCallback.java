package app.callback;

import com.evmebex.bioot.models.BathroomModel;

import java.util.List;

/**
 * Receives the bathroom counts listed by BathroomFilterSheet, each flagged selected or not.
 */
public interface BathroomListCallback {
    void onBathroomsSelected(List<BathroomModel> bathrooms);
}
