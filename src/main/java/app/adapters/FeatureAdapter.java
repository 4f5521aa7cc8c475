/*
 * Displays a read-only list of key features, one data-bound row per FeatureModel, with no click
 * handling and no state beyond the given list.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FeatureModel;

import app.databinding.FeatureBaseBinding;

import java.util.List;

public final class FeatureAdapter extends RecyclerView.Adapter {
  public final List<FeatureModel> items;

  public FeatureAdapter(List<FeatureModel> items) {
    this.items = items;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    FeatureBaseBinding binding =
        (FeatureBaseBinding) BindingUtils.inflate(
            parent, R.layout.key_features, parent, false, null);
    return new FeatureViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final FeatureViewHolder viewHolder = (FeatureViewHolder) holder;
    final FeatureModel model = items.get(position);
    // The layout reads its values from the bound model; nothing else is set per row.
    viewHolder.binding.setFeature(model);
  }

  @Override
  public int getItemCount() {
    // Follows the list's current size, so an empty list shows no rows.
    return items.size();
  }

  public static final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public final FeatureBaseBinding binding;

    public FeatureViewHolder(FeatureBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
