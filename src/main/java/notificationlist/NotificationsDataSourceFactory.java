package notificationlist;

import android.app.Application;

import androidx.paging.DataSource;

import com.evmebex.bioot.models.NotificationModel;

/**
 * Builds a fresh notifications source each time the paged list is (re)built.
 */
public final class NotificationsDataSourceFactory extends DataSource.Factory<Integer, NotificationModel> {

    public Application application;

    public NotificationsDataSourceFactory(Application application) {
        this.application = application;
    }

    @Override
    public DataSource<Integer, NotificationModel> create() {
        return new NotificationsDataSource(application);
    }
}
