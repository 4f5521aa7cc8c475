// Stand-in for html-textview's HtmlFormatterBuilder (org.sufficientlysecure:html-textview is not
// served here): the settings HtmlFormatter reads.
package org.sufficientlysecure.htmltextview;

import android.text.Html.ImageGetter;

public class HtmlFormatterBuilder {
    private String html;
    private ImageGetter imageGetter;
    /**
     * Lacking the library's setter for this flag, the stub always trims trailing newlines.
     */
    private boolean removeTrailingWhiteSpace = true;

    public String getHtml() {
        return html;
    }

    public ImageGetter getImageGetter() {
        return imageGetter;
    }

    public boolean isRemoveTrailingWhiteSpace() {
        return removeTrailingWhiteSpace;
    }

    public HtmlFormatterBuilder setHtml(String html) {
        this.html = html;
        return this;
    }

    public HtmlFormatterBuilder setImageGetter(ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }
}
