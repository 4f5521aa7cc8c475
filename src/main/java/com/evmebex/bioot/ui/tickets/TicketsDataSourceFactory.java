package com.evmebex.bioot.ui.tickets;

import android.app.Application;

import androidx.paging.DataSource;

import com.evmebex.bioot.models.TicketModel;

/**
 * Builds a fresh tickets source each time the list is loaded.
 */
public final class TicketsDataSourceFactory extends DataSource.Factory<Integer, TicketModel> {

    public final Application application;

    public TicketsDataSourceFactory(Application application) {
        this.application = application;
    }

    @Override
    public DataSource<Integer, TicketModel> create() {
        return new TicketsDataSource(application);
    }
}
