/*
 * Shows a bottom sheet for picking a size range on a two-thumb slider fixed to 0–1000. On creation
 * it checks that each child view the layout needs exists and wraps them in a SizeRangeBinding. It
 * then builds an ApiService from the token JSON stored in the "Token" preferences and restores the
 * last range from the "filter" preferences into both labels and thumbs. Slider moves and the two
 * buttons go to listener objects that receive this sheet, so they can reach its public fields. The
 * host activity must implement FilterHost and LabelValueCallback, since onAttach casts to both.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.FilterHost;
import app.callback.LabelValueCallback;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.databinding.SizeRangeBinding;
import com.google.gson.Gson;
import app.listener.SliderChangeListener;
import androidx.viewbinding.ViewBindings;

import io.apptik.widget.MultiSlider;

public class SizeRangeFilterSheet extends BottomSheetDialogFragment {
    public FilterHost listener;
    public LabelValueCallback callback;
    public ApiService api;
    /**
     * These start as "0" and "1000", but onCreateView overwrites both with the stored preference
     * values, so either becomes null when nothing was saved.
     */
    public String minSize = "0", maxSize = "1000";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.size_range_filter_bottom_sheet, container, false);

        // Look up every required child view; the first one missing is reported by its id
        int id = R.id.button3;
        AppCompatButton button3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button3);
        if (button3 != null) {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                id = R.id.range;
                MultiSlider range = (MultiSlider) ViewBindings.findChildViewById(view, R.id.range);
                if (range != null) {
                    id = R.id.textView104;
                    // textView104 and textView40 are only checked for presence; the binding does
                    // not receive them.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView104) != null) {
                        id = R.id.textView40;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView40) != null) {
                            id = R.id.textView41;
                            TextView textView41 = (TextView) ViewBindings.findChildViewById(view, R.id.textView41);
                            if (textView41 != null) {
                                id = R.id.textView45;
                                TextView textView45 = (TextView) ViewBindings.findChildViewById(view, R.id.textView45);
                                if (textView45 != null) {
                                    id = R.id.textView46;
                                    TextView textView46 = (TextView) ViewBindings.findChildViewById(view, R.id.textView46);
                                    if (textView46 != null) {
                                        id = R.id.textViewMax;
                                        TextView textViewMax = (TextView) ViewBindings.findChildViewById(view, R.id.textViewMax);
                                        if (textViewMax != null) {
                                            id = R.id.textViewMin;
                                            TextView textViewMin = (TextView) ViewBindings.findChildViewById(view, R.id.textViewMin);
                                            if (textViewMin != null) {
                                                NestedScrollView root = (NestedScrollView) view;
                                                SizeRangeBinding binding = new SizeRangeBinding(root, button3, close, range,
                                                        textView41, textView45, textView46, textViewMax, textViewMin);

                                                // Gson returns null for a null string, so with no
                                                // "Token" entry the factory receives a null
                                                // TokenData. The ApiService is kept in the public
                                                // field.
                                                api = RetrofitFactory.create(
                                                        new Gson().fromJson(requireActivity()
                                                                .getSharedPreferences("Token", Context.MODE_PRIVATE)
                                                                .getString("Token", null), TokenData.class), requireActivity()).create(ApiService.class);
                                                binding.range.setMax(1000);
                                                binding.range.setMin(0);
                                                // Both reads return null when the "filter"
                                                // preferences have no entry; the null checks below
                                                // then fall back to the slider limits.
                                                minSize = getContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("minSize", null);
                                                maxSize = getContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("maxSize", null);
                                                // Labels append the R.string.m2 suffix to the
                                                // number. For example, a stored maxSize "750" with
                                                // no minSize shows "750" plus the suffix on the max
                                                // label and "0" plus the suffix on the min label.
                                                binding.textViewMax.setText(maxSize == null ? "1000".concat(getResources().getString(R.string.m2)) : maxSize.concat(getResources().getString(R.string.m2)));
                                                binding.textViewMin.setText(minSize == null ? "0".concat(getResources().getString(R.string.m2)) : minSize.concat(getResources().getString(R.string.m2)));
                                                binding.range.invalidate();
                                                // Thumb 0 holds the lower bound and thumb 1 the
                                                // upper; with no stored value each falls back to its
                                                // thumb's own limit. A stored value that is not an
                                                // integer makes Integer.parseInt throw
                                                // NumberFormatException.
                                                binding.range.getThumb(0).setValue(Integer.parseInt(minSize == null ? String.valueOf(binding.range.getThumb(0).getMin()) : minSize));
                                                binding.range.getThumb(1).setValue(Integer.parseInt(maxSize == null ? String.valueOf(binding.range.getThumb(1).getMax()) : maxSize));
                                                // The listener is attached after both thumbs are
                                                // placed from the stored values.
                                                binding.range.setOnThumbValueChangeListener(new SliderChangeListener(this, binding, 2));

                                                binding.button3.setOnClickListener(new ActionClickListener3(this, 9));
                                                binding.close.setOnClickListener(new ActionClickListener2(this, 13));
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, so the message
        // carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static final int ZERO_VALUE = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Each cast throws ClassCastException when the host does not implement the interface.
        listener = (FilterHost) context;
        callback = (LabelValueCallback) context;
    }
}
