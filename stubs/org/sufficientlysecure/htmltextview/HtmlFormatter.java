// Stand-in for html-textview's HtmlFormatter (org.sufficientlysecure:html-textview is not served
// here): the platform's Html.fromHtml, without the library's extra tags.
package org.sufficientlysecure.htmltextview;

import android.text.Html;
import android.text.Spanned;

public class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        Spanned text = Html.fromHtml(builder.getHtml() == null ? "" : builder.getHtml(), Html.FROM_HTML_MODE_LEGACY, builder.getImageGetter(), null);
        // Html.fromHtml can end with blank lines; the library drops them by default.
        while (builder.isRemoveTrailingWhiteSpace() && text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = (Spanned) text.subSequence(0, text.length() - 1);
        }
        return text;
    }
}
