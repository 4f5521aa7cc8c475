package com.evmebex.bioot.ui.project_profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Holds the application for the project screen; each list load builds its source from it.
 */
public final class ProjectProfileViewModel extends AndroidViewModel {

    public ProjectProfileViewModel(Application application) {
        super(application);
    }
}
