package developer;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.ProjectsInCityResponse;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Pages of one developer's projects, page 1 first. The pages are fetched on the paging thread, so
 * the list reaches its observer with the first page in it. A failed fetch delivers nothing.
 */
public final class DeveloperProjectSource extends PageKeyedDataSource<Integer, ProjectModel> {

    public final ApiService api;
    public final int developerId;

    public DeveloperProjectSource(Application application, int developerId) {
        TokenData tokenData = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        this.api = RetrofitFactory.create(tokenData, application).create(ApiService.class);
        this.developerId = developerId;
    }

    /** The given page, or null when it could not be fetched. */
    private List<ProjectModel> fetch(int page) {
        try {
            Response<ProjectsInCityResponse> response = api.getProjectsByDeveloperId(developerId, page).execute();
            return response.body() == null ? null : response.body().getResponse().getData();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ProjectModel> callback) {
        List<ProjectModel> data = fetch(1);
        if (data != null) {
            callback.onResult(data, null, 2);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProjectModel> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProjectModel> callback) {
        List<ProjectModel> data = fetch(params.key);
        if (data != null) {
            // An empty page ends the list.
            callback.onResult(data, data.isEmpty() ? null : params.key + 1);
        }
    }
}
