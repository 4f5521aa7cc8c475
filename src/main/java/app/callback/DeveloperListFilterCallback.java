package app.callback;

import com.evmebex.bioot.models.DeveloperData;

import java.util.List;

/**
 * Receives the projects listed by ProjectFilterSheet, each flagged selected or not.
 */
public interface DeveloperListFilterCallback {
    void onDevelopersFiltered(List<DeveloperData> projects);
}
