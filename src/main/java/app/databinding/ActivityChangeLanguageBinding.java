/*
 * Holds the language screen's views, found once when inflate builds the binding from
 * activity_change_language. The caller shows getRoot and reads the two radio buttons and the save
 * button straight from the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmebex.bioot.R;

/**
 * Plain view binding of activity_change_language: the Arabic and English choices and the save
 * button.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatRadioButton arabicRadioButton;
    public final AppCompatRadioButton englishRadioButton;
    public final AppCompatButton saveButton;

    /**
     * Private, so only inflate creates it, and rootView is always the freshly inflated layout
     * root.
     */
    private ActivityChangeLanguageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        arabicRadioButton = ViewBindings.findChildViewById(rootView, R.id.arabicRadioButton);
        englishRadioButton = ViewBindings.findChildViewById(rootView, R.id.englishRadioButton);
        saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller adds the root
        // itself. The cast needs the layout's root to be a LinearLayout.
        return new ActivityChangeLanguageBinding((LinearLayout) inflater.inflate(R.layout.activity_change_language, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
