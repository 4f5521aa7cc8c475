/*
 * Lists developers as checkbox rows for a project filter. Each bind first shows the model's
 * selected flag. On a row's first bind only, the string set saved under "Project" in the "filter"
 * preferences then overrides it, matched against each developer's id. Row taps go to
 * BindingClickListener with code 3, and the box itself gets no listener here.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;

import app.click.BindingClickListener;
import app.databinding.DeveloperItemBaseBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ProjectFilterAdapter extends RecyclerView.Adapter<ProjectFilterAdapter.DeveloperFilterViewHolder> {
    public final List<DeveloperData> items;

    public Activity activity;
    /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
    public final Set<Integer> restored = new HashSet<>();

    public ProjectFilterAdapter(Activity mContext, List<DeveloperData> items) {
        this.items = items;
        this.activity = mContext;
    }

    @Override
    public DeveloperFilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DeveloperItemBaseBinding child = (DeveloperItemBaseBinding) BindingUtils.inflate(viewGroup, R.layout.developer_filter_item, viewGroup, false, null);
        return new DeveloperFilterViewHolder(child);

    }

    @Override
    public void onBindViewHolder(DeveloperFilterViewHolder holder, int position) {
        DeveloperData item = items.get(position);
        holder.binding.setDeveloper(item);
        SharedPreferences mPrefs = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
        Set<String> _projectResult = mPrefs.getStringSet("Project", null);
        // With no saved set, the box shows the model's own selected flag.
        holder.binding.checkBox.setChecked(item.isSelected());
        // restored.add is true only the first time a position is bound, so later binds keep
        // whatever the user toggled; with no saved set there is no override.
        if (_projectResult != null && restored.add(position)) {
            List<String> _developersResult = new ArrayList<>(_projectResult);
            // A row is selected when any saved entry equals its id. With saved {"7","12"} and id
            // 7, the first entry sets it and breaks; with id 5, both entries clear it. Non-numeric
            // entries make parseInt throw.
            for (int i = 0; i < _developersResult.size(); i++) {
                if (Integer.parseInt(_developersResult.get(i)) == item.getId()) {
                    item.setSelected(true);
                    holder.binding.checkBox.setChecked(true);
                    break;
                } else {
                    item.setSelected(false);
                    holder.binding.checkBox.setChecked(false);
                }
            }
        }
        holder.itemView.setOnClickListener(new BindingClickListener(holder, item, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class DeveloperFilterViewHolder extends RecyclerView.ViewHolder {
        public final DeveloperItemBaseBinding binding;

        public DeveloperFilterViewHolder(DeveloperItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
