/*
 * Handles the search-history reply for SearchFragment. A non-null body is written back as JSON
 * under "cachingSearch" in the preferences file of that name. The noHistory layout is then shown
 * for an empty data list and hidden otherwise. A failure shows the no-internet toast only while
 * the fragment is added.
 */
package search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.evmebex.bioot.models.SearchHistoryResponse;
import com.evmebex.bioot.ui.search.SearchFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

import app.click.DialogHelper;

public final class SearchHistoryCallback implements Callback<SearchHistoryResponse> {
    public final SearchFragment fragment;

    public SearchHistoryCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SearchHistoryResponse> call, Response<SearchHistoryResponse> response) {
        if (response.body() != null) {

            Gson chdataList = new Gson();
            // requireActivity throws IllegalStateException if the fragment was detached before the
            // reply arrived.
            SharedPreferences searchlistCache = fragment.requireActivity().getSharedPreferences("cachingSearch", Context.MODE_PRIVATE);
            // The whole response body is stored, not just its data list.
            String searchList = chdataList.toJson(response.body());
            SharedPreferences.Editor searchlistEditor = searchlistCache.edit();
            searchlistEditor.putString("cachingSearch", searchList);
            // apply writes in the background, so the cache may not be on disk yet when the views
            // below change.
            searchlistEditor.apply();

            if (response.body().getResponse().getData().isEmpty()) {
                fragment.binding.noHistory.root.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.noHistory.root.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onFailure(Call<SearchHistoryResponse> call, Throwable t) {
        // isAdded guards requireContext, which would throw for a detached fragment.
        if (fragment.isAdded()) {
            new DialogHelper().showNoInternetToast(fragment.requireContext());
        }
    }
}
