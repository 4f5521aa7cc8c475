/*
 * Shows the incoming-call screen. onCreate builds the API client from the stored token and loads
 * the call data from the intent. It prepares a looping ringtone but does not start it, then asks
 * the server for the call's details. The reply, handled by CallDetailsCallback, either starts
 * ringing and wires the buttons or closes the screen. The screen also closes on a local
 * "ACTION_FINISH" broadcast, and onDestroy stops and releases the ringtone and unregisters that
 * receiver.
 */
package com.evmebex.bioot.ui.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiService;
import app.api.RetrofitFactory;

import base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CallRelatedData;
import com.evmebex.bioot.models.CreateCallResponseData;
import com.evmebex.bioot.models.TokenData;

import app.databinding.CallBaseBinding;

public class InComingCallScreen extends BaseActivity {
    /**
     * Comes from the parcelable "notificationCall" extra or, failing that, from the JSON "data"
     * extra. It is passed on unchanged to the call activity.
     */
    public CreateCallResponseData callResponse;
    /**
     * Started only by CallDetailsCallback, stopped by the started and ended callbacks, and
     * released in onDestroy.
     */
    public MediaPlayer ringtonePlayer;
    public ApiService apiService;
    public CallRelatedData callRelatedData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CallBaseBinding callBaseBinding = CallBaseBinding.inflate(getLayoutInflater());
        setContentView(callBaseBinding.getRoot());
        // The token is stored as JSON under the "Token" key of the "Token" preferences and is
        // parsed into TokenData for the client.
        apiService = RetrofitFactory.create(
                new Gson().fromJson(getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class),
                getApplicationContext()
        ).create(ApiService.class);
        callResponse = getIntent().getParcelableExtra("notificationCall");

        callRelatedData = getIntent().getParcelableExtra("callRelatedData");
        ringtonePlayer = MediaPlayer.create(this, R.raw.fcm_ring_tone);
        ringtonePlayer.setLooping(true);

        // This fallback expects the extras to hold a "data" string with CreateCallResponseData
        // JSON. Both branches bind the same two objects to the layout.
        if (callResponse == null) {
            callResponse = new GsonBuilder().create().fromJson(getIntent().getExtras().getString("data"), CreateCallResponseData.class);
            callResponse.getUniqueName();
            callBaseBinding.setCallResponse(callResponse);

            callBaseBinding.setCallRelatedData(callRelatedData);
        } else {
            callBaseBinding.setCallResponse(callResponse);
            callBaseBinding.setCallRelatedData(callRelatedData);
            callResponse.getUniqueName();
        }
        // getCall_id is read here, so callResponse must be set on both paths above before this
        // request.
        apiService.getCallDetails(callResponse.getCall_id()).enqueue(new CallDetailsCallback(InComingCallScreen.this, callBaseBinding));
        // Any component in the app can close this screen by sending "ACTION_FINISH" through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH"));

        setContentView(callBaseBinding.getRoot());
    }

    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Empty, so the back button can't dismiss the ringing screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        // The player is stopped, then released, and is not touched after this.
        ringtonePlayer.stop();
        ringtonePlayer.release();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);

        super.onDestroy();

    }
}
