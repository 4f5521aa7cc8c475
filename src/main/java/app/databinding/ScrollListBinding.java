/*
 * Holds direct references to a scrolling list layout's progress bar and recycler view, so callers
 * can reach them without looking them up by id.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ScrollListBinding(NestedScrollView root, AppCompatButton button, ImageView image, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
