/*
 * A 1x1 non-clickable view that watches its parent's in-view rate and calls Listener.onViewable
 * once the parent stays at or above minRate for duration milliseconds of consecutive samples. It
 * subscribes to the parent's AMoAdInViewRateMonitor on attach and unsubscribes on detach or after
 * firing, so onViewable fires at most once per attach. Both listener calls are posted to the
 * view's message queue.
 */
package com.amoad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewabilityMonitoringView extends View implements AMoAdInViewRateMonitor.Listener {

    public final double minRate;
    public final long duration;
    public final Listener listener;
    public int viewableFrames;
    public final static int INITIAL_COUNT = 0;
    public AMoAdInViewRateMonitor rateMonitor;

    public ViewabilityMonitoringView(Context context, double minRate, long duration,
                                     Listener listener) {
        super(context);
        this.viewableFrames = INITIAL_COUNT;
        this.minRate = minRate;
        this.duration = duration;
        this.listener = listener;
        this.setClickable(false);
        this.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
    }

    @Override
    public final void onRateChanged(float rate) {
        // A single sample below minRate resets the run.
        if (rate < minRate) {
            viewableFrames = INITIAL_COUNT;
        } else {
            // 加算前のフレーム数で経過時間を判定する
            long duration = AMoAdInViewRateMonitor.SAMPLE_INTERVAL_MILLIS * viewableFrames;
            // The elapsed time uses the count before the increment. With duration 0, the first
            // qualifying sample fires; otherwise the sample fires once the earlier samples in the
            // run already cover duration.
            viewableFrames++;
            if (duration >= this.duration) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onViewable(ViewabilityMonitoringView.this);
                    }
                });
                // Unsubscribes after firing so the callback is not repeated; onDetachedFromWindow
                // then finds no monitor.
                AMoAdInViewRateMonitor rateMonitor = this.rateMonitor;
                this.rateMonitor = null;
                if (rateMonitor != null) {
                    rateMonitor.removeListener(this);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.viewableFrames = INITIAL_COUNT;
        // Only a View parent is monitored; otherwise nothing subscribes and onViewable never
        // fires.
        if (getParent() instanceof View) {
            this.rateMonitor = AMoAdInViewRateMonitor.forView((View) getParent());
            this.rateMonitor.addListener(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onDetached is posted on every detach, whether or not onViewable fired.
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDetached(ViewabilityMonitoringView.this);
            }
        });
        AMoAdInViewRateMonitor rateMonitor = this.rateMonitor;
        this.rateMonitor = null;
        if (rateMonitor != null) {
            rateMonitor.removeListener(this);
        }
    }

    public interface Listener {
        void onViewable(ViewabilityMonitoringView view);

        void onDetached(ViewabilityMonitoringView view);
    }
}
