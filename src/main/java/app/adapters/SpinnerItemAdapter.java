/*
 * Shows a list of strings in a spinner, using one custom row layout for both the closed spinner
 * and its dropdown. Both view callbacks delegate to getCustomView. That method reuses a recycled
 * row when one is given and writes the item text into the row's text1 view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evmebex.bioot.R;

import java.util.List;

public final class SpinnerItemAdapter extends ArrayAdapter<String> {

    public List<String> items;

    public SpinnerItemAdapter(@NonNull Context context, List<String> items) {
        // Resource id 0 is passed because the base class never inflates rows itself here; both
        // view methods build them through getCustomView.
        super(context, 0, items);
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * A null item leaves the text view unchanged, so a recycled row keeps its earlier text.
     */
    public final View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.text1);
        String item = getItem(position);
        if (item != null) {
            textView.setText(item);
        }

        return convertView;
    }
}
