// Stand-in for Twilio Video's VideoView (com.twilio:video-android is not served here). Twilio Video
// is a media service with its own servers and devices, so this view only takes the place of the
// renderer in layouts; it draws nothing.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
    }
}
