/*
 * Builds the agent home screen. It binds the chart, the calls and chats lists with their shimmers,
 * and the availability switch, then creates HomeViewModel and the ApiService from the stored token
 * and starts the most-active-hours request once per view. Today's chats are requested again on
 * every resume and each time RefreshReceiver gets a broadcast, each time through a new
 * ChatsCallback holding this fragment. The switch starts from agent_status in the stored
 * "userModel" JSON, and its changes go to CallbackHandler. onDestroy releases both the binding and
 * the receiver.
 */
package com.evmebex.bioot.ui.agent.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;
import com.suke.widget.SwitchButton;

import app.action.ObserverCallback;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.databinding.ChartsBinding;
import app.databinding.ShimmerHolder;
import app.databinding.ShimmerLayoutBinding;
import app.home.ChatsCallback;
import app.home.HomeViewModel;
import app.home.MostActiveHoursCallback;

import listeners.CallbackHandler;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public class HomeFragment extends Fragment {

    public static final int NONE = 0;
    public ChartsBinding binding;
    public ApiService api;
    public HomeViewModel viewModel;
    public ArrayList<String> chatIds = new ArrayList<>();
    public BarDataSet callsChartData;
    public BarDataSet chatsChartData;
    /**
     * A single final instance, so the receiver that is unregistered in onDestroy() and in onReceive is
     * always this same object.
     */
    public final RefreshReceiver statusReceiver = new RefreshReceiver();
    public ArrayList<BarEntry> entries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_agent, container, false);
        // Binds the views of the layout; throws if a required one is missing
        int id = R.id.NoCalls;
        // Each lookup first records its ID in id, so the exception below names the first view that
        // is missing; for example, id is R.id.chart when the layout has no chart.
        TextView noCalls = (TextView) ViewBindings.findChildViewById(view, R.id.NoCalls);
        if (noCalls != null) {
            id = R.id.NoChats;
            TextView noChats = (TextView) ViewBindings.findChildViewById(view, R.id.NoChats);
            if (noChats != null) {
                id = R.id.chart;
                BarChart chart = (BarChart) ViewBindings.findChildViewById(view, R.id.chart);
                if (chart != null) {
                    id = R.id.chart_shimmer;
                    View chartShimmerView = ViewBindings.findChildViewById(view, R.id.chart_shimmer);
                    if (chartShimmerView != null) {
                        // The chart shimmer is wrapped directly as a ShimmerFrameLayout, while the
                        // calls and chats shimmers are bound through ShimmerLayoutBinding.
                        ShimmerHolder chartShimmer = new ShimmerHolder((ShimmerFrameLayout) chartShimmerView);
                        id = R.id.materialCardView;
                        // materialCardView, the four text views and the toolbar checked below must
                        // exist, but only their presence is tested; none of them is passed to the
                        // binding.
                        if (ViewBindings.findChildViewById(view, R.id.materialCardView) != null) {
                            id = R.id.noResults;
                            TextView noResults = (TextView) ViewBindings.findChildViewById(view, R.id.noResults);
                            if (noResults != null) {
                                id = R.id.recyclerViewChats;
                                RecyclerView recyclerViewChats = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.recyclerViewChats);
                                if (recyclerViewChats != null) {
                                    id = R.id.recyclerViewTodaysCall;
                                    RecyclerView recyclerViewTodaysCall = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.recyclerViewTodaysCall);
                                    if (recyclerViewTodaysCall != null) {
                                        id = R.id.shimmerCalls;
                                        View shimmerCallsView = ViewBindings.findChildViewById(view, R.id.shimmerCalls);
                                        if (shimmerCallsView != null) {
                                            ShimmerLayoutBinding shimmerCalls = ShimmerLayoutBinding.bind(shimmerCallsView);
                                            id = R.id.shimmerChats;
                                            View shimmerChatsView = ViewBindings.findChildViewById(view, R.id.shimmerChats);
                                            if (shimmerChatsView != null) {
                                                ShimmerLayoutBinding shimmerChats = ShimmerLayoutBinding.bind(shimmerChatsView);
                                                id = R.id.switchMaterial;
                                                SwitchButton switchMaterial = (SwitchButton) ViewBindings.findChildViewById(view,
                                                        R.id.switchMaterial);
                                                if (switchMaterial != null) {
                                                    id = R.id.textView113;
                                                    if (ViewBindings.findChildViewById(view, R.id.textView113) != null) {
                                                        id = R.id.textView115;
                                                        if (ViewBindings.findChildViewById(view, R.id.textView115) != null) {
                                                            id = R.id.textView117;
                                                            if (ViewBindings.findChildViewById(view, R.id.textView117) != null) {
                                                                id = R.id.textView118;
                                                                if (ViewBindings.findChildViewById(view, R.id.textView118) != null) {
                                                                    id = R.id.toolbar;
                                                                    if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                                                        // binding is set only after every lookup above has
                                                                        // succeeded, and the rest of onCreateView reads the
                                                                        // chart and switch through it.
                                                                        binding = new ChartsBinding((LinearLayoutCompat) view, noCalls,
                                                                                noChats, chart, chartShimmer, noResults, recyclerViewChats,
                                                                                recyclerViewTodaysCall, shimmerCalls, shimmerChats,
                                                                                switchMaterial);
                                                                        // The view model is scoped to this fragment rather
                                                                        // than the activity, so it lasts as long as the
                                                                        // fragment and not only as long as this view.
                                                                        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

                                                                        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("Token", Context.MODE_PRIVATE);

                                                                        // As on the call log screen, the token is JSON under
                                                                        // the key "Token" in the "Token" preferences, parsed
                                                                        // with Gson before the client is built.
                                                                        TokenData tokenData = new Gson().fromJson(sharedPreferences.getString("Token", null), TokenData.class);

                                                                        api = RetrofitFactory.create(tokenData, requireActivity()).create(ApiService.class);


                                                                        // With a null no-data text the chart draws no
                                                                        // message while it is still empty.
                                                                        binding.callsChart.setNoDataText(null);

                                                                        // The observer is bound to the view lifecycle, so it
                                                                        // stops receiving call logs once this view is
                                                                        // destroyed.
                                                                        viewModel.callLogs.observe(getViewLifecycleOwner(), new ObserverCallback(this, 1));
                                                                        // The switch starts checked only when the stored
                                                                        // agent_status equals 1; any other value shows it
                                                                        // off.
                                                                        binding.toggle.setChecked(new Gson().fromJson(requireActivity().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getAgent_status() == 1);
                                                                        // The listener is attached after setChecked, so
                                                                        // restoring the stored state does not reach
                                                                        // CallbackHandler.
                                                                        binding.toggle.setOnCheckedChangeListener(new CallbackHandler(this));
                                                                        entries = new ArrayList<>();
                                                                        // This request is made once per view creation,
                                                                        // unlike today's chats, which are fetched again in
                                                                        // onResume.
                                                                        api.getMostActiveHours().enqueue(new MostActiveHoursCallback(this));

                                                                        return binding.rootLayout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume sends a new request with a new ChatsCallback, so the chats list is reloaded
        // whenever the fragment comes back to the foreground.
        api.getTodaysChats().enqueue(new ChatsCallback(this));


    }

    @Override
    public void onDestroy(){

        // binding is cleared before super.onDestroy(), dropping the fragment's references to the
        // view hierarchy.
        binding = null;
        // Unregisters the single statusReceiver instance; LocalBroadcastManager returns without
        // error for a receiver that is not registered, so it is harmless if onReceive already
        // removed it.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(statusReceiver);
        super.onDestroy();


    }

    /**
     * Declared as an inner class, so it reaches the api and statusReceiver of its enclosing
     * fragment; each delivery unregisters it before refetching, so one registration causes at most
     * one refresh.
     */
    public class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means later broadcasts are ignored until the receiver is
            // registered again.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(statusReceiver);
            // The refresh takes the same path as onResume: a new ChatsCallback bound to the outer
            // fragment.
            api.getTodaysChats().enqueue(new ChatsCallback(HomeFragment.this));

        }
    }
}
