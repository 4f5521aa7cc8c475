/*
 * Bundles a map screen's floating action button, osmdroid MapView and RecyclerView as final
 * fields. The constructor sets them once, so code holding this object reaches all three views
 * directly.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public final class MapLayoutHolder {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView list;

  public MapLayoutHolder(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull MapView map, @NonNull RecyclerView list) {
    this.fab = fab;
    this.map = map;
    this.list = list;
  }
}
