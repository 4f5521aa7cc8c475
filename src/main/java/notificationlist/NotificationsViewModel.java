package notificationlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Keeps the application for the notifications screen, which builds its paged list from it.
 */
public final class NotificationsViewModel extends AndroidViewModel {

    public NotificationsViewModel(@NonNull Application application) {
        super(application);
    }
}
