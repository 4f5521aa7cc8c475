/*
 * Base for the incoming call screen's data binding, keeping the views handed in by a concrete
 * subclass and two bound variables. Callers get it from inflate, fill callResponse and callRelated
 * through the abstract setters, and wire the answer and decline buttons from the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CallRelatedData;
import com.evmebex.bioot.models.CreateCallResponseData;

/**
 * Base binding for the incoming call screen: the answer and decline buttons, five texts and the
 * callResponse and callRelated variables.
 */
public abstract class CallBaseBinding extends ViewDataBinding {
    public final FloatingActionButton answerButton;
    public final FloatingActionButton declineButton;
    public final TextView developerText;
    public final TextView projectText;
    public final TextView propertyText;
    public final TextView senderText;
    public final TextView title;

    public CreateCallResponseData callResponse;
    public CallRelatedData callRelated;

    public CallBaseBinding(Object _bindingComponent, View _root, FloatingActionButton answerButton,
            FloatingActionButton declineButton, TextView developerText, TextView projectText,
            TextView propertyText, TextView senderText, TextView title) {
        // A count of 0 means no observable fields are tracked, so nothing is watched for changes
        // on its own.
        super(_bindingComponent, _root, 0);
        this.answerButton = answerButton;
        this.declineButton = declineButton;
        this.developerText = developerText;
        this.projectText = projectText;
        this.propertyText = propertyText;
        this.senderText = senderText;
        this.title = title;
    }

    public abstract void setCallResponse(CreateCallResponseData callResponse);

    public abstract void setCallRelatedData(CallRelatedData callRelated);

    public static CallBaseBinding inflate(LayoutInflater inflater) {
        // Builds the binding for activity_in_coming_call_screen with no parent, not attached, and
        // the default binding component given by the last null.
        return inflateInternal(inflater, R.layout.activity_in_coming_call_screen, null, false, null);
    }
}
