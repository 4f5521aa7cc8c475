package com.evmebex.bioot.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evmebex.bioot.models.SearchHistoryResponse;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import java.util.HashMap;

import app.adapters.RecentSearchAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ButtonClickListener;
import app.click.DispatchClickListener;
import app.databinding.FragmentSearchBinding;
import listeners.CallbackHandler;
import listeners.ClickHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import search.AskExpertCallback;
import search.SearchHistoryCallback;

/**
 * The search tab: a keyword search, the filter screen, "ask an expert", and the past keywords. The
 * history is shown from the "cachingSearch" cache, which SearchHistoryCallback refreshes from the
 * server, so the list follows every change of that cache.
 */
public class SearchFragment extends Fragment {
    public static final int REQUEST_CODE = 0;

    public FragmentSearchBinding binding;
    public ApiService apiService;
    /** Filters sent with a search started here; the filter screen keeps its own. */
    public HashMap<String, Object> filter = new HashMap<>();

    private final SharedPreferences.OnSharedPreferenceChangeListener historyListener = (preferences, key) -> showHistory();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container);
        TokenData tokenData = new Gson().fromJson(requireContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(tokenData, requireContext()).create(ApiService.class);

        binding.searchButton.setOnClickListener(new ClickHandler(this, 13));
        binding.filterButton.setOnClickListener(new ButtonClickListener(this, 16));
        binding.clearHistory.setOnClickListener(new DispatchClickListener(this, 14));
        binding.askExpertButton.setOnClickListener(view -> apiService.getAskExpert().enqueue(new AskExpertCallback(this)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireContext().getSharedPreferences("cachingSearch", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(historyListener);
        showHistory();
        apiService.getSearchHistory().enqueue(new SearchHistoryCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().getSharedPreferences("cachingSearch", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(historyListener);
    }

    /**
     * Lists the cached keywords; with none cached the history section is hidden.
     */
    public final void showHistory() {
        SearchHistoryResponse history = new Gson().fromJson(requireContext().getSharedPreferences("cachingSearch", Context.MODE_PRIVATE).getString("cachingSearch", null), SearchHistoryResponse.class);
        if (history == null || history.getResponse() == null || history.getResponse().getData() == null || history.getResponse().getData().isEmpty()) {
            binding.historyGroup.setVisibility(View.GONE);
            return;
        }
        binding.historyGroup.setVisibility(View.VISIBLE);
        binding.historyGroup.setAlpha(1.0f);
        binding.historyList.setAdapter(new RecentSearchAdapter(history.getResponse().getData(), new CallbackHandler(this)));
    }

    /**
     * Answer to clearing the history on the server; the screen was already updated when the
     * history was cleared here.
     */
    public static final class SearchDataCallback implements Callback<Void> {
        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
        }
    }
}
