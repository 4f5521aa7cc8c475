/*
 * Shows one call to an agent. The call id comes from the "callId" extra, and CallViewModel's
 * repository fetches that call's details. CallDetailsCallback hands the answer to the view model,
 * and its callDetails LiveData feeds CallDetailsObserver, which is attached before the request is
 * sent.
 */
package com.evmebex.bioot.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evmebex.bioot.R;

import app.databinding.CallDetailsScreenBinding;
import base.BaseActivity;
import app.ui.callbacks.CallDetailsCallback;
import app.ui.callbacks.CallViewModel;
import observers.CallDetailsObserver;

/**
 * An agent's view of one call (extra "callId"), from where the agent can chat with the client.
 */
public class CallDetailsAgentActivity extends BaseActivity {
    public CallDetailsScreenBinding binding;
    public CallViewModel viewModel;
    public int relatedId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_call_details_agent, null, false);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(CallViewModel.class);
        // A missing extra gives -1, and that value is still sent to getCallDetails.
        relatedId = getIntent().getIntExtra("callId", -1);
        viewModel.callDetails.observe(this, new CallDetailsObserver(this, 0));
        viewModel.repository.getCallDetails(relatedId).enqueue(new CallDetailsCallback(viewModel));
    }
}
