/*
 * Turns movement of the centroid of all pointers into a pan of the renderer. On ACTION_DOWN,
 * onDownOrMove resets and captures the event as the baseline. On each move, onMoveOrUp measures
 * the centroid delta from that baseline. When pressure has not dropped sharply, it passes the
 * negated, scaled delta to the renderer, unless D is non-zero, and then makes the move the new
 * baseline. RotateGestureDetector raises D while it runs, which holds panning back during a
 * rotation. Up or cancel releases the pooled event copies.
 */
package gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import ef.e_2;

import pl.rjuszczyk.panorama.viewer.PanoramaGLSurfaceView;

public final class PanGestureDetector extends TouchGestureDetector {

    /**
     * Used as the delta whenever the pointer count changes between events, so a finger landing or
     * lifting does not make the centroid jump.
     */
    public static final PointF ZERO = new PointF();

    public PointF currentFocus;
    public PointF previousFocus;
    public PointF focusTranslation = new PointF();
    public PointF lastDelta = new PointF();

    public final PanListener listener;

    public PanGestureDetector(Context context, PanListener listener) {
        super(context);

        this.listener = listener;
    }

    public final void onMoveOrUp(int action, MotionEvent motionEvent) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateState(motionEvent);

                // A pressure ratio of 0.3/0.5 = 0.6 skips this move and keeps the old baseline, so
                // the next move's delta is measured from the older event and no movement is lost.
                if (currentPressure / previousPressure > .67f) {
                    // The listener must be this inner class of the surface view; any other
                    // listener fails the cast.
                    PanoramaGLSurfaceView view = ((PanoramaGLSurfaceView.d_2) listener).this$0;
                    // pan the renderer only while no rotation gesture is active
                    if (view.D == 0) {
                        e_2 renderer = view.B;
                        // The delta is negated and multiplied by the view's u before it reaches
                        // the renderer.
                        renderer.d(-lastDelta.x * view.u, -lastDelta.y * view.u, false);
                    }
                    // The old copy goes back to the pool before a fresh copy of this move replaces
                    // it.
                    previousEvent.recycle();
                    previousEvent = MotionEvent.obtain(motionEvent);
                }
                break;
            case MotionEvent.ACTION_UP:
                // intentional fall-through
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
    }

    @Override
    public final void updateState(MotionEvent motionEvent) {
        super.updateState(motionEvent);

        MotionEvent previousEvent = this.previousEvent;

        currentFocus = getFocusPoint(motionEvent);
        previousFocus = getFocusPoint(previousEvent);

        // Different pointer counts mean the two centroids average different fingers, so their
        // difference is not used.
        boolean isZeroDelta = previousEvent.getPointerCount() != motionEvent.getPointerCount();

        PointF delta = isZeroDelta ? ZERO : new PointF(currentFocus.x - previousFocus.x, currentFocus.y - previousFocus.y);
        lastDelta = delta;

        // Sums every delta; reset leaves this total untouched.
        focusTranslation.x += delta.x;
        focusTranslation.y += delta.y;
    }

    /**
     * Averages all pointer positions in view coordinates: (0,0) and (100,50) give (50,25).
     */
    public final PointF getFocusPoint(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();

        float focusX = 0f;
        float focusY = 0f;

        for (int i = 0; i < pointerCount; i++) {
            focusX += motionEvent.getX(i);
            focusY += motionEvent.getY(i);
        }

        return new PointF(focusX / pointerCount, focusY / pointerCount);
    }

    public final void onDownOrMove(int action, MotionEvent motionEvent) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Reset first so leftovers from an earlier gesture are recycled before the new
                // baseline is copied.
                reset();

                previousEvent = MotionEvent.obtain(motionEvent);
                // With the baseline equal to the current event, the first delta is zero.
                updateState(motionEvent);
                break;

            case MotionEvent.ACTION_MOVE:
                // Moves reaching this method only mark the gesture as started; panning happens in
                // onMoveOrUp.
                inProgress = true;
                break;
        }
    }

    public interface PanListener {
    }
}
