/*
 * Shows a bottom sheet where the user picks between a cash option and an installment option, with
 * a text input and a confirm button. onCreateView inflates the layout, checks that each expected
 * child view exists, and wraps the ones it uses in a PaymentMethodFilterBinding. It then passes
 * click handling for the two option layers, the confirm button and the close icon to listener
 * objects, each of which receives this sheet and an integer code. onAttach runs before
 * onCreateView in the fragment lifecycle and casts the host context into hostListener and
 * selectionListener, so the hosting activity must implement both StatusCallback and FilterHost.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import app.adapters.SpinnerAdapter;
import app.callback.FilterHost;
import app.callback.StatusCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmebex.bioot.R;
import app.databinding.PaymentMethodFilterBinding;
import app.click.ScreenClickListener;
import java.util.ArrayList;
import app.click.ButtonClickListener;
import app.click.DispatchClickListener;
import app.action.MainClickListener;
import androidx.viewbinding.ViewBindings;

public class PaymentMethodFilterSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public boolean cashEnabled;
    public boolean installmentEnabled;
    public PaymentMethodFilterBinding binding;
    public StatusCallback hostListener;
    public FilterHost selectionListener;

    /**
     * After each onCreateView this holds the strings "1" through "15". It is cleared first, so
     * creating the view again does not append a second run of numbers.
     */
    public ArrayList<String> selectedNumbers = new ArrayList<>();

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment returns this view and the dialog attaches it
        // itself.
        View view = inflater.inflate(R.layout.payment_method_filter, container, false);
        // Each lookup below throws through missingView when the id is absent from the inflated
        // layout, so a layout without a listed view fails here instead of later on a null
        // reference. Views that are only checked, such as the divider, the images and the text
        // views, are not kept in the binding.
        AppCompatRadioButton cashButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view,
                R.id.appCompatRadioButtonCash);
        if (cashButton == null) {
            throw missingView(view, R.id.appCompatRadioButtonCash);
        }
        AppCompatRadioButton installmentButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view,
                R.id.appCompatRadioButtoninstallment);
        if (installmentButton == null) {
            throw missingView(view, R.id.appCompatRadioButtoninstallment);
        }
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button == null) {
            throw missingView(view, R.id.button);
        }
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close == null) {
            throw missingView(view, R.id.close);
        }
        if (ViewBindings.findChildViewById(view, R.id.divider26) == null) {
            throw missingView(view, R.id.divider26);
        }
        TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                R.id.email_edit_text);
        if (emailEditText == null) {
            throw missingView(view, R.id.email_edit_text);
        }
        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.email_text_input) == null) {
            throw missingView(view, R.id.email_text_input);
        }
        Group groupInstallment = (Group) ViewBindings.findChildViewById(view, R.id.groupInstallment);
        if (groupInstallment == null) {
            throw missingView(view, R.id.groupInstallment);
        }
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView46) == null) {
            throw missingView(view, R.id.imageView46);
        }
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView47) == null) {
            throw missingView(view, R.id.imageView47);
        }
        Layer cashLayer = (Layer) ViewBindings.findChildViewById(view, R.id.layerCash);
        if (cashLayer == null) {
            throw missingView(view, R.id.layerCash);
        }
        Layer installmentLayer = (Layer) ViewBindings.findChildViewById(view, R.id.layerinstallment);
        if (installmentLayer == null) {
            throw missingView(view, R.id.layerinstallment);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView105) == null) {
            throw missingView(view, R.id.textView105);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView106) == null) {
            throw missingView(view, R.id.textView106);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView107) == null) {
            throw missingView(view, R.id.textView107);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView108) == null) {
            throw missingView(view, R.id.textView108);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView109) == null) {
            throw missingView(view, R.id.textView109);
        }
        // The cast requires the layout's root to be a NestedScrollView, or a ClassCastException is
        // thrown.
        binding = new PaymentMethodFilterBinding((NestedScrollView) view, cashButton, installmentButton, button,
                close, emailEditText, groupInstallment, cashLayer, installmentLayer);
        // Each click target gets its own listener class and integer code together with this sheet,
        // so the codes must stay matched to what those listeners expect for cash, installment,
        // confirm and close.
        cashLayer.setOnClickListener(new ScreenClickListener(this, 10));
        binding.installmentLayer.setOnClickListener(new MainClickListener(this, 9));
        selectedNumbers.clear();
        // i runs from 1 to 15 inclusive, which gives 15 entries.
        for (int i = 1; i < 16; i++) {
            selectedNumbers.add(String.valueOf(i));
        }
        new SpinnerAdapter(getActivity(), selectedNumbers);
        binding.button.setOnClickListener(new ButtonClickListener(this, 11));
        binding.close.setOnClickListener(new DispatchClickListener(this, 8));
        return binding.root;
    }

    /**
     * Returns the exception instead of throwing it, so callers can write throw missingView(...).
     * The message carries the full resource name in the package:type/entry form, which makes the
     * missing view identifiable.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onAttach(Context context) {
        // Each cast throws ClassCastException if the host does not implement the interface. The
        // fields are set before super.onAttach in this sheet.
        hostListener = (StatusCallback) context;
        selectionListener = (FilterHost) context;
        super.onAttach(context);
    }
}
