/*
 * Singleton two-argument function that casts its arguments to List and AudioDevice and returns
 * Unit without any other effect. Arguments of other types throw ClassCastException.
 */
package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;

import com.twilio.audioswitch.AudioDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class EmptyListFunction implements Function2 {

    public static final EmptyListFunction INSTANCE = new EmptyListFunction();

    @Override
    public final Object invoke(Object autoCloneCache, Object config) {
        List list = (List) autoCloneCache;
        AudioDevice callEvents = (AudioDevice) config;
        return Unit.INSTANCE;
    }
}
