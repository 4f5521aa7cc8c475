/*
 * Singleton two-argument function that casts its arguments to List and AudioDevice and returns
 * Unit with no other effect. Arguments of the wrong type throw ClassCastException.
 */
package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.VideoCallActivity;

import com.twilio.audioswitch.AudioDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class VideoListFunction implements Function2 {

    public static final VideoListFunction INSTANCE = new VideoListFunction();

    @Override
    public final Object invoke(Object autoCloneCache, Object config) {
        List list = (List) autoCloneCache;
        AudioDevice callEvents = (AudioDevice) config;
        return Unit.INSTANCE;
    }
}
