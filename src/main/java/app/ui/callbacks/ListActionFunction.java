/*
 * Two-argument function with two shared instances, AUDIO and VIDEO. Both cast the first argument
 * to List and the second to AudioDevice and then return Unit.
 */
package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;

import com.twilio.audioswitch.AudioDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * AUDIO and VIDEO differ only in which activity constant they read. Both return Unit for any
 * input.
 */
public final class ListActionFunction implements Function2 {
    /**
     * AUDIO uses kind 0 and VIDEO uses kind 1; any other kind falls to the default branch.
     */
    public static final ListActionFunction AUDIO = new ListActionFunction(0);
    public static final ListActionFunction VIDEO = new ListActionFunction(1);
    public final int kind;

    public ListActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object input, Object events) {
        // Both branches run the same casts, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                List list = (List) input;
                AudioDevice callEvents = (AudioDevice) events;
                return Unit.INSTANCE;
            default:
                List list2 = (List) input;
                AudioDevice callEvents2 = (AudioDevice) events;
                return Unit.INSTANCE;
        }
    }
}
