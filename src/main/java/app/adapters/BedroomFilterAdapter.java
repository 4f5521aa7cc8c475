/*
 * Lists bedroom-count choices as checkbox rows for a filter screen. Each row's checked state is
 * restored once from the "Bedrooms" string set saved in the "filter" preferences. After that first
 * bind, the BathroomModel's selected flag decides the box, so scrolling back to a row does not
 * undo the user's changes. Row taps go to an ItemClickListener with kind 0.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;

import app.databinding.BedroomItemBaseBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BedroomFilterAdapter extends RecyclerView.Adapter<BedroomFilterAdapter.BathroomViewHolder> {
    public final List<BathroomModel> items;
    public Activity activity;
    /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
    public final Set<Integer> restored = new HashSet<>();

    @NonNull
    @Override
    public BathroomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BedroomItemBaseBinding binding = (BedroomItemBaseBinding) BindingUtils.inflate(parent, R.layout.bedroom_filter_item, parent, false, null);
        return new BathroomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BathroomViewHolder holder, int position) {
        BathroomModel item = items.get(position);
        holder.binding.setBathroom(item);
        holder.binding.checkBox.setTag(position);

        // Restore the checked state from the saved filter selection
        SharedPreferences shared = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
        // Every saved entry must parse as an int, or parseInt throws NumberFormatException. The
        // box shows the item's own flag; a saved set decides it on the row's first bind.
        holder.binding.checkBox.setChecked(item.isSelected());
        Set<String> chosenBathrooms = shared.getStringSet("Bedrooms", null);
        // The match runs only when a saved set exists and add returns true, which means this
        // position has not been restored yet. An empty saved set runs no iterations and leaves the
        // item's own flag. Example: a saved set of "2" and "3" with a count of 3 ends checked in
        // either iteration order, because a mismatch only unchecks and a later match rechecks and
        // stops. A count of 4 ends unchecked.
        if (chosenBathrooms != null && restored.add(position)) {
            ArrayList<String> listData = new ArrayList<>(chosenBathrooms);
            for (int x = 0; x < listData.size(); x++) {
                if (Integer.parseInt(listData.get(x)) == item.getCount()) {
                    item.setSelected(true);
                    holder.binding.checkBox.setChecked(true);
                    break;
                } else {
                    item.setSelected(false);
                    holder.binding.checkBox.setChecked(false);
                }
            }
        }

        // Attached after the state is restored, and it replaces the listener left on a recycled
        // holder.
        holder.binding.checkBox.setOnCheckedChangeListener(new BathroomCheckListener(item));

        holder.itemView.setOnClickListener(new ItemClickListener(holder, item, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BathroomViewHolder extends RecyclerView.ViewHolder {
        public final BedroomItemBaseBinding binding;

        public BathroomViewHolder(@NonNull BedroomItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BedroomFilterAdapter(Activity activity, List<BathroomModel> rents) {
        this.items = rents;
        this.activity = activity;
    }

}
