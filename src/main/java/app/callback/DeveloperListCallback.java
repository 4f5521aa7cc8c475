package app.callback;

import com.evmebex.bioot.models.DeveloperData;

import java.util.List;

/**
 * Receives the developers listed by DeveloperFilterSheet, each flagged selected or not.
 */
public interface DeveloperListCallback {
    void onDevelopersLoaded(List<DeveloperData> developers);
}
