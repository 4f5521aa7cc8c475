package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;

import bd.i_2;
import jd.p_2;
import lc.a_2;

import java.util.List;

public final class EmptyListFunction implements p_2 {

    public static final EmptyListFunction INSTANCE = new EmptyListFunction();

    /**
     * Both arguments are only cast, which throws on other types, and the result is always i_2.a.
     */
    @Override
    public final Object e(Object autoCloneCache, Object config) {
        List list = (List) autoCloneCache;
        a_2 callEvents = (a_2) config;
        int i = AudioCallActivity.ZERO_CODE;
        return i_2.a;
    }
}
