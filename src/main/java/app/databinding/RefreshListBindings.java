/*
 * Plain holder for a pull-to-refresh list screen. It keeps the SwipeRefreshLayout, an empty-state
 * holder, the RecyclerView and a shimmer binding named tabBinding; the root ConstraintLayout
 * passed to the constructor is not stored.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBindings{
  public final SwipeRefreshLayout refreshLayout;

  public final LinearLayoutHolder emptyState;

  public final RecyclerView itemList;

  public final ShimmerLayoutBinding tabBinding;

  public RefreshListBindings(
      final ConstraintLayout rootView,
      final SwipeRefreshLayout refreshLayout,
      final LinearLayoutHolder emptyState,
      final RecyclerView itemList,
      final ShimmerLayoutBinding tabBinding) {
    super();
    this.refreshLayout = refreshLayout;
    this.emptyState = emptyState;
    this.itemList = itemList;
    this.tabBinding = tabBinding;
  }

}
