/*
 * Holds the views of a scrolling screen: a search field, a list, and nested bindings for an empty
 * row and a shimmer footer, all set once in the constructor.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollContainerBinding {
    public final EmptyRowBinding innerContainer;

    public final RecyclerView recyclerView;

    public final EditText searchField;

    public final ShimmerLayoutBinding footerBinding;

    public final ScrollView scrollView;

    /**
     * The arguments come in this order: scroll view, empty-row binding, list, search field, footer
     * binding. Each is stored exactly as given.
     */
    public ScrollContainerBinding(
        final ScrollView scrollView,
            final EmptyRowBinding innerLayoutBindingDef,
            final RecyclerView recList,
            final EditText field,
            final ShimmerLayoutBinding footerBindingDef
    ) {
        this.scrollView = scrollView;
        this.innerContainer = innerLayoutBindingDef;
        this.recyclerView = recList;
        this.searchField = field;
        this.footerBinding = footerBindingDef;
    }
}
