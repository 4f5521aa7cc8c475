// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview is not served here): a plain
// TextView in layouts that shows HTML through the platform's Html.fromHtml.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setText(HtmlFormatter.formatHtml(new HtmlFormatterBuilder().setHtml(html)));
    }
}
