/*
 * Builds a paged list of search results from the intent's keyword and filters, and attaches a
 * SearchResultsObserver to it. loadResults can run again with a new sort order or new filters, and
 * it swaps in a new list. Clicks go to listener objects that get this activity and an action
 * number. propertyAdapter and propertyAdapter2 are read from fields so that a property screen
 * returning a result can refresh both views. viewModel supplies the Application for the data
 * source factory. results holds the LiveData being observed, so that its observer can be dropped
 * before the next one is attached.
 */
package com.evmebex.bioot.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import java.util.HashMap;

import app.action.MainClickListener;
import app.adapters.PropertyAdapter;
import app.adapters.SearchResultsAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.click.DispatchClickListener;
import app.click.ItemSelectionCallback;
import app.databinding.SearchResultsBinding;
import base.BaseActivity;
import listeners.ClickHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import search.SearchDataSourceFactory;
import search.SearchResultsMenuHandler;
import search.SearchResultsObserver;
import search.SearchViewModel;
import search.ZoomOutPageTransformer;

/**
 * Results of a search (extras "searchKeyword" and "filter"), as a list or as swiped cards, with a
 * sort menu, favourites, the filter screen and the map.
 */
public class SearchResultsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    public SearchResultsBinding binding;
    public SearchViewModel viewModel;
    public ApiService apiService;
    public PropertyAdapter propertyAdapter;
    public SearchResultsAdapter propertyAdapter2;
    /** Toggles a property's favourite state from its card. */
    public ItemSelectionCallback adapterOptions;
    public String searchKey;
    /**
     * Starts null, so the first load from onCreate passes no sort order.
     */
    public String sortBy;
    public HashMap<String, Object> filters;
    /**
     * The LiveData currently observed; each loadResults call replaces it.
     */
    private LiveData<PagedList<PropertyModel>> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_results, null, false);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        TokenData tokenData = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(tokenData, getApplicationContext()).create(ApiService.class);
        adapterOptions = new SearchResultsMenuHandler(this);

        searchKey = getIntent().getStringExtra("searchKeyword");
        // The Serializable extra is cast without a check; if the extra is missing, filters is null
        // and is passed on as null.
        filters = (HashMap<String, Object>) getIntent().getSerializableExtra("filter");
        binding.setSearchQuery(searchKey);

        // The list shows first; the cards tab swaps it for the pager.
        binding.listViewLabel.setSelected(true);
        binding.viewPager.setVisibility(View.GONE);
        binding.viewPager.setPageTransformer(ZoomOutPageTransformer.instance);
        // Each listener class picks its action from the number passed with it, so 14 in
        // ClickHandler and 14 in MainClickListener are separate actions.
        binding.listViewLabel.setOnClickListener(new ClickHandler(this, 14));
        binding.cardViewLabel.setOnClickListener(new DispatchClickListener(this, 15));
        binding.sortText.setOnClickListener(new ButtonClickListener(this, 17));
        binding.headerText.setOnClickListener(new MainClickListener(this, 14));

        // The first load uses the intent's keyword and filters with a null sort order.
        loadResults(searchKey, sortBy, filters);
    }

    /**
     * A property opened from the results (request 1) hands back its favourite state and row, as
     * ProjectProfile applies it; the list and the cards show the same models.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The model is changed in place and no new list is submitted, so the adapters only
            // need to be told to redraw.
            PropertyModel model = propertyAdapter.getCurrentList().get(data.getIntExtra("position", -1));
            if (model != null) {
                model.setIsFavorite(data.getIntExtra("favStatus", -1));
            }
            // Both adapters are notified because they show the same models, and a full redraw is
            // used because only the object was changed, not a row position in either adapter.
            propertyAdapter.notifyDataSetChanged();
            propertyAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Pages through the results for the keyword, sort order and filters; SearchResultsObserver
     * shows them.
     */
    public final void loadResults(String searchKey, String sortBy, HashMap<String, Object> filters) {
        // A new factory is built on each call so that the data source uses this call's keyword,
        // sort order and filters.
        SearchDataSourceFactory factory = new SearchDataSourceFactory(viewModel.getApplication(), searchKey, sortBy, filters);
        // Pages hold 10 rows each and placeholders are off, so the list grows as pages load
        // instead of showing empty slots for rows not yet loaded.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build();
        // Removing the old observers first keeps pages from the previous query from reaching a
        // SearchResultsObserver once the new list is observed.
        if (results != null) {
            results.removeObservers(this);
        }
        results = new LivePagedListBuilder<>(factory, config).build();
        // The observer is bound to this activity's lifecycle and gets the keyword this list was
        // built with.
        results.observe(this, new SearchResultsObserver(this, searchKey));
    }

    /**
     * Answer to a favourite toggle; the card already shows the new state.
     */
    public static final class FavoriteCallback implements Callback<Void> {
        public final SearchResultsActivity activity;

        public FavoriteCallback(SearchResultsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // A server error status arrives in onResponse and is ignored there, so only a
            // transport failure shows this toast.
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
