package developer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Holds the application for the developer screen; its project list is built from it.
 */
public final class DeveloperProfileViewModel extends AndroidViewModel {

    public DeveloperProfileViewModel(Application application) {
        super(application);
    }
}
