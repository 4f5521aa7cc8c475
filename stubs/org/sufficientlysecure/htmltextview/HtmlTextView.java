// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview is not served here): a plain
// TextView in layouts.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
