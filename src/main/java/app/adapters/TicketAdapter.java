/*
 * Shows paged tickets in ticket_item rows. Items come from PagedListAdapter's getItem, and each
 * bind sets the ticket on the binding. Each row's click goes to a ClickDispatcher with this
 * adapter, the ticket and code 4.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TicketModel;

import app.databinding.TicketBinding;

/**
 * Items come from the superclass through getItem(position). Changes between lists are detected with
 * TicketModel.DIFF_CALLBACK.
 */
public final class TicketAdapter extends PagedListAdapter<TicketModel, RecyclerView.ViewHolder>  {

    public Activity activity;

    public TicketAdapter(Activity activity) {
        super(TicketModel.DIFF_CALLBACK);
        this.activity = activity;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id belongs to a slot, not to a ticket, and it
        // changes when tickets move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView only reuses a holder for the
        // same position. onCreateViewHolder ignores viewType and inflates the same layout every
        // time.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TicketBinding binding = (TicketBinding) BindingUtils.inflate(parent, R.layout.ticket_item, parent, false, null);
        return new TicketViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TicketViewHolder binding = (TicketViewHolder) holder;

        // With PagedList placeholders enabled, getItem returns null for rows not loaded yet, and
        // that null is passed on to the binding and the listener.
        final TicketModel ticket = getItem(position);

        binding.binding.setTicket(ticket);

        binding.itemView.setOnClickListener(new ClickDispatcher(this, ticket,4));

    }

    public static final class TicketViewHolder extends RecyclerView.ViewHolder {

        public final @SuppressLint("StaticFieldLeak") TicketBinding binding;

        public TicketViewHolder(TicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
