/*
 * Wraps a row view that must contain two text views: bind checks both by ID and keeps the root and
 * the second one, and getRoot hands the root back as a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmebex.bioot.R;

import androidx.viewbinding.ViewBindings;

public final class DateTimeRowBinding {
    public final int variant;

    public final ViewGroup root;

    public final View textView;

    /**
     * Both paths cast the same root, so variant does not change the result; a root that is not a
     * LinearLayout throws ClassCastException here.
     */
    public final LinearLayout getRoot() {
        switch (this.variant) {
            case 0: {
                return (LinearLayout) this.root;
            }
        }
        return (LinearLayout) this.root;
    }

    public DateTimeRowBinding(ViewGroup root, View textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
    }

    public static DateTimeRowBinding bind(View root) {
        // n holds the ID being checked, so the exception names the first missing one, e.g.
        // textView128 when only textView127 is present.
        int n = R.id.textView127;
        if ((TextView) ViewBindings.findChildViewById(root, R.id.textView127) != null) {
            n = R.id.textView128;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.textView128);
            if (textView != null) {
                // Only the second text view is stored; the first is checked but dropped.
                return new DateTimeRowBinding((LinearLayout) root, textView, 0);
            }
        }
        String resourceName = root.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
