package app.layouts;

import android.widget.LinearLayout;

/**
 * View binding of the search screen's content section (the ask-an-expert entry), shown again once
 * the search history is cleared.
 */
public final class SectionBinding {
    public final LinearLayout container;

    public SectionBinding(LinearLayout container) {
        this.container = container;
    }
}
