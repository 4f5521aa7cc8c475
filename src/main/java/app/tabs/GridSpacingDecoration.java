/*
 * Spaces the items of a grid with spanCount columns: horizontal offsets split a 5-pixel gap so
 * each pair of neighbouring columns totals 5, and each row after the first gets 5 pixels on top.
 */
package app.tabs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;

    public GridSpacingDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder != null ? holder.getAdapterPosition() : -1;
        if (position == RecyclerView.NO_POSITION && holder != null)
            position = holder.getLayoutPosition();
        // Items with no position get no offsets.
        if (position < 0)
            return;
        int col = position % spanCount;
        int spacing = 5;

        // With spanCount 3, columns 0, 1 and 2 get left offsets 0, 1, 3 and right offsets 4, 2, 0
        // by integer division, so the gaps are 4+1 and 2+3.
        outRect.left = spacing * col / spanCount;

        // (column + 1) * ((1f / spanCount) * spacing)
        outRect.right = spacing - (col + 1) * spacing / spanCount;

        if (position >= spanCount)
            outRect.top = spacing; // item top
    }
}
