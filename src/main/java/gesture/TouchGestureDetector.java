/*
 * Holds the state shared by the gesture detectors: pooled copies of the current and previous
 * events, their pressures, and whether a gesture is in progress. Subclasses set previousEvent
 * before calling updateState and replace it after handling a move. reset recycles both copies.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;

public abstract class TouchGestureDetector {
  public final Context context;

  public float currentPressure;
  public float previousPressure;
  public MotionEvent currentEvent;
  public MotionEvent previousEvent;
  public boolean inProgress;

  public TouchGestureDetector(Context context) {
    this.context = context;
  }

  public void reset() {
    // Recycling returns the copy to MotionEvent's pool; nulling the field keeps a later reset from
    // recycling it twice.
    if (previousEvent != null) {
      previousEvent.recycle();
      previousEvent = null;
    }
    if (currentEvent != null) {
      currentEvent.recycle();
      currentEvent = null;
    }
    inProgress = false;
  }

  public void updateState(MotionEvent motionEvent) {
    MotionEvent previousEvent = this.previousEvent;

    if (currentEvent != null) {
      currentEvent.recycle();
      currentEvent = null;
    }
    // A private copy is kept because the event passed in belongs to the caller.
    currentEvent = MotionEvent.obtain(motionEvent);

    if (this.previousEvent == null) {
      currentPressure = motionEvent.getPressure(motionEvent.getActionIndex());
      currentPressure = previousPressure = motionEvent.getPressure(previousEvent.getActionIndex());
    } else {
      motionEvent.getEventTime();
      previousEvent.getEventTime();

      // Each event's pressure at its action index; subclasses compare the ratio against 0.67.
      currentPressure = motionEvent.getPressure(motionEvent.getActionIndex());
      previousPressure = previousEvent.getPressure(previousEvent.getActionIndex());
    }
  }
}
