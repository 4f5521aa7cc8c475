/*
 * Shows top cities as image rows. Each bind sets the model, loads its image and attaches
 * ActionClickListener code 2, which logs a view event and uses this adapter's activity to open the
 * projects screen for that city.
 */
package app.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TopCitiesData;

import app.databinding.TopCitiesBindingBase;

import app.click.ImageLoader;

import java.util.List;

public final class TopCitiesAdapter extends RecyclerView.Adapter {
  public final List<TopCitiesData> items;
  /**
   * Read by ActionClickListener to log the event and start the next screen.
   */
  public Activity activity;

  public TopCitiesAdapter(Activity activity, List<TopCitiesData> items) {
    this.items = items;
    this.activity = activity;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    TopCitiesBindingBase binding =
        (TopCitiesBindingBase) BindingUtils.inflate(
            parent, R.layout.top_cities_layout, parent, false, null);
    return new TopCitiesViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final TopCitiesViewHolder viewHolder = (TopCitiesViewHolder) holder;
    final TopCitiesData model = items.get(position);
    viewHolder.binding.setTopCities(model);
    // The image source is taken from the model.
    ImageLoader.load(viewHolder.binding.cityImage, model.getImage());
    // Code 2 makes the listener cast this owner to TopCitiesAdapter and the item to TopCitiesData.
    viewHolder
        .itemView
        .setOnClickListener(new ActionClickListener(this, model, 2));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static final class TopCitiesViewHolder extends RecyclerView.ViewHolder {
    public final TopCitiesBindingBase binding;

    public TopCitiesViewHolder(TopCitiesBindingBase binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
