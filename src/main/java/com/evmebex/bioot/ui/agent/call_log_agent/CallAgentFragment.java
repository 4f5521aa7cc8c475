/*
 * Lists the agent's call logs fetched from the API, with a shimmer placeholder during each request
 * and an empty-result row when the list comes back empty. onCreateView binds the views, builds the
 * ApiService from the stored token, and wires back navigation and search. onResume then calls
 * loadLogs(null) each time the screen returns, and onDestroyView cancels the request that loadLogs
 * started last. loadLogs uses both binding and api, so it must not run before onCreateView has set
 * them.
 */
package com.evmebex.bioot.ui.agent.call_log_agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.LogsResponse;
import com.evmebex.bioot.models.TokenData;

import app.adapters.CallLogAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;
import app.databinding.ChatViewHolder;
import app.databinding.EmptyRowBinding;
import app.databinding.ShimmerLayoutBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;


import androidx.viewbinding.ViewBindings;

import agent.SearchListener;

/**
 * Call log screen: a list of the user's call logs with a shimmer shown while loading, an
 * empty-result row and a search input handled by SearchListener.
 */
public class CallAgentFragment extends Fragment{

    /**
     * Built from the views found in onCreateView; loadLogs and its callback reach the list, the
     * shimmer and the empty row through it.
     */
    public ChatViewHolder binding;
    public ApiService api;
    public Call<LogsResponse> logsCall;
    public CallLogAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_calllog, container, false);
        // Binds the views of the layout; throws if a required one is missing
        int id = R.id.constraint_layout_search;
        // id is set to each view's ID just before that view is looked up, so the exception at the
        // end names the first missing view; for example, a layout without search reaches the throw
        // with id equal to R.id.search.
        if (ViewBindings.findChildViewById(view, R.id.constraint_layout_search) != null) {
            id = R.id.imageView15;
            if (ViewBindings.findChildViewById(view, R.id.imageView15) != null) {
                id = R.id.noResults;
                View noResultsView = ViewBindings.findChildViewById(view, R.id.noResults);
                if (noResultsView != null) {
                    EmptyRowBinding noResults = EmptyRowBinding.bind(noResultsView);
                    id = R.id.recyclerView4;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView4);
                    if (recyclerView != null) {
                        id = R.id.search;
                        EditText search = (EditText) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            id = R.id.shimmer_layout;
                            View shimmerView = ViewBindings.findChildViewById(view, R.id.shimmer_layout);
                            if (shimmerView != null) {
                                ShimmerLayoutBinding shimmerLayout = ShimmerLayoutBinding.bind(shimmerView);
                                id = R.id.toolbar;
                                if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                    // binding is assigned only after every lookup above succeeds;
                                    // constraint_layout_search, imageView15 and toolbar must exist
                                    // but are not kept.
                                    binding = new ChatViewHolder((ConstraintLayout) view, noResults, recyclerView, search, shimmerLayout);
                                    SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("Token", Context.MODE_PRIVATE);

                                    // The token is stored as JSON under the key "Token" in the
                                    // preferences file of the same name, and it is parsed with
                                    // Gson before the API client is built from it.
                                    TokenData tokenData = new Gson().fromJson(sharedPreferences.getString("Token", null), TokenData.class);

                                    api = RetrofitFactory.create(tokenData, requireActivity()).create(ApiService.class);



                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(binding.recycler.getContext());
                                    binding.recycler.setLayoutManager(mLayoutManager);

                                    // Back always navigates to navigation_home instead of popping
                                    // the back stack; the callback is tied to the view lifecycle,
                                    // so it is removed when this view is destroyed.
                                    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                                        @Override
                                        public void handleOnBackPressed() {
                                            Navigation.findNavController(requireView()).navigate(R.id.navigation_home,null);
                                        }
                                    };
                                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

                                    // Search runs on the keyboard's editor action, not on each
                                    // keystroke.
                                    binding.input.setOnEditorActionListener(new SearchListener(this));

                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * key goes straight to getCallLogs; onResume() passes null. The list is hidden and the shimmer shown
     * until a successful response arrives.
     */
    public void loadLogs(String key) {

        // The list is hidden and the shimmer started before the request, so old rows are not
        // visible while it runs.
        binding.recycler.setVisibility(View.GONE);
        binding.avatarBinding.getRoot().setVisibility(View.VISIBLE);
        binding.avatarBinding.getRoot().startShimmer();

        // Each load replaces logsCall, so onDestroyView() can only cancel the latest request.
        logsCall = api.getCallLogs(key);

        logsCall.enqueue(new Callback<LogsResponse>() {
            @Override
            public void onResponse(Call<LogsResponse> call, Response<LogsResponse> response) {
                // On an unsuccessful or empty response the shimmer is stopped and the list is shown
                // again as it was.
                if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {

                    // A new adapter is created for each successful response, replacing any earlier
                    // list entirely rather than merging into it.
                    adapter = new CallLogAdapter( response.body().getResponse().getData(), requireActivity());

                    binding.recycler.setAdapter(adapter);

                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.avatarBinding.getRoot().setVisibility(View.GONE);
                    binding.avatarBinding.getRoot().stopShimmer();

                    // The empty-result row appears only for a successful response whose data list
                    // has zero entries, such as a search that matches nothing; any non-empty list
                    // hides it.
                    if(response.body()!=null && response.body().getResponse().getData().size()==0){
                        binding.header.root.setVisibility(View.VISIBLE);
                    } else {
                        binding.header.root.setVisibility(View.GONE);
                    }
                } else {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.avatarBinding.getRoot().setVisibility(View.GONE);
                    binding.avatarBinding.getRoot().stopShimmer();
                }
            }

            @Override
            public void onFailure(Call<LogsResponse> call, Throwable t) {
                // Every failure except a cancelled call is reported with the no-internet toast.
                if (call.isCanceled()) {
                    return;
                }
                new DialogHelper().showNoInternetToast(requireContext());
            }
        });
    }

    public void onViewCreated() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading with a null key on every resume replaces whatever a search had loaded before.
        loadLogs(null);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Cancelling the pending request keeps its callback from updating views that no longer
        // exist; onFailure then sees isCanceled() and shows no toast.
        logsCall.cancel();
    }
}
