package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;

import bd.i_2;
import jd.p_2;
import lc.a_2;

import java.util.List;

/**
 * AUDIO and VIDEO differ only in which activity constant they read. Both return i_2.a for any
 * input.
 */
public final class ListActionFunction implements p_2 {
    public static final ListActionFunction AUDIO = new ListActionFunction(0);
    public static final ListActionFunction VIDEO = new ListActionFunction(1);
    public final int kind;

    public ListActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object input, Object events) {
        // Any kind other than 0 takes the video branch.
        switch (this.kind) {
            case 0:
                List list = (List) input;
                a_2 callEvents = (a_2) events;
                int i = AudioCallActivity.ZERO_CODE;
                return i_2.a;
            default:
                List list2 = (List) input;
                a_2 callEvents2 = (a_2) events;
                int i2 = VideoCallActivity.DEFAULT_VALUE;
                return i_2.a;
        }
    }
}
