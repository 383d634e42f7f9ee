/*
 * Consumes only move gestures; every other touch action returns false and passes on.
 */
package app.ads3;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        return e.getAction() == MotionEvent.ACTION_MOVE;
    }
}
