/*
 * Checks that a row view contains both expected text views and then wraps its root as a
 * LinearLayout, storing neither text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmebex.bioot.R;

import androidx.viewbinding.ViewBindings;

public final class EmptyRowBinding {
    public final LinearLayout root;

    public EmptyRowBinding(LinearLayout root) {
        this.root = root;
    }

    public static EmptyRowBinding bind(View rootView) {
        // Both text views must be present; otherwise report the first one missing
        int id;
        // Breaking out of the labeled block skips the return and reaches the throw with id still
        // set to the lookup that just failed.
        missingId: {
            id = R.id.textView127;
            TextView textView127 = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.textView127);
            if (textView127 == null) {
                break missingId;
            }

            id = R.id.textView128;
            TextView textView128 = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.textView128);
            if (textView128 == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new EmptyRowBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
