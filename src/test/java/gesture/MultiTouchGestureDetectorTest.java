/*
 * Tests how MultiTouchGestureDetector takes the vector between two fingers from the current and
 * previous move events, and which touches it counts as edge touches. twoFingers builds the
 * synthetic two-pointer move events both checks use.
 */
package gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchGestureDetectorTest {
    private static MotionEvent twoFingers(float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xy = {x0, y0, x1, y1};
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
        }
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void tracksFingerVectorAndEdgeTouches() {
        MultiTouchGestureDetector detector =
                new MultiTouchGestureDetector(RuntimeEnvironment.getApplication()) {};
        detector.previousEvent = twoFingers(100, 100, 300, 200);
        detector.updateState(twoFingers(100, 100, 200, 300));
        // Both expected values are the second finger minus the first. The previous event gives x =
        // 300 - 100 = 200, and the new one gives y = 300 - 100 = 200.
        assertEquals(200f, detector.prevVectorX, 0f);
        assertEquals(200f, detector.vectorY, 0f);
        assertFalse(detector.isEdgeTouch(twoFingers(100, 100, 200, 300)));
        // Only the first finger's x changes between these two checks, from 100 to 1, so that
        // change alone makes it an edge touch.
        assertTrue(detector.isEdgeTouch(twoFingers(1, 100, 200, 300)));
    }
}
