/*
 * Abstract base that keeps a search list's input field, recycler view and empty-state text, plus
 * two nested bindings: an empty-row binding and a shimmer binding. The super call reserves no
 * observed fields, and NONE is the constant zero.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBindingBase extends ViewDataBinding {
    public static final int NONE;
    public final EmptyRowBinding noResultsBinding;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final ShimmerLayoutBinding shimmerBinding;
    public final TextView emptyView;

    static {
        NONE = 0;
    }

    public SearchListBindingBase(Object component, View root
            , EmptyRowBinding noResultsBinding, RecyclerView recyclerView
            , EditText searchInput, ShimmerLayoutBinding shimmerBinding, TextView emptyView) {
        super(component, root, 0);
        this.noResultsBinding = noResultsBinding;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.shimmerBinding = shimmerBinding;
        this.emptyView = emptyView;
    }
}
