/*
 * Displays a read-only list of facilities: each row is a data-bound layout holding one
 * FacilityModel, with no click handling and no state beyond the list it is given.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FacilityModel;

import app.databinding.FacilityBaseBinding;

import java.util.List;

public final class FacilityAdapter extends RecyclerView.Adapter {
  /**
   * Held by reference, so changes made to the list elsewhere appear only after the adapter is
   * notified.
   */
  public final List<FacilityModel> items;

  public FacilityAdapter(List<FacilityModel> items) {
    this.items = items;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    FacilityBaseBinding binding =
        (FacilityBaseBinding) BindingUtils.inflate(
            parent, R.layout.facility_item, parent, false, null);
    return new FacilityViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final FacilityViewHolder viewHolder = (FacilityViewHolder) holder;
    final FacilityModel model = items.get(position);
    // The layout reads every value it shows from the bound model.
    viewHolder.binding.setFacility(model);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static final class FacilityViewHolder extends RecyclerView.ViewHolder {
    public final FacilityBaseBinding binding;

    public FacilityViewHolder(FacilityBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
