/*
 * Lists facilities as check-box rows for a filter and restores each row's checked state from the
 * ids saved under "facility" in the "filter" preferences. The restore runs once per position while
 * a saved set exists, and restored records which positions are done, so later binds show the
 * model's own flag. Taps go to ClickDispatcher with code 1.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FacilityModel;

import app.databinding.FacilityItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FacilityFilterAdapter extends RecyclerView.Adapter {
  /**
   * Source of the preferences read on every bind.
   */
  public Activity activity;
  /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
  public final Set<Integer> restored = new HashSet<>();
  public final List<FacilityModel> items;

  public FacilityFilterAdapter(Activity activity, List<FacilityModel> items) {
    this.items = items;
    this.activity = activity;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    FacilityItemBinding binding =
        (FacilityItemBinding) BindingUtils.inflate(
            parent, R.layout.facility_filter_item, parent, false, null);
    return new FacilityFilterViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final FacilityFilterViewHolder viewHolder = (FacilityFilterViewHolder) holder;
    final FacilityModel model = items.get(position);
    viewHolder.binding.setFacility(model);
    // Restore the checked state from the saved filter selection.
    SharedPreferences shf = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
    Set<String> setdata = shf.getStringSet("facility", null);
    // When nothing has been saved, or the saved set is empty, the check box shows the model's flag.
    viewHolder.binding.checkBox.setChecked(model.isSelected());
    // restored.add is reached only when a saved set exists. A false result means this position was
    // already restored, so the model's flag, possibly toggled since, stands.
    if (setdata != null && restored.add(position)) {
      ArrayList<String> array_facilities = new ArrayList<>(setdata);
      // The box ends checked only if the model's id is among the saved ids, because a match sets
      // the flag and breaks while a mismatch clears it. With {"2"} and id 5, the single pass
      // unchecks; with {"5","2"}, it checks on the first match.
      for (int i = 0; i < array_facilities.size(); i++) {
        // A non-numeric saved entry throws NumberFormatException.
        final int id = Integer.parseInt(array_facilities.get(i));
        if (id == model.getId()) {
          model.setSelected(true);
          viewHolder.binding.checkBox.setChecked(true);
          break;
        } else {
          model.setSelected(false);
          viewHolder.binding.checkBox.setChecked(false);
        }
      }
    }

    // A fresh listener on each bind keeps it tied to the model now shown at this position.
    viewHolder.itemView.setOnClickListener(new ClickDispatcher(viewHolder, model, 1));

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static final class FacilityFilterViewHolder extends RecyclerView.ViewHolder {
    public final FacilityItemBinding binding;

    public FacilityFilterViewHolder(FacilityItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
