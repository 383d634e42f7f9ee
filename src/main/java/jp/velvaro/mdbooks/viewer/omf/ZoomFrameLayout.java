/*
 * A FrameLayout that registers itself as a pinch-scale listener and holds one Listener set through
 * setListener. Its three scale callbacks are final and do nothing, so subclasses cannot change how
 * pinch gestures are handled here.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.annotation.SuppressLint;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

@SuppressLint({})
public class ZoomFrameLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public Listener listener;

    public interface Listener {
    }

    public enum Mode {
        NONE,
        DRAG,
        ZOOM,
        DOUBLETAP
    }

    protected ZoomFrameLayout() {
        super(null);
    }

    // Replaces any earlier listener; passing null clears it.
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Returning false here tells the ScaleGestureDetector not to go on tracking this scale
    // gesture.
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
