/*
 * Lists property views as check-box rows for a filter and restores each row's checked state from
 * the ids saved under "Views" in the "filter" preferences. Each position is restored only once,
 * and only after a saved set exists; from then on the model's own flag drives the box. Taps go to
 * ViewClickListener with code 2.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyViewModel;

import app.databinding.PropertyItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewFilterAdapter extends RecyclerView.Adapter {
  /**
   * Used only to open the "filter" preferences on each bind.
   */
  public Activity activity;
  /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
  public final Set<Integer> restored = new HashSet<>();
  public final List<PropertyViewModel> items;

  public ViewFilterAdapter(Activity activity, List<PropertyViewModel> items) {
    this.items = items;
    this.activity = activity;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    PropertyItemBinding binding =
        (PropertyItemBinding) BindingUtils.inflate(
            parent, R.layout.view_filter_item, parent, false, null);
    return new ViewFilterViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final ViewFilterViewHolder viewHolder = (ViewFilterViewHolder) holder;
    final PropertyViewModel model = items.get(position);
    viewHolder.binding.setViewModel(model);
    // Restore the checked state from the saved filter selection.
    SharedPreferences shf = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
    Set<String> setdata = shf.getStringSet("Views", null);
    // Without a saved set, or with an empty one, the check box shows the model's own flag.
    viewHolder.binding.checkBox.setChecked(model.isSelected());
    // restored.add runs only when a saved set exists, and it returns false for a position already
    // restored.
    if (setdata != null && restored.add(position)) {
      ArrayList<String> array_views = new ArrayList<>(setdata);
      // The box ends checked exactly when the model's id is saved, because a match sets the flag
      // and breaks while a mismatch clears it. For example, with saved {"3"}, id 3 checks and id 8
      // unchecks.
      for (int i = 0; i < array_views.size(); i++) {
        // Non-numeric entries throw NumberFormatException.
        final int id = Integer.parseInt(array_views.get(i));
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

    viewHolder.itemView.setOnClickListener(new ViewClickListener(viewHolder, model, 2));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static final class ViewFilterViewHolder extends RecyclerView.ViewHolder {
    public final PropertyItemBinding binding;

    public ViewFilterViewHolder(PropertyItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
