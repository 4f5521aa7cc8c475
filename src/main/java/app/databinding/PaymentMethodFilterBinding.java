/*
 * Holds nine views of the payment method sheet that a caller has already found and passes to the
 * constructor. The class does no lookup and no inflation of its own, so each field is exactly the
 * argument in its position.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the payment method sheet: the cash and installment options with their tap areas, and
 * the down payment field shown with the installment option.
 */
public final class PaymentMethodFilterBinding {
    public final NestedScrollView root;
    public final AppCompatRadioButton cashOption;
    public final AppCompatRadioButton installmentOption;
    public final AppCompatButton button;
    public final ImageView close;
    public final TextInputEditText amountInput;
    public final Group installmentLayout;
    public final Layer cashLayer;
    public final Layer installmentLayer;

    /**
     * cashOption and installmentOption share a type, and so do cashLayer and installmentLayer.
     * Passing either pair in the wrong order still compiles and leaves each field holding the
     * other option's view.
     */
    public PaymentMethodFilterBinding(NestedScrollView root, AppCompatRadioButton cashOption,
            AppCompatRadioButton installmentOption, AppCompatButton button, ImageView close,
            TextInputEditText amountInput, Group installmentLayout, Layer cashLayer, Layer installmentLayer) {
        this.root = root;
        this.cashOption = cashOption;
        this.installmentOption = installmentOption;
        this.button = button;
        this.close = close;
        this.amountInput = amountInput;
        this.installmentLayout = installmentLayout;
        this.cashLayer = cashLayer;
        this.installmentLayer = installmentLayer;
    }
}
