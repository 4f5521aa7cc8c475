/*
 * Forwards each content change reported to this observer to its owner's onContentChanged, passing
 * selfChange through; the Handler given to the constructor sets the delivering thread.
 */
package app.tabs;

import android.database.ContentObserver;
import android.os.Handler;

import app.content.ContentChangeHandler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentChangeHandler owner;

    public ContentChangeObserver(ContentChangeHandler owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        owner.onContentChanged(selfChange);
    }
}
