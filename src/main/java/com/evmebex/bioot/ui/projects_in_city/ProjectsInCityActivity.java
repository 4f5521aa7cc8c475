package com.evmebex.bioot.ui.projects_in_city;

import app.properties.AdCallback;
import app.properties.AdViewModel;
import app.properties.PropertyPageSourceFactory;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.TopCitiesData;

import app.adapters.PropertyAdapter;

import app.databinding.SearchListBindingBase;

import app.api.ApiService;
import app.api.RetrofitFactory;

import ia.j_2;

import ib.BaseActivity;

import app.action.ActionHandler;
import app.action.ObserverCallback;

import l1.c0_2;
import l1.s_2;

import v5.TokenTaskCallback;

/**
 * Lists properties in the city from the "city" extra, filtered by the search text, and shows popup
 * ads for the same city.
 */
public class ProjectsInCityActivity extends BaseActivity {

    public SearchListBindingBase binding;
    public AdViewModel viewModel;
    public ApiService apiService;
    public static final int DEFAULT_VALUE = 0;
    public TopCitiesData city;
    public PropertyAdapter adapter;
    public final TokenTaskCallback city_helper = new TokenTaskCallback(this);

    /**
     * The shimmer is shown before each load; every call builds a new source and a new observer for
     * the given search parameter.
     */
    public final void loadProjects(String param) {
        binding.shimmerBinding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerBinding.shimmerLayout.b();

        androidx.lifecycle.a_2 viewModel = this.viewModel;
        PropertyPageSourceFactory factory = new PropertyPageSourceFactory(viewModel.c, city.getId(), param);
        c0_2.c_2 config = (new c0_2.c_2(2, 2, false, 6));
        new s_2(factory, config).a().e(this, new ActionHandler(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SearchListBindingBase) ViewDataBinding.j(this.getLayoutInflater(), R.layout.activity_projects_in_city, null, false, null);
        setContentView(binding.v);


        this.apiService = (ApiService) RetrofitFactory.create((new j_2()).c(this.getApplicationContext().getSharedPreferences("Token", 0).getString("Token", null), TokenData.class), this.getApplicationContext()).create(ApiService.class);

        this.city = (TopCitiesData) this.getIntent().getParcelableExtra("city");
        System.out.println("ProjectsInCityActivity----- " + this.city);
        // Empty-state text is the localized prefix followed by the city title.
        binding.emptyView.setText(getString(R.string.properties_in) + " " + this.city.getTitle());
        // Must run before loadProjects, which reads this.viewModel.
        viewModel = (AdViewModel) (new z_2(this)).a(AdViewModel.class);
        // The first load passes a null search parameter.
        loadProjects(null);
        // The ads request uses the same city id as the list.
        viewModel.apiService.getPopupAds(city.getId()).enqueue(new AdCallback(viewModel));
        viewModel.advertising.e(this, new ObserverCallback(this, 3));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change starts a full reload with the current text, so typing a word
                // triggers one load per keystroke.
                loadProjects(binding.searchInput.getText().toString());
            }
        });

    }

}
