/*
 * Forwards background-state changes to the tracker, passing the key "app_in_background" to one of
 * two tracker methods chosen by the flag.
 */
package app.callbacks;

import d9.l_2;

public final class BackgroundListener implements r8.d_2.a_2 {
    public final d9.f_2 tracker;

    public BackgroundListener( d9.f_2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void a(boolean isBackground) {
    // Report whether the app went to the background
        l_2 eventServices = (l_2) tracker;

        // The tracker must also be an l_2, or the cast throws ClassCastException.
        if (isBackground) {
            eventServices.c("app_in_background");

        }else {
            eventServices.h("app_in_background");
        }
    }
}
