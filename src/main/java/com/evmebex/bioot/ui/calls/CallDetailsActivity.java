/*
 * Shows the details of a call identified by the callId extra and lets the user rate it through the
 * rating bar. onCreate builds the binding, view model and API client and wires the rating bar. On
 * each resume, when a callId is present, it fetches the details through the view model's
 * repository and re-observes the callDetails LiveData. An ACTION_FINISH local broadcast sends the
 * user to a fresh MainActivity task.
 */
package com.evmebex.bioot.ui.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiService;
import app.api.RetrofitFactory;
import base.BaseActivity;
import app.ui.callbacks.CallDetailsCallback;
import app.ui.callbacks.CallViewModel;
import app.ui.callbacks.RatingChangeListener;
import app.databinding.CallDetailsSummaryBindingBase;
import observers.CallDetailsObserver;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;

import com.google.gson.Gson;

public class CallDetailsActivity extends BaseActivity {
    public static final int ZERO_CODE = 0;
    public CallDetailsSummaryBindingBase binding;
    public CallViewModel viewModel;
    public ApiService apiService;
    public int callId;
    /**
     * Clears the task, starts MainActivity as its new root and finishes this screen. Registered in
     * onCreate and unregistered in onDestroy.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_call_details, null, false);
        viewModel =
                new ViewModelProvider(this).get(CallViewModel.class);

        apiService = RetrofitFactory.create(new Gson().fromJson(getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), this.getApplication()).create(ApiService.class);
        // -1 marks a missing extra, and onResume then loads nothing.
        callId = getIntent().getIntExtra("callId", -1);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver,
                new IntentFilter("ACTION_FINISH"));
        setContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callId != -1) {


            viewModel.repository.getCallDetails(callId).enqueue(new CallDetailsCallback(viewModel));
            // Removing earlier observers first keeps repeated resumes from stacking several
            // CallDetailsObserver instances on the same LiveData.
            viewModel.callDetails.removeObservers(this);
            viewModel.callDetails.observe(this, new CallDetailsObserver(this, 1));
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);

        super.onDestroy();
    }


}
