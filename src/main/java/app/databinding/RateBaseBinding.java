/*
 * Abstract binding for a rating screen with a rating bar, a submit button and a title view, plus
 * the mIsDeveloper slot a concrete subclass fills through setIsDeveloper.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RateBaseBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final RatingBar ratingBar;
    public final AppCompatButton submitButton;
    public final TextView titleText;
    /**
     * A boxed Boolean, so it may be null; RateBinding treats null as false.
     */
    public Boolean mIsDeveloper;

    public abstract void setIsDeveloper(Boolean isDeveloper);

    public RateBaseBinding(Object _bindingComponent, View _root, RatingBar ratingBar, AppCompatButton submitButton, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
