/*
 * Turns the change in angle of the two-finger vector into a rotation about the z axis, multiplied
 * into the renderer's matrix S. onRotatePointer starts a gesture when a second pointer goes down,
 * unless a pointer is near the screen edge. In that case a later move starts it once both pointers
 * are clear. Starting raises the host view's D. A pointer going up or a cancel lowers D, and
 * PanGestureDetector checks D. ignoreGesture records whether the raise happened, so each lowering
 * matches one raise. onRotateMove applies the rotation on each move.
 */
package gesture;

import android.content.Context;
import android.opengl.Matrix;
import android.view.MotionEvent;

import ef.e_2;

import pl.rjuszczyk.panorama.viewer.PanoramaGLSurfaceView;

public final class RotateGestureDetector extends MultiTouchGestureDetector {

    public final RotateListener listener;

    /**
     * True while the gesture was begun at an edge and has not yet counted in D.
     */
    public boolean ignoreGesture;

    public RotateGestureDetector(Context context, RotateListener listener) {
        super(context);

        this.listener = listener;
    }

    public final void onRotateMove(int action, MotionEvent motionEvent) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateState(motionEvent);

                // Same pressure filter as panning: a sharp drop skips the move and keeps the old
                // baseline.
                if (currentPressure / previousPressure > .67f) {
                    e_2 renderer = ((PanoramaGLSurfaceView.e_2) listener).this$0.B;
                    // angle between the previous and the current finger vector, in degrees
                    float angle = (float) ((Math.atan2(prevVectorY, prevVectorX) - Math.atan2(vectorY, vectorX)) * 180.0 / Math.PI);
                    // The rotation is applied only while the renderer's P is null.
                    if (renderer.P == null) {
                        float[] rotation = new float[16];
                        Matrix.setIdentityM(rotation, 0);
                        Matrix.rotateM(rotation, 0, angle, 0.0f, 0.0f, 1.0f);
                        float[] matrix = renderer.S;
                        float[] product = new float[16];
                        // Premultiplies S by the rotation into a separate array, because
                        // multiplyMM's result must not overlap its inputs; the copy back makes S
                        // accumulate each step.
                        Matrix.multiplyMM(product, 0, rotation, 0, matrix, 0);
                        System.arraycopy(product, 0, matrix, 0, 16);
                    }
                    previousEvent.recycle();
                    previousEvent = MotionEvent.obtain(motionEvent);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Any pointer going up ends the rotation, even with more fingers still down.
                updateState(motionEvent);
                // D is lowered only for a gesture that raised it.
                if (!ignoreGesture) {
                    ((PanoramaGLSurfaceView.e_2) listener).this$0.D--;
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!ignoreGesture) {
                    ((PanoramaGLSurfaceView.e_2) listener).this$0.D--;
                }
                reset();
                break;
        }
    }

    @Override
    public final void reset() {
        super.reset();

        // Clears the edge flag so the next gesture starts unmarked.
        ignoreGesture = false;
    }

    public final void onRotatePointer(int action, MotionEvent motionEvent) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                reset();
                // The pointer-down event becomes the baseline, so the first move measures from it.
                previousEvent = MotionEvent.obtain(motionEvent);
                updateState(motionEvent);

                // An edge touch neither raises D nor marks the gesture in progress.
                ignoreGesture = isEdgeTouch(motionEvent);
                if (ignoreGesture) return;

                ((PanoramaGLSurfaceView.e_2) listener).this$0.D++;
                inProgress = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ignoreGesture) {
                    // Re-checked on each move while ignored; once both pointers are clear of the
                    // edge, D is raised and the gesture begins, still measured from the
                    // pointer-down baseline.
                    ignoreGesture = isEdgeTouch(motionEvent);
                    if (ignoreGesture) return;

                    ((PanoramaGLSurfaceView.e_2) listener).this$0.D++;
                    inProgress = true;
                }

                break;
        }
    }

    /**
     * Declares nothing; callers reach the host view only by casting to its inner class.
     */
    public interface RotateListener {
    }
}
