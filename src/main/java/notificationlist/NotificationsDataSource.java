package notificationlist;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.evmebex.bioot.models.NotificationModel;
import com.evmebex.bioot.models.NotificationsResponse;
import com.evmebex.bioot.models.TokenData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;
import app.notifications.NotificationState;

import retrofit2.Response;

/**
 * Pages of the user's notifications, page 1 first. Pages are fetched on the paging thread, so the
 * first page and NotificationState are ready when the list reaches the screen.
 */
public final class NotificationsDataSource extends PageKeyedDataSource<Integer, NotificationModel> {

    public final Application application;
    public final ApiService api;

    public NotificationsDataSource(Application application) {
        this.application = application;
        TokenData tokenData = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        this.api = RetrofitFactory.create(tokenData, application).create(ApiService.class);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, NotificationModel> callback) {
        List<NotificationModel> page = fetch(1);
        if (page != null) {
            NotificationState.loadState = page.size();
            callback.onResult(page, null, 2);
        } else {
            // A failed first page still ends the loading; the toast has told why.
            NotificationState.loadState = 0;
            callback.onResult(new ArrayList<>(), null, null);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NotificationModel> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NotificationModel> callback) {
        List<NotificationModel> page = fetch(params.key);
        // An empty page ends the list.
        if (page != null) {
            callback.onResult(page, page.isEmpty() ? null : params.key + 1);
        }
    }

    /** One page, or null when the request failed (a toast then tells the user). */
    private List<NotificationModel> fetch(int page) {
        try {
            Response<NotificationsResponse> response = api.getNotifications(page).execute();
            if (!response.isSuccessful()) {
                new Handler(Looper.getMainLooper()).post(() -> new DialogHelper().showNoInternetToast(application));
                return null;
            }
            if (response.body() == null || response.body().getResponse() == null) {
                return new ArrayList<>();
            }
            List<NotificationModel> data = response.body().getResponse().getData();
            return data != null ? data : new ArrayList<>();
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(() -> new DialogHelper().showNoInternetToast(application));
            return null;
        }
    }
}
