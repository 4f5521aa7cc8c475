package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the list filter sheets (cities, property types, property views). The last constructor
 * argument tells which of those layouts the views come from; it is not kept.
 */
public final class CityFilterBinding {
    public final NestedScrollView root;
    public final AppCompatButton button;
    public final ImageView close;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public CityFilterBinding(NestedScrollView root, AppCompatButton button, ImageView close,
            ProgressBar progressBar, RecyclerView recyclerView, int layoutKind) {
        this.root = root;
        this.button = button;
        this.close = close;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
