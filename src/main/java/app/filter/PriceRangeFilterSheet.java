/*
 * Shows a bottom sheet with a two-thumb price slider whose bounds come from the server.
 * onCreateView checks the layout's views, builds a PriceFilterBinding, creates an ApiService from
 * a token stored in shared preferences, and requests the minimum and maximum price asynchronously.
 * When the reply arrives, the slider takes those bounds and a step of 10000. Its thumbs are placed
 * at the priceFrom and priceTo values saved in the "filter" preferences, or at the ends of the
 * range when nothing is saved. Thumb moves go to SliderChangeListener along with the binding,
 * clicks go to their own listeners, and onAttach requires the host to implement FilterHost and
 * KeyValueCallback.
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

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.FilterHost;
import app.callback.KeyValueCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ResponseMinMaxPrice;
import com.evmebex.bioot.models.TokenData;
import app.databinding.PriceFilterBinding;
import io.apptik.widget.MultiSlider;
import java.text.DecimalFormat;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listener.SliderChangeListener;
import app.click.DialogHelper;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import androidx.viewbinding.ViewBindings;

public class PriceRangeFilterSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public FilterHost selectionListener;
    public KeyValueCallback priceListener;

    /**
     * The grouping pattern formats, for example, 1500000 as "1,500,000", using the locale's
     * grouping separator.
     */
    public DecimalFormat priceFormat = new DecimalFormat("#,###,###");

    /**
     * minPrice and maxPrice hold the server's bounds and are set only when a response body
     * arrives.
     */
    public int minPrice;
    public int maxPrice;
    /**
     * priceFrom and priceTo hold the strings saved in the "filter" preferences. Each is null when
     * nothing was saved under its key.
     */
    public String priceFrom;
    public String priceTo;
    public ApiService priceApi;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.price_range_filter_bottom_sheet, container, false);
        AppCompatButton button3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button3);
        if (button3 == null) {
            throw missingView(view, R.id.button3);
        }
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close == null) {
            throw missingView(view, R.id.close);
        }
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView16) == null) {
            throw missingView(view, R.id.imageView16);
        }
        MultiSlider slider = (MultiSlider) ViewBindings.findChildViewById(view, R.id.range);
        if (slider == null) {
            throw missingView(view, R.id.range);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView104) == null) {
            throw missingView(view, R.id.textView104);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView40) == null) {
            throw missingView(view, R.id.textView40);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView41) == null) {
            throw missingView(view, R.id.textView41);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView45) == null) {
            throw missingView(view, R.id.textView45);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView46) == null) {
            throw missingView(view, R.id.textView46);
        }
        TextView maxText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewMax);
        if (maxText == null) {
            throw missingView(view, R.id.textViewMax);
        }
        TextView minText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewMin);
        if (minText == null) {
            throw missingView(view, R.id.textViewMin);
        }
        NestedScrollView root = (NestedScrollView) view;
        PriceFilterBinding binding = new PriceFilterBinding(root, button3, close, slider, maxText, minText);
        Context context = requireActivity();
        // The "Token" preference is stored as JSON and parsed into TokenData before the Retrofit
        // client is built. A new client is built each time the view is created.
        priceApi = RetrofitFactory.create(new Gson()
                .fromJson(context.getSharedPreferences("Token",
                        Context.MODE_PRIVATE).getString("Token", null), TokenData.class), requireActivity()).create(ApiService.class);
        priceApi.getMinAndMaxPrice().enqueue(new Callback<ResponseMinMaxPrice>() {
            @Override
            public void onResponse(Call<ResponseMinMaxPrice> call,
                                   Response<ResponseMinMaxPrice> response) {
                // With a null body, or once the sheet is gone, the slider keeps its layout values
                // and visibility.
                if (response.body() != null && getContext() != null) {

                    maxPrice = response.body().getData().getMax();
                    minPrice = response.body().getData().getMin();
                    // Integer.parseInt(String.valueOf(x)) turns the int into a string and back, so
                    // the slider gets the same value the server sent.
                    binding.priceSlider.setMax(Integer.parseInt(String.valueOf(maxPrice)));
                    binding.priceSlider.setMin(Integer.parseInt(String.valueOf(minPrice)));
                    binding.priceSlider.setStep(10000);
                    binding.priceSlider.setVisibility(View.VISIBLE);
                    priceFrom = getContext().getSharedPreferences("filter", Context.MODE_PRIVATE)
                            .getString("priceFrom", null);
                    priceTo = getContext().getSharedPreferences("filter", Context.MODE_PRIVATE)
                            .getString("priceTo", null);
                    // The labels show the saved values, or "0" and "1000" when none are saved,
                    // followed by the EGP string. For example, a saved priceTo of "500000" shows
                    // "500000" followed by that text.
                    binding.maxLabel.setText((priceTo == null ? "1000" : priceTo)
                            .concat(getResources().getString(R.string.EGP)));
                    binding.minLabel.setText((priceFrom == null ? "0" : priceFrom)
                            .concat(getResources().getString(R.string.EGP)));
                    binding.priceSlider.invalidate();
                    // Saved strings must parse as integers, or parseInt throws
                    // NumberFormatException. With nothing saved, thumb 0 sits at its minimum and
                    // thumb 1 at its maximum.
                    binding.priceSlider.getThumb(0).setValue(Integer.parseInt(priceFrom == null
                            ? String.valueOf(binding.priceSlider.getThumb(0).getMin()) : priceFrom));
                    binding.priceSlider.getThumb(1).setValue(Integer.parseInt(priceTo == null
                            ? String.valueOf(binding.priceSlider.getThumb(1).getMax()) : priceTo));
                }
            }

            @Override
            public void onFailure(Call<ResponseMinMaxPrice> call, Throwable t) {
                // On failure only the no-connection message shows, and the slider is left
                // unconfigured.
                if (getContext() != null) {
                    new DialogHelper().showNoInternetToast(getContext());
                }
            }
        });
        // The listener is registered before the response can arrive, because Retrofit delivers
        // Android callbacks on the main thread after onCreateView has returned.
        slider.setOnThumbValueChangeListener(new SliderChangeListener(this, binding, 1));
        button3.setOnClickListener(new ActionClickListener3(this, 8));
        close.setOnClickListener(new ActionClickListener2(this, 12));
        return root;
    }

    /**
     * Builds the exception for the throw sites above, naming the absent view by its full resource
     * name.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onAttach(Context context) {
        // Each cast throws ClassCastException if the host does not implement FilterHost or
        // KeyValueCallback.
        super.onAttach(context);
        selectionListener = (FilterHost) context;
        priceListener = (KeyValueCallback) context;
    }
}
