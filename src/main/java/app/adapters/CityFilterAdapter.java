/*
 * Shows cities as checkbox rows inflated from city_filter_item. On each bind it reads the "City"
 * string set from the "filter" preferences. The first time a position is bound, that saved set
 * decides the city's selected flag and its checkbox. Later binds of that position show the model's
 * own selected flag. Each row's click goes to an ActionClickListener with the holder, the city and
 * code 4.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CityModel;

import app.click.ActionClickListener;
import app.databinding.CityItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CityFilterAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    public final List<CityModel> items;
    public Activity activity;
    /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
    public final Set<Integer> restored = new HashSet<>();

    public CityFilterAdapter(Activity activity, List<CityModel> cities) {
        this.items = cities;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityItemBinding binding = (CityItemBinding) BindingUtils.inflate(parent, R.layout.city_filter_item, parent, false, null);
        return new CityFilterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CityFilterViewHolder binding = (CityFilterViewHolder) holder;

        final CityModel city = items.get(position);

        binding.binding.setCity(city);

        SharedPreferences filterData = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
        Set<String> cityName = filterData.getStringSet("City", null);
        ArrayList<String> finalCityId = null;
        // With no stored set, or an empty one, the checkbox shows the city's own selected flag.
        binding.binding.checkBox.setChecked(city.isSelected());
        // restored.add returns true only the first time a position is seen, so the saved set is
        // applied once per position. A null set skips this block entirely.
        if (cityName != null && restored.add(position)) {
            finalCityId = new ArrayList<String>(cityName);
            // A non-matching entry clears the flag and a match sets it and stops, so the row ends
            // up checked exactly when its id is anywhere in the set. For example, with set
            // {"3","7"}, city 7 is cleared by "3" and then checked by "7", while city 5 is cleared
            // twice. Integer.parseInt throws NumberFormatException on a non-numeric entry.
            for (int i = 0; i < finalCityId.size(); i++) {
                if (Integer.parseInt(finalCityId.get(i)) == city.getId()) {
                    city.setSelected(true);
                    binding.binding.checkBox.setChecked(true);
                    break;
                } else {
                    city.setSelected(false);
                    binding.binding.checkBox.setChecked(false);
                }
            }
        }

        // Set on every bind, so a recycled row's listener always refers to the city now shown.
        binding.itemView.setOnClickListener(new ActionClickListener(binding,city, 4));

    }

    public static final class CityFilterViewHolder extends RecyclerView.ViewHolder {
        public final CityItemBinding binding;

        public CityFilterViewHolder(CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
