/*
 * Frame that tracks a press as a possible single tap. A press moves the state to SINGLE_TAP and
 * starts a 400 ms timer; a release or cancel, or the timer firing first, returns it to CANCEL. The
 * UI thread and the timer's thread share this state, so both lock on the view.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

public class PageClickableMapRectView extends FrameLayout {

	 public int touchState = 0;
	 public Timer timer = null;
	 public TouchTimerTask timerTask = null;
	 
	 private static final int SINGLE_TAP = 1;
	 private static final int CANCEL     = 0;
	 private static final int TOUCH_INTERVAL = 400;

    public PageClickableMapRect rect;


    // Resets the tap state once TOUCH_INTERVAL has passed.
    public class TouchTimerTask extends TimerTask {

        @Override
		public void run() {
			synchronized (PageClickableMapRectView.this) {
			touchState = CANCEL;
	        if( timer != null ) {
	        	timer.cancel();
	        	timer.purge();
	        	timer = null;
	        }
			}
		}
	}

    public PageClickableMapRectView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
    	event.getAction();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
        	synchronized (this) {
        	if(touchState == CANCEL ) {
        		touchState = SINGLE_TAP;
        		timerTask = new TouchTimerTask();
        		// Each press starting from CANCEL creates its own daemon timer thread, which
        		// cancel ends. A press held past 400 ms is reset by the timer, so its release
        		// finds CANCEL and changes nothing.
        		timer = new Timer( true );
        		timer.schedule(timerTask,TOUCH_INTERVAL);
        	}
        	}
        	// Returning true on press is what lets the view receive the rest of the gesture.
        	return true;
         } else if ( MotionEvent.ACTION_UP == event.getAction() ||
  				     MotionEvent.ACTION_CANCEL == event.getAction()) {
  			 synchronized (this) {
  			 if (touchState == SINGLE_TAP ) {
  				 touchState = CANCEL;
  				 if( timer != null ) {
  					 timer.cancel();
  					 timer.purge();
  					 timer = null;
  				 }
  			 }
  			 }
  			 return false;
    	}
    	return super.onTouchEvent(event);
    }
}
