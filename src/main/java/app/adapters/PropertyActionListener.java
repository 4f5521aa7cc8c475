/*
 * Row click listener that forwards a property and its row position to a handler on the owning
 * adapter. Kind 0 calls favoriteHandler.onPropertyClicked on a PropertyAdapter; any other kind
 * calls listener.onPropertyClicked on a SearchResultsAdapter.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.PropertyModel;

public final class PropertyActionListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    public final PropertyModel model;
    /**
     * The position is fixed when the listener is created at bind time and is not read again from
     * the holder on click.
     */
    public final int position;

    public PropertyActionListener(final RecyclerView.Adapter model, final PropertyModel article, final int position, final int kind) {
        super();
        this.kind = kind;
        this.owner = model;
        this.model = article;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 requires the owner to be a PropertyAdapter, and any other kind requires a
        // SearchResultsAdapter. A mismatched pair throws ClassCastException on click.
        switch (kind) {
            case 0:
                PropertyAdapter owner = (PropertyAdapter) this.owner;
                owner.favoriteHandler.onPropertyClicked(model, position);
                break;
            default:
                SearchResultsAdapter propertyAdapter2 = (SearchResultsAdapter) this.owner;
                propertyAdapter2.listener.onPropertyClicked(model, position);
                break;
        }
    }
}
