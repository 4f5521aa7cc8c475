package com.evmebex.bioot.ui.tickets;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TicketModel;

import app.adapters.TicketAdapter;
import app.click.ButtonClickListener;
import base.BaseActivity;

/**
 * The user's support tickets, newest first as the server sends them. A row opens the ticket; the
 * button opens the new-ticket form. The list is loaded again each time the screen comes back, so a
 * ticket just sent or closed shows up at once.
 */
public class SupportTicketsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    public TicketAdapter adapter;
    public RecyclerView ticketsList;
    public ProgressBar progressBar;
    public TextView noTickets;
    public LiveData<PagedList<TicketModel>> tickets;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_tickets);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ticketsList = findViewById(R.id.ticketsList);
        progressBar = findViewById(R.id.ticketsProgress);
        noTickets = findViewById(R.id.noTickets);
        adapter = new TicketAdapter(this);
        ticketsList.setAdapter(adapter);
        // Any kind the dispatcher has no case for opens the new-ticket form.
        findViewById(R.id.newTicketButton).setOnClickListener(new ButtonClickListener(this, 18));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTickets();
    }

    public void loadTickets() {
        if (tickets != null) {
            tickets.removeObservers(this);
        }
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build();
        tickets = new LivePagedListBuilder<>(new TicketsDataSourceFactory(getApplication()), config).build();
        tickets.observe(this, list -> {
            progressBar.setVisibility(View.GONE);
            noTickets.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.submitList(list);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
