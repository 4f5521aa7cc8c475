package com.evmebex.bioot.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AdResponse;
import com.evmebex.bioot.models.TopCitiesResponse;

import app.action.ActionHandler;
import app.action.ObserverCallback;
import app.adapters.TopCitiesAdapter;
import app.adapters.ViewClickListener;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.click.DispatchClickListener;
import app.databinding.AdvertisingFragmentBinding;
import app.properties.AdCallback;
import app.properties.AdViewModel;

import listeners.ClickHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The client's home: the advert slider, the popup advert (shown once per run), the top cities and
 * the bottom advert, with the bell, search, filter and developer links.
 */
public class HomeFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    /** Set once the popup advert has been shown, so later visits to home do not ask again. */
    public static boolean adShown;

    public AdvertisingFragmentBinding binding;
    public AdViewModel viewModel;
    public Dialog popupDialog;

    /** Run by the error panel's retry button (ActionClickListener2 kind 14). */
    public interface HomeListener {
        void onHomeAction();
    }

    public final HomeListener homeListener = this::loadHome;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_user, container, false);
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);

        binding.imageLeft.setOnClickListener(new ActionClickListener3(this, 10));
        binding.rootLayout.setOnClickListener(new DispatchClickListener(this, 10));
        binding.titleText.setOnClickListener(new ClickHandler(this, 10));
        binding.hero.button.setOnClickListener(new ButtonClickListener(this, 13));
        binding.includeErrorHandler.button.setOnClickListener(new ActionClickListener2(this, 14));

        viewModel.sliderAds.observe(getViewLifecycleOwner(), new ObserverCallback(this, 2));
        viewModel.advertising.observe(getViewLifecycleOwner(), new ActionHandler(this, 1));
        loadHome();
        return binding.getRoot();
    }

    /**
     * Asks for everything the home shows. The popup advert is asked for only until it has been
     * shown once.
     */
    public final void loadHome() {
        binding.bannerIndicator.rootView.setVisibility(View.VISIBLE);
        binding.bannerIndicator.rootView.startShimmer();
        viewModel.loadSliderAds(10);
        if (!adShown) {
            viewModel.api.getPopupAds(0).enqueue(new AdCallback(viewModel));
        }
        viewModel.api.getTopCities().enqueue(new TopCitiesCallback(this));
        viewModel.api.getBottomAds().enqueue(new BottomAdCallback(this));
    }

    /**
     * Lists the top cities; a tap on one opens its projects.
     */
    public static final class TopCitiesCallback implements Callback<TopCitiesResponse> {
        public final HomeFragment fragment;

        public TopCitiesCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<TopCitiesResponse> call, Response<TopCitiesResponse> response) {
            if (fragment.isAdded() && response.body() != null) {
                fragment.binding.recyclerView.setAdapter(new TopCitiesAdapter(fragment.requireActivity(), response.body().getResponse().getData()));
            }
        }

        @Override
        public void onFailure(Call<TopCitiesResponse> call, Throwable t) {
            if (fragment.isAdded()) {
                new DialogHelper().showNoInternetToast(fragment.requireContext());
            }
        }
    }

    /**
     * Shows the bottom advert; a tap on its image opens what it advertises (ViewClickListener
     * kind 6).
     */
    public static final class BottomAdCallback implements Callback<AdResponse> {
        public final HomeFragment fragment;

        public BottomAdCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
            if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null) {
                fragment.binding.setAdvertising(response.body().getResponse().getData());
                fragment.binding.imageRight.setOnClickListener(new ViewClickListener(fragment, response.body().getResponse().getData(), 6));
            }
        }

        @Override
        public void onFailure(Call<AdResponse> call, Throwable t) {
        }
    }
}
