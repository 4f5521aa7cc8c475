/*
 * Base for bindings of a ticket row that has date, description, price, status and title texts, and
 * that holds a TicketModel. Subclasses implement setTicket to accept a new model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.TicketModel;

public abstract class TicketBinding extends ViewDataBinding {
    public final TextView dateText;

    public final TextView descriptionText;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView titleText;

    /**
     * Holds the model given to setTicket and starts as null.
     */
    public TicketModel mTicket;

    public TicketBinding(
        final Object bindingComponent,
        final View view,
            final TextView dateText,
            final TextView descTextDef,
            final TextView priceText,
            final TextView statusText,
            final TextView titleText
    ) {
        // 0 means no observable fields are watched by ViewDataBinding.
        super(bindingComponent, view, 0);
        this.dateText = dateText;
        this.descriptionText = descTextDef;
        this.priceText = priceText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public abstract void setTicket(
           final TicketModel ticketDef);
}
