/*
 * Forwards a tap on a property card's favorite toggle to the adapter's clickHandler as
 * onItemSelected, with the model and the position captured when the row was bound.
 */
package app.adapters;

import android.view.View;

import com.evmebex.bioot.models.PropertyModel;

public final class PropertyItemClickListener implements View.OnClickListener {
    public final PropertyAdapter owner;
    public final PropertyModel model;
    public final int position;

    public PropertyItemClickListener(PropertyAdapter adapter, PropertyModel media, int position) {
        owner = adapter;
        model = media;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.clickHandler.onItemSelected(model, position);
    }
}
