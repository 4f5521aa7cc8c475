/*
 * An AndroidViewModel that only passes its Application to the superclass and adds no state or
 * methods.
 */
package search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public final class SearchViewModel extends AndroidViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }
}
