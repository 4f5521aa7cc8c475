/*
 * Shows a developer's profile from the DeveloperData in the "developer" extra, and falls back to a
 * bare "developer_id" extra when that extra is absent. onCreate binds the layout, builds an
 * ApiService from the stored token, starts a paged list for the developer that
 * ChangeLanguageObserver watches, and attaches listeners that receive this activity and the
 * developer to the call-option and menu buttons. onResume shows the call options only to users who
 * are not agents or developers. An "ACTION_FINISH" local broadcast sends the user back to
 * MainActivity.
 */
package com.evmebex.bioot.ui.developer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.adapters.ActionClickListener;
import app.adapters.ClickDispatcher;
import app.adapters.MultiActionClickListener;
import app.adapters.ViewClickListener;
import app.api.ApiService;
import app.api.RetrofitFactory;
import base.BaseActivity;
import app.databinding.DeveloperDetailBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import developer.DeveloperProfileViewModel;
import developer.DeveloperProfileViewModelFactory;
import com.google.gson.Gson;
import observers.ChangeLanguageObserver;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class DeveloperProfileActivity extends BaseActivity {

    public DeveloperProfileViewModel viewModel;
    public DeveloperDetailBinding binding;
    /**
     * Taken from the parcelable when present, otherwise from the "developer_id" extra, and 0 when
     * that is missing too.
     */
    public int developerId;
    public ApiService apiService;
    /**
     * Registered in onCreate and removed in onDestroy, so it also fires while this activity sits
     * behind another one. It opens MainActivity with fixed flags and then finishes this activity.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intent intent2 = new Intent(DeveloperProfileActivity.this.getApplicationContext(), MainActivity.class);
            intent2.setFlags(268468224);
            DeveloperProfileActivity.this.startActivity(intent2);
            DeveloperProfileActivity.this.finish();
        }
    };

    public static final int INITIAL_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DeveloperDetailBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_developer_profile, null, false, null);
        setContentView(binding.getRoot());
        final DeveloperData developerModel = getIntent().getParcelableExtra("developer");

        // Here the view model serves only to supply the Application to the data source factory.
        viewModel = new ViewModelProvider(this).get(DeveloperProfileViewModel.class);
        apiService = RetrofitFactory.create(new Gson().fromJson(getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE)
                .getString("Token", null), TokenData.class), getApplication()).create(ApiService.class);

        if (developerModel != null) {
            developerId = developerModel.getId();
            binding.setDeveloper(developerModel);

            // With a page size of 2 and an initial load hint of 6, the first load asks for about
            // three pages. A prefetch distance of 2 loads the next page once the user is within
            // two items of the end, and with placeholders disabled the list grows only as pages
            // arrive. A launch with only an id builds no paged list.
            new LivePagedListBuilder<>(
                    new DeveloperProfileViewModelFactory(viewModel.getApplication(), developerId),
                    new PagedList.Config.Builder().setPageSize(2).setPrefetchDistance(2).setEnablePlaceholders(false).setInitialLoadSizeHint(6).build()
            ).build().observe(this, new ChangeLanguageObserver(this, 4));
        } else {
            developerId = getIntent().getIntExtra("developer_id", 0);
        }

        // On an id-only launch these listeners receive a null developerModel.
        binding.callOptions.container.setOnClickListener(new ClickDispatcher(this, developerModel, 8));
        binding.callOptions.topIcon.setOnClickListener(new ActionClickListener(this, developerModel, 5));
        binding.callOptions.bottomIcon.setOnClickListener(new ViewClickListener(this, developerModel, 4));
        binding.menuButton.setOnClickListener(new MultiActionClickListener(this, developerModel, 8));

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH"));
    }
    @Override
    public final void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this.finishReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hidden first, so the options stay hidden when no userModel is stored.
        binding.callOptions.getRoot().setVisibility(View.GONE);

        final User user = new Gson().fromJson(this
                .getSharedPreferences("userModel", Context.MODE_PRIVATE)
                .getString("userModel", null), User.class);

        if (user != null) {
            // String.valueOf turns a null type into the text "null", which matches neither check,
            // so the options are shown.
            final String type = String.valueOf(user.getType());
            // The comparison ignores case, so "agent" or "DEVELOPER" also hides the options.
            if (type.equalsIgnoreCase("Agent") || type.equalsIgnoreCase("developer")) {
                binding.callOptions.getRoot().setVisibility(View.GONE);
            } else {
                binding.callOptions.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

}
