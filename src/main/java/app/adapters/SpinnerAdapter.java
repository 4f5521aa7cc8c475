/*
 * Supplies spinner rows that show plain strings in a custom layout. Both the closed view and the
 * drop-down entries come from getSpinnerView. It inflates spinner_item only when no recycled view
 * is offered, then writes the string into that view's text1 field.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evmebex.bioot.R;

import java.util.List;

public final class SpinnerAdapter extends ArrayAdapter<String> {
    public SpinnerAdapter(Context context, List<String> items) {
        // The resource id 0 is never used for inflating, because both view methods are overridden
        // to inflate spinner_item themselves.
        super(context, 0, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    public final View getSpinnerView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView avoids inflating a new row each time the spinner scrolls or redraws.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
        }
        TextView view = convertView.findViewById(R.id.text1);
        String item = getItem(position);
        // A null item leaves the text view unchanged, so a recycled row keeps its earlier text.
        if (item != null)
            view.setText(item);
        return convertView;
    }
}
