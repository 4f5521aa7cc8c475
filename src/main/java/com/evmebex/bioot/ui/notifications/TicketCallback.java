/*
 * Opens the ticket view once a single-ticket reply arrives. A failed call or a reply without a
 * body leaves the screen unchanged.
 */
package com.evmebex.bioot.ui.notifications;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.evmebex.bioot.models.SingleTicketResponse;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

public final class TicketCallback implements Callback<SingleTicketResponse> {
    private final NotificationsActivity activity;

    public TicketCallback(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SingleTicketResponse> call, Response<SingleTicketResponse> response) {
        // Retrofit leaves the body null for non-success status codes, so only successful replies
        // start TicketViewActivity.
        if (response.body() != null) {
            Intent intent = new Intent(
                    activity.getApplicationContext(),
                    TicketViewActivity.class
                    );
            // Unlike the other callbacks, this one passes only the ticket's id, so the ticket
            // screen is given just the id.
            intent.putExtra("ticket", response.body().getResponse().getData().getId());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onFailure(Call<SingleTicketResponse> call, Throwable t) {

    }
}
