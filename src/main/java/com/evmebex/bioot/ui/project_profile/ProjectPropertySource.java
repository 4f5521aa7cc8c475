package com.evmebex.bioot.ui.project_profile;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.projects.ProjectState;

import com.evmebex.bioot.models.PropertiesInProjectResponse;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Pages of one project's properties, page 1 first. The pages are fetched on the paging thread, so
 * the first page's count is in ProjectState before the list reaches its observer. A failed fetch
 * delivers nothing.
 */
public final class ProjectPropertySource extends PageKeyedDataSource<Integer, PropertyModel> {

    public final ApiService api;
    public final int projectId;
    public final String sort;

    public ProjectPropertySource(Application application, int projectId, String sort) {
        TokenData tokenData = new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        this.api = RetrofitFactory.create(tokenData, application).create(ApiService.class);
        this.projectId = projectId;
        this.sort = sort;
    }

    /** The given page, or null when it could not be fetched. */
    private List<PropertyModel> fetch(int page) {
        try {
            Response<PropertiesInProjectResponse> response = api.getPropertiesByProjectId(projectId, page, sort).execute();
            return response.body() == null ? null : response.body().getResponse().getData();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PropertyModel> callback) {
        List<PropertyModel> data = fetch(1);
        if (data != null) {
            ProjectState.loadState = data.size();
            callback.onResult(data, null, 2);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PropertyModel> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PropertyModel> callback) {
        List<PropertyModel> data = fetch(params.key);
        if (data != null) {
            // An empty page ends the list.
            callback.onResult(data, data.isEmpty() ? null : params.key + 1);
        }
    }
}
