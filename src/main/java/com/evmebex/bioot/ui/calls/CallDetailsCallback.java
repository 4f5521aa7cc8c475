/*
 * Handles the reply to the call-details request that InComingCallScreen sends in onCreate. When
 * the reply succeeds with a body whose call status is "ongoing", it starts the screen's looping
 * ringtone and sets listeners on the answer and decline buttons, passing itself along. Any other
 * reply closes the screen, and a network failure shows a no-internet toast first.
 */
package com.evmebex.bioot.ui.calls;

import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.DialogHelper;

import com.evmebex.bioot.models.CallDetailsResponse;

import app.databinding.CallBaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("NullableProblems")
public final class CallDetailsCallback implements Callback<CallDetailsResponse> {
    /**
     * Public because CallStartedCallback and CallEndedCallback take this object and reach the
     * ringing screen through it.
     */
    public final InComingCallScreen screen;
    public final CallBaseBinding binding;

    public CallDetailsCallback(InComingCallScreen screen, CallBaseBinding binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final void onResponse(Call<CallDetailsResponse> call, Response<CallDetailsResponse> response) {
        // An unsuccessful or empty reply closes the screen, as it can't continue without the call
        // status.
        if (response.isSuccessful() && response.body() != null) {
            // The match is exact and case-sensitive, so "Ongoing" or "ended" both fall through to
            // finish().
            if (response.body().getResponse().getData().getCallStatus().equals("ongoing")) {
                screen.ringtonePlayer.start();

                binding.answerButton.setOnClickListener(new ActionClickListener3(CallDetailsCallback.this, 2));
                binding.declineButton.setOnClickListener(new ActionClickListener2(CallDetailsCallback.this, 6));
            } else {
                screen.finish();
            }

        } else {
            screen.finish();
        }

    }

    @Override
    public final void onFailure(Call<CallDetailsResponse> call, Throwable t) {
        (new DialogHelper()).showNoInternetToast(screen);
        screen.finish();
    }
}
