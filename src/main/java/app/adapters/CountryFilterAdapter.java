/*
 * Shows country rows with checkboxes, using the CityModel type and the city_filter_item layout. On
 * each bind it reads the "Country" string set from the "filter" preferences. On a position's first
 * bind, that set decides the model's selected flag and its checkbox. Later binds show the model's
 * own flag. Each row's click goes to a BindingClickListener with the holder, the model and code 2.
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

import app.click.BindingClickListener;
import app.databinding.CityItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CountryFilterAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; the adapter reads the caller's list directly and never copies it.
     */
    public final List<CityModel> cities;
    public Activity activity;
    /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
    public final Set<Integer> restored = new HashSet<>();

    public CountryFilterAdapter(Activity activity, List<CityModel> cities) {
        this.cities = cities;
        this.activity = activity;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityItemBinding binding = (CityItemBinding) BindingUtils.inflate(parent, R.layout.city_filter_item, parent, false, null);
        return new CountryFilterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CountryFilterViewHolder binding = (CountryFilterViewHolder) holder;

        final CityModel city = cities.get(position);

        binding.binding.setCity(city);

        SharedPreferences filterData = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
        Set<String> countryName = filterData.getStringSet("Country", null);
        ArrayList<String> finalCountryId = null;
        // With no stored set, or an empty one, the checkbox shows the country's own selected flag.
        binding.binding.checkBox.setChecked(city.isSelected());
        // restored.add is true only on a position's first bind, so the saved set overrides the
        // model flag once per position. A null set leaves the flag as it is.
        if (countryName != null && restored.add(position)) {
            finalCountryId = new ArrayList<String>(countryName);
            // Entries that don't match clear the flag and a match sets it and breaks, so the
            // result is checked exactly when the id is present. For example, set {"2","9"} with id
            // 9 ends checked, and with id 4 ends unchecked. Integer.parseInt throws on an entry
            // that isn't a number.
            for (int i = 0; i < finalCountryId.size(); i++) {
                if (Integer.parseInt(finalCountryId.get(i)) == city.getId()) {
                    city.setSelected(true);
                    binding.binding.checkBox.setChecked(true);
                    break;
                } else {
                    city.setSelected(false);
                    binding.binding.checkBox.setChecked(false);
                }
            }
        }

        // Rebound each time so the listener follows the model shown after recycling.
        binding.itemView.setOnClickListener(new BindingClickListener(binding,city,2));

    }

    public static final class CountryFilterViewHolder extends RecyclerView.ViewHolder {
        public final CityItemBinding binding;

        public CountryFilterViewHolder(CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
