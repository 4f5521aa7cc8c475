package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.VideoCallActivity;

import bd.i_2;
import jd.p_2;
import lc.a_2;

import java.util.List;

public final class VideoListFunction implements p_2 {

    public static final VideoListFunction INSTANCE = new VideoListFunction();

    @Override
    public final Object e(Object autoCloneCache, Object config) {
        List list = (List) autoCloneCache;
        a_2 callEvents = (a_2) config;
        int i = VideoCallActivity.DEFAULT_VALUE;
        return i_2.a;
    }
}
