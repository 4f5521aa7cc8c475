/*
 * Lists bathroom options as checkbox rows for a filter screen. Each bind first shows the model's
 * selected flag. On a row's first bind only, the string set saved under "Bathrooms" in the
 * "filter" preferences then overrides that flag. The restored set records which positions have had
 * that pass, so scrolling back keeps a user's toggle. Checkbox presses reach the model through
 * InvertedBathroomCheckListener, and row taps go to ActionClickListener with code 2.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;

import app.click.ActionClickListener;
import app.databinding.BathroomItemBaseBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BathroomFilterAdapter extends RecyclerView.Adapter<BathroomFilterAdapter.BathroomFilterViewHolder> {
    /**
     * Positions index this list directly, and its models are changed in place as rows are toggled.
     */
    public final List<BathroomModel> items;

    public Activity activity;
    /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
    public final Set<Integer> restored = new HashSet<>();

    public BathroomFilterAdapter(Activity mContext, List<BathroomModel> items) {
        this.items = items;
        this.activity = mContext;
    }

    @Override
    public BathroomFilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BathroomItemBaseBinding child = (BathroomItemBaseBinding) BindingUtils.inflate(viewGroup, R.layout.bathroom_filter_item, viewGroup, false, null);
        return new BathroomFilterViewHolder(child);
    }

    @Override
    public void onBindViewHolder(BathroomFilterViewHolder holder, int position) {
        BathroomModel item = items.get(position);
        holder.binding.setBathroom(item);
        holder.binding.checkBox.setTag(position);
        SharedPreferences mPrefs = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
        // The box shows the model's own flag; a saved set decides it on the row's first bind.
        holder.binding.checkBox.setChecked(item.isSelected());
        Set<String> _receiver = mPrefs.getStringSet("Bathrooms", null);
        // restored.add returns false for a position already seen, so the saved set is applied once
        // per position; an empty saved set runs no iterations and leaves the model's flag as
        // shown.
        if (_receiver != null && restored.add(position)) {
            List<String> _bathroomsResult = new ArrayList<>(_receiver);
            // A row ends selected when any saved entry equals its count. For example, with saved
            // {"1","3"} and count 3, entry "1" clears the row and entry "3" sets it and breaks. A
            // non-numeric entry makes parseInt throw NumberFormatException.
            for (int i = 0; i < _bathroomsResult.size(); i++) {
                if (Integer.parseInt(_bathroomsResult.get(i)) == item.getCount()) {
                    item.setSelected(true);
                    holder.binding.checkBox.setChecked(true);
                    break;
                } else {
                    item.setSelected(false);
                    holder.binding.checkBox.setChecked(false);
                }
            }
        }
        // Attached after the setChecked calls, so a recycled holder's previous listener sees those
        // calls, and it ignores them because they are not presses.
        holder.binding.checkBox.setOnCheckedChangeListener(new InvertedBathroomCheckListener(item));
        holder.itemView.setOnClickListener(new ActionClickListener(holder, item, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BathroomFilterViewHolder extends RecyclerView.ViewHolder {
        public final BathroomItemBaseBinding binding;

        public BathroomFilterViewHolder(BathroomItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
