/*
 * A paging DataSource.Factory: each create() returns a new DeveloperProjectSource for the stored
 * application and developer id, so a list rebuilt after invalidation fetches again from page 1.
 */
package developer;

import android.app.Application;

import androidx.paging.DataSource;

import com.evmebex.bioot.models.ProjectModel;

/**
 * Builds a fresh source of one developer's projects for each load.
 */
public final class DeveloperProfileViewModelFactory extends DataSource.Factory<Integer, ProjectModel> {

    public final Application application;
    /**
     * Passed unchanged to every source this factory creates.
     */
    public final int developerId;

    public DeveloperProfileViewModelFactory(Application application, int developerId) {
        this.application = application;
        this.developerId = developerId;
    }

    @Override
    public DataSource<Integer, ProjectModel> create() {
        return new DeveloperProjectSource(application, developerId);
    }
}
