/*
 * A plain holder rather than a data binding: it stores a navigation request, a recycler view and a
 * shimmer header binding supplied by the caller, and does nothing else.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding2 {
    public final androidx.navigation.NavDeepLinkRequest navigation;
    public final RecyclerView recyclerView;
    public final ShimmerBinding header;

    public ListBinding2(ConstraintLayout rootLayout, androidx.navigation.NavDeepLinkRequest navigation, RecyclerView recyclerView, ShimmerBinding header) {
        this.navigation = navigation;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
