/*
 * Shows developers as check-box rows for a filter and restores each row's checked state from the
 * developer ids saved under "Developer" in the "filter" preferences. A row is compared with the
 * saved set only on its first bind at a given position, and only while a set exists. After that,
 * the model's own selected flag drives the check box. Taps go to ItemClickListener with code 3.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;

import app.databinding.DeveloperItemBaseBinding;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DeveloperFilterAdapter extends RecyclerView.Adapter {
  public Activity activity;
  /** Rows already checked against the saved filter; a later bind keeps the user's toggle. */
  public final Set<Integer> restored = new HashSet<>();
  public final List<DeveloperData> developers;

  public DeveloperFilterAdapter(Activity activity, List<DeveloperData> items) {
    this.developers = items;
    this.activity = activity;
    // The constructor only reads the saved set in order to print it as JSON; it changes no state.
    SharedPreferences shf = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
    Set<String> setdata = shf.getStringSet("Developer", null);
    System.out.println("kkkkkkk-dev------  " + new Gson().toJson(setdata));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    DeveloperItemBaseBinding binding =
        (DeveloperItemBaseBinding) BindingUtils.inflate(
            parent, R.layout.developer_filter_item, parent, false, null);
    return new DeveloperViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final DeveloperViewHolder viewHolder = (DeveloperViewHolder) holder;
    final DeveloperData model = developers.get(position);
    viewHolder.binding.setDeveloper(model);
    // Restore the checked state from the saved filter selection.
    SharedPreferences shf = activity.getSharedPreferences("filter", Context.MODE_PRIVATE);
    Set<String> setdata = shf.getStringSet("Developer", null);
    // When nothing has been saved, or the saved set is empty, the check box shows the model's flag.
    viewHolder.binding.checkBox.setChecked(model.isSelected());
    // The && order matters: restored.add runs only when a set exists, so a position bound before
    // anything was saved is still restored once a set appears. add returns false for a position
    // that was already restored.
    if (setdata != null && restored.add(position)) {
      ArrayList<String> array_devs = new ArrayList<>(setdata);
      // Each mismatch clears the flag, and a match sets it and stops, so the box ends checked
      // exactly when the id is in the set. For example, with saved {"4","7"} and id 7, the loop
      // ends on 7 in either order and checks the box; id 9 ends unchecked.
      for (int i = 0; i < array_devs.size(); i++) {
        // Saved entries must be decimal integers; any other text throws NumberFormatException
        // here.
        final int id = Integer.parseInt(array_devs.get(i));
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

    viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder, model, 3));
  }

  @Override
  public int getItemCount() {
    return developers.size();
  }

  public static final class DeveloperViewHolder extends RecyclerView.ViewHolder {
    public final DeveloperItemBaseBinding binding;

    public DeveloperViewHolder(DeveloperItemBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
