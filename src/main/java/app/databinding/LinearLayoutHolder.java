/*
 * Pairs a LinearLayout with an int type; getRoot returns the same root in both switch cases, so
 * type never changes the result.
 */
package app.databinding;

import android.widget.LinearLayout;

public final class LinearLayoutHolder {

    public final int type;
    public final LinearLayout root;

    public LinearLayoutHolder(LinearLayout linearLayout, int switchingField) {
        this.type = switchingField;
        this.root = linearLayout;


    }

    public final LinearLayout getRoot() {
        switch (this.type) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
