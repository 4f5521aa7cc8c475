/*
 * Lists the properties of the city passed in as the "city" parcelable through a paged list. Each
 * load replaces the previous LiveData and its observer. The first load has no filter, and every
 * change to the search field reloads with the typed text. Popup ads for the city are requested
 * through the ad view model, and its advertising LiveData is observed alongside the list.
 */
package com.evmebex.bioot.ui.projects_in_city;

import app.properties.AdCallback;
import app.properties.AdViewModel;
import app.properties.PropertyPageSourceFactory;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.TopCitiesData;

import app.adapters.PropertyAdapter;

import app.databinding.SearchListBindingBase;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.google.gson.Gson;

import base.BaseActivity;

import app.action.ActionHandler;
import app.action.ObserverCallback;


public class ProjectsInCityActivity extends BaseActivity {

    public SearchListBindingBase binding;
    public AdViewModel viewModel;
    public ApiService apiService;
    public static final int DEFAULT_VALUE = 0;
    public TopCitiesData city;
    public PropertyAdapter adapter;
    /**
     * Helper bound to this activity. It is created with the activity, before onCreate runs.
     */
    public final FavoriteSelectionListener cityHelper = new FavoriteSelectionListener(this);
    /**
     * Current paged list, swapped out on each call to loadProjects.
     */
    private LiveData projectsLiveData;

    /**
     * Shows the shimmer placeholder at the start of each load. It then builds a source for the
     * city filtered by param, where null means no filter.
     */
    public final void loadProjects(String param) {
        binding.shimmerBinding.root.setVisibility(View.VISIBLE);
        binding.shimmerBinding.root.startShimmer();

        AndroidViewModel viewModel = this.viewModel;
        PropertyPageSourceFactory factory = new PropertyPageSourceFactory(viewModel.getApplication(), city.getId(), param);
        // Initial load of 6 items, then pages of 2, fetched when scrolling comes within 2 items of
        // the end.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(2).setPrefetchDistance(2).setEnablePlaceholders(false).setInitialLoadSizeHint(6).build();
        // Dropping the old observers keeps results from an earlier query from overwriting newer
        // ones.
        if (projectsLiveData != null) {
            projectsLiveData.removeObservers(this);
        }
        projectsLiveData = new LivePagedListBuilder<>(factory, config).build();
        projectsLiveData.observe(this, new ActionHandler(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set first because loadProjects touches the shimmer view.
        binding = (SearchListBindingBase) ViewDataBinding.inflateInternal(this.getLayoutInflater(), R.layout.activity_projects_in_city, null, false, null);
        setContentView(binding.getRoot());


        this.apiService = RetrofitFactory.create((new Gson()).fromJson(this.getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), this.getApplicationContext()).create(ApiService.class);

        // The city must be present, since the title, the loads and the ad request all dereference
        // it.
        this.city = (TopCitiesData) this.getIntent().getParcelableExtra("city");
        System.out.println("ProjectsInCityActivity----- " + this.city);
        binding.emptyView.setText(getString(R.string.properties_in) + " " + this.city.getTitle());
        viewModel = (new ViewModelProvider(this)).get(AdViewModel.class);
        // This runs after both city and viewModel are set, because loadProjects reads both.
        loadProjects(null);
        // The ad response is delivered to the view model, and the observer below reacts to its
        // advertising data.
        viewModel.api.getPopupAds(city.getId()).enqueue(new AdCallback(viewModel));
        viewModel.advertising.observe(this, new ObserverCallback(this, 3));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change rebuilds the list. For example, typing "abc" creates three
                // sources in turn, each replacing the one before.
                loadProjects(binding.searchInput.getText().toString());
            }
        });

    }

}
