/*
 * Loads today's call logs and chats once, while the view model is being built, and exposes each
 * list through its own MutableLiveData. The JSON string saved under "Token" is parsed with Gson
 * into TokenData, which goes to RetrofitFactory with the application to build the ApiService. Both
 * requests are enqueued together and finish independently, so either LiveData may update first.
 * Each callback sets its LiveData to the data list on success or to null otherwise. Failures also
 * show a no-internet toast through the application context.
 */
package app.home;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.RetrofitFactory;

import app.click.DialogHelper;

import com.google.gson.Gson;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.ChatModel;
import com.evmebex.bioot.models.ChatsResponse;
import com.evmebex.bioot.models.LogsResponse;
import com.evmebex.bioot.models.TokenData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeViewModel extends AndroidViewModel {

    public final MutableLiveData<List<CallLogModel>> callLogs = new MutableLiveData<>();
    public final MutableLiveData<List<ChatModel>> chats = new MutableLiveData<>();
    public ApiService apiService;

    public HomeViewModel(Application application) {
        super(application);

        // When no "Token" entry exists, getString returns null and Gson's fromJson returns null
        // for null input, so tokenData may be null when it is handed to RetrofitFactory.
        TokenData tokenData = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);

        apiService = RetrofitFactory.create(tokenData, application).create(ApiService.class);

        apiService.getTodaysCalls().enqueue(new Callback<LogsResponse>() {
            // Retrofit on Android delivers these callbacks on the main thread, which setValue
            // requires.
            @Override
            public void onResponse(Call<LogsResponse> call, Response<LogsResponse> response) {

                // Observers must handle null. Null is passed on every path except isSuccessful()
                // being true with a non-null body().
                if (response.isSuccessful()) {
                    callLogs.setValue(response.body() != null ? response.body().getResponse().getData() : null);
                } else {
                    callLogs.setValue(null);
                }

            }

            @Override
            public void onFailure(Call<LogsResponse> call, Throwable t) {
                // Observers get the same null as for an unsuccessful reply. Only the toast tells a
                // network failure apart.
                callLogs.setValue(null);
                DialogHelper helper = new DialogHelper();
                helper.showNoInternetToast(getApplication());
            }
        });

        // Same handling as the call-log request, writing to chats instead of callLogs.
        apiService.getTodaysChats().enqueue(new Callback<ChatsResponse>() {
            @Override
            public void onResponse(Call<ChatsResponse> call, Response<ChatsResponse> response) {
                if (response.isSuccessful()) {
                    chats.setValue(response.body() != null ? response.body().getResponse().getData() : null);
                } else {
                    chats.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ChatsResponse> call, Throwable t) {
                chats.setValue(null);
                DialogHelper helper = new DialogHelper();
                helper.showNoInternetToast(getApplication());
            }
        });
    }

}
