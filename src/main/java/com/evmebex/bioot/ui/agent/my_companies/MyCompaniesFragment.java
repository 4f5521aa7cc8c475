/*
 * Shows the companies an agent works for, one at a time, from a client built on the stored token.
 * The company list is fetched once per view and kept in companies, and the first entry is passed
 * to showCompany. For each company shown, showCompany runs two loads: a one-page request read only
 * for its project total, and a paged project list observed for the view's lifetime. Every network
 * callback checks for a live binding or context first, because onDestroyView clears binding and
 * replies can arrive after the view is gone.
 */
package com.evmebex.bioot.ui.agent.my_companies;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentCompaniesResponse;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.ProjectsInCityResponse;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import app.adapters.ProjectAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ActionClickListener2;
import app.click.DialogHelper;
import app.databinding.DeveloperBinding;

import developer.DeveloperProfileViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The companies an agent works for: one company's profile and projects at a time, the menu button
 * switching between them.
 */
public class MyCompaniesFragment extends Fragment {
    public DeveloperBinding binding;
    public ApiService api;
    public List<Developer> companies = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_company_profile, container, false);
        // The token is stored as JSON under "Token" and parsed into TokenData before the client is
        // built.
        api = RetrofitFactory.create(new Gson().fromJson(requireActivity().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), requireActivity()).create(ApiService.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The click listener is given this fragment and the kind 5.
        binding.container.setOnClickListener(new ActionClickListener2(this, 5));
        api.getAgentCompanies().enqueue(new Callback<AgentCompaniesResponse>() {
            @Override
            public void onResponse(Call<AgentCompaniesResponse> call, Response<AgentCompaniesResponse> response) {
                // Each step of the reply can be null, and binding is null once the view is
                // destroyed, so a late reply is dropped without touching views.
                if (binding != null && response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null) {
                    // The field is replaced whole by the server's list, not merged with earlier
                    // data.
                    companies = response.body().getResponse().getData();
                    // With no companies, nothing is bound and the screen keeps its initial state.
                    if (!companies.isEmpty()) {
                        showCompany(companies.get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<AgentCompaniesResponse> call, Throwable t) {
                // A detached fragment has no context, so the toast is skipped.
                if (getContext() != null) {
                    new DialogHelper().showNoInternetToast(getContext());
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Shows one company and loads its projects page by page.
     */
    public void showCompany(Developer company) {
        binding.setDeveloper(company);
        // The projects plural takes the company's number of projects: the total of its project pages.
        api.getProjectsByDeveloperId(company.getId(), 1).enqueue(new Callback<ProjectsInCityResponse>() {
            @Override
            public void onResponse(Call<ProjectsInCityResponse> call, Response<ProjectsInCityResponse> response) {
                if (binding != null && response.body() != null) {
                    // Only the pagination metadata of page 1 is used here; the items themselves
                    // come from the paged list built below.
                    binding.setPosition(response.body().getResponse().getMeta().getPagination().getTotal());
                }
            }

            @Override
            public void onFailure(Call<ProjectsInCityResponse> call, Throwable t) {
                if (getContext() != null) {
                    new DialogHelper().showNoInternetToast(getContext());
                }
            }
        });
        // Pages hold 10 projects, and the factory is given the application and this company's id.
        new LivePagedListBuilder<>(new DeveloperProfileViewModelFactory(requireActivity().getApplication(), company.getId()), 10)
                .build().observe(getViewLifecycleOwner(), projects -> {
                    // The first delivered list replaces the shimmer placeholder for good.
                    binding.tabLayout.getRoot().stopShimmer();
                    binding.tabLayout.getRoot().setVisibility(View.GONE);
                    // The empty-state panel shows only when the company has no projects.
                    binding.developerInclude.root.setVisibility(projects.isEmpty() ? View.VISIBLE : View.GONE);
                    // Each delivered list gets a new adapter on the same recycler view.
                    ProjectAdapter adapter = new ProjectAdapter(requireActivity());
                    adapter.submitList(projects);
                    binding.recyclerView.setAdapter(adapter);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding is what the callbacks' null checks rely on.
        binding = null;
    }
}
