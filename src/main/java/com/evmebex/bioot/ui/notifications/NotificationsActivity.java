/*
 * Shows the user's notifications as a paged list, and can also act on a single notification it was
 * opened with. onCreate inflates the layout, checks each required view and builds the bindings and
 * view model. It also sets up the swipe-to-refresh handler and an ApiService built from the stored
 * token. onResume rebuilds the paged list each time the screen becomes visible, and ScreenCallback
 * observes it. If the intent carries a "data" extra, that notification is marked read and its
 * details are fetched by type. DeveloperCallback, PropertyCallback or ProjectCallback then opens
 * the matching detail screen.
 */
package com.evmebex.bioot.ui.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import retrofit2.Call;

import base.BaseActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callbacks.ScreenCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.NotificationModel;
import com.evmebex.bioot.models.TokenData;

import app.databinding.RefreshListBindings;
import app.databinding.LinearLayoutHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import listeners.CallbackHandler;

import app.api.ApiService;
import app.api.RetrofitFactory;

import notificationlist.NotificationsDataSourceFactory;
import notificationlist.NotificationsViewModel;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.databinding.ShimmerLayoutBinding;

import androidx.viewbinding.ViewBindings;

public class NotificationsActivity extends BaseActivity {

    public static final int ZERO_CODE = 0b0000000000;
    public NotificationsViewModel viewModel;
    public RefreshListBindings binding;
    public ApiService apiService;
    /**
     * Current paged list, kept so its observers can be removed before a new list replaces it.
     */
    private LiveData<PagedList<NotificationModel>> notifications;

    @Override
    public void onResume() {
        super.onResume();
        // onCreate loads nothing, so this gives the first display, and it refreshes the list after
        // returning from another screen.
        loadNotifications();
    }

    @Override
    public void onDestroy() {
        // Releases the receiver, which holds a reference to this activity, in case no broadcast
        // arrived.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(reloadReceiver);
        super.onDestroy();
    }

    public void loadNotifications() {
        // Needs viewModel, so this must run after onCreate has assigned it. A new factory means
        // the list starts again from its first page.
        NotificationsDataSourceFactory factory = new NotificationsDataSourceFactory(this.viewModel.getApplication());
        // Pages hold 2 items and the first load asks for 6, which is three pages. The next page is
        // fetched once the user is within 2 items of the end. No placeholder rows stand in for
        // unloaded items.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(2).setPrefetchDistance(2).setEnablePlaceholders(false).setInitialLoadSizeHint(6).build();
        // Without this, each reload would leave the previous list still delivering to its
        // ScreenCallback, so two lists would feed the screen.
        if (notifications != null) {
            notifications.removeObservers(this);
        }
        notifications = new LivePagedListBuilder<>(factory, config).build();
        notifications.observe(this, new ScreenCallback(this, 2));
    }

    public final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself before reloading, so one broadcast causes one reload; it must be
            // registered again to react to another.
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .unregisterReceiver(this);
            loadNotifications();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent so the view can be handed to setContentView as the root.
        View root = layoutInflater.inflate(R.layout.activity_notifications, null, false);
        // Each required view is looked up by hand; a missing one fails with its resource name
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.SwipeRefreshLayout);
        if (refreshLayout == null) {
            throw missingView(root, R.id.SwipeRefreshLayout);
        }
        View noResultsView = ViewBindings.findChildViewById(root, R.id.noResults);
        if (noResultsView == null) {
            throw missingView(root, R.id.noResults);
        }
        // The two text views inside the no-results block are only checked for presence, not kept.
        if ((TextView) ViewBindings.findChildViewById(noResultsView, R.id.textView127) == null) {
            throw missingView(noResultsView, R.id.textView127);
        }
        if ((TextView) ViewBindings.findChildViewById(noResultsView, R.id.textView128) == null) {
            throw missingView(noResultsView, R.id.textView128);
        }
        LinearLayoutHolder noResults = new LinearLayoutHolder((LinearLayout) noResultsView, 0);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (recyclerView == null) {
            throw missingView(root, R.id.recycler_view);
        }
        View shimmerView = ViewBindings.findChildViewById(root, R.id.shimmer_layout);
        if (shimmerView == null) {
            throw missingView(root, R.id.shimmer_layout);
        }
        ShimmerLayoutBinding shimmer = ShimmerLayoutBinding.bind(shimmerView);
        // The toolbar must exist in the layout but is not stored in the bindings.
        if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.toolbar) == null) {
            throw missingView(root, R.id.toolbar);
        }
        // Assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new RefreshListBindings(rootLayout, refreshLayout, noResults, recyclerView, shimmer);
        setContentView(rootLayout);
        viewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
        binding.refreshLayout.setOnRefreshListener(new CallbackHandler(this));
        // Reads the JSON stored under "Token" in the private "Token" preferences. If nothing is
        // stored, Gson returns null, and that null is what RetrofitFactory receives as
        // credentials.
        TokenData credentials = new Gson().fromJson(getApplicationContext()
                .getSharedPreferences("Token", Context.MODE_PRIVATE)
                .getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(credentials, this.getApplicationContext())
                .create(ApiService.class);
        Gson jsonParser = new GsonBuilder().create();
        // The "data" extra is a JSON string of one NotificationModel and is present only when the
        // screen is opened for a single notification.
        if (getIntent().hasExtra("data")){
            NotificationModel model = jsonParser.fromJson(getIntent().getExtras().getString("data"), NotificationModel.class);
            // The notification is marked read before and apart from the detail request, and that
            // result is ignored.
            apiService.markNotificationAsRead(model.getNotify_id()).enqueue(new MarkReadCallback());
            Call call;
            // Only these three types fetch details; any other type only marks the notification
            // read. A null type makes the switch throw NullPointerException.
            switch (model.getNotifyType()){
                case "Developer":
                    call = apiService.getDeveloperNotification(model.getNotify_id());
                    call.enqueue(new DeveloperCallback(this));
                    break;
                case "Property":
                    call = apiService.getPropertyNotification(model.getNotify_id());
                    call.enqueue(new PropertyCallback(this));
                    break;
                case "Project":
                    call = apiService.getProjectNotification(model.getNotify_id());
                    call.enqueue(new ProjectCallback(this));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so these animations replace the default exit transition.
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_right_no_fade);
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw missingView(...) and
     * the compiler sees the branch end. The message names the resource, e.g.
     * "package:id/noResults".
     */
    private static NullPointerException missingView(View parent, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }
}
