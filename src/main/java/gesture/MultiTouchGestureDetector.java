/*
 * Tracks the geometry of a two-finger touch. On each update it stores the vector from pointer 0 to
 * pointer 1, once for the previous event and once for the current one, so a subclass can compare
 * how the fingers turned between the two events. It also reports whether either of the first two
 * pointers lies within the system edge slop of the display border, judged in screen coordinates.
 * updateState needs previousEvent to be set and both events to carry at least two pointers.
 */
package gesture;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class MultiTouchGestureDetector extends TouchGestureDetector {

    public float vectorY;
    public float vectorX;
    public float prevVectorY;
    public float prevVectorX;

    /**
     * Density-scaled edge slop in pixels from ViewConfiguration, fixed at construction.
     */
    public final float edgeSlop;

    public MultiTouchGestureDetector(Context context) {
        super(context);

        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public final void updateState(MotionEvent motionEvent) {
        // The base call refreshes currentEvent and both pressures before the vectors are taken.
        super.updateState(motionEvent);

        MotionEvent previousEvent = this.previousEvent;

        float px0 = previousEvent.getX(0);
        float py0 = previousEvent.getY(0);
        float px1 = previousEvent.getX(1);
        float py1 = previousEvent.getY(1);
        // Vector from pointer 0 to pointer 1: fingers at (100,200) and (300,200) give (200,0).
        prevVectorX = px1 - px0;
        prevVectorY = py1 - py0;

        px0 = motionEvent.getX(0);
        py0 = motionEvent.getY(0);
        px1 = motionEvent.getX(1);
        py1 = motionEvent.getY(1);
        vectorX = px1 - px0;
        vectorY = py1 - py0;
    }

    /**
     * Returns true when either pointer is within edgeSlop of any display side, for example with
     * width 1080 and slop 24, right is 1056 and a raw x of 1060 counts as an edge touch.
     */
    public final boolean isEdgeTouch(MotionEvent motionEvent) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        final float edgeSlop = this.edgeSlop;
        final float right = metrics.widthPixels - edgeSlop;
        final float bottom = metrics.heightPixels - edgeSlop;
        boolean edgeTouch = false;
        boolean pointer2Touch = false;

        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();

        // getRawX gives screen coordinates for pointer 0 only, so pointer 0's raw-minus-view
        // offset is added to pointer 1's view x to place it on screen; with one pointer the second
        // position is the first.
        float rxDiff = motionEvent.getRawX() - motionEvent.getX();
        float rawPx2 = (motionEvent.getPointerCount() > 1) ? rxDiff + motionEvent.getX(1) : rawX;

        float ryDiff = motionEvent.getRawY() - motionEvent.getY();
        float rawPy2 = (motionEvent.getPointerCount() > 1) ? ryDiff + motionEvent.getY(1) : rawY;

        if (rawX < edgeSlop || rawY < edgeSlop
                || rawX > right || rawY > bottom) {
            edgeTouch = true;
        }

        if (rawPx2 < edgeSlop || rawPy2 < edgeSlop
                || rawPx2 > right || rawPy2 > bottom) {
            pointer2Touch = true;
        }

        if (edgeTouch && pointer2Touch) return true;
        else if (edgeTouch) return true;
        else if (pointer2Touch) return true;

        return false;
    }
}
