/*
 * Holder for a scrolling list screen's views. The constructor also accepts the root scroll view,
 * an action button and a header icon, but only the progress bar and the RecyclerView are stored.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingListBindings{
    public final ProgressBar progressBar;

    public final RecyclerView itemList;

    public LoadingListBindings(
        final androidx.core.widget.NestedScrollView rootView, 
        final androidx.appcompat.widget.AppCompatButton actionButton, 
        final ImageView headerIcon,
        final ProgressBar progressBar,
        final RecyclerView itemList
    ) {
        super();
        this.progressBar = progressBar;
        this.itemList = itemList;
    }

}
