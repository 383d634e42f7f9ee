/*
 * Runs on the monitor's Handler. It computes a rate for the view with AMoAdUtils.calcInViewRate,
 * sends it to every pooled listener, and reposts itself every 500 ms while the monitor still has a
 * handler.
 */
package com.amoad;

import android.view.View;

import com.amoad.common.ListenerPool;

class ViewRateTask implements Runnable {
    public final AMoAdInViewRateMonitor monitor;

    public ViewRateTask(AMoAdInViewRateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        View view = monitor.viewRef.get();
        // 無効なViewなら次回の遅延実行を行わない
        if (view == null) {
            // Clearing the handler ends the chain for a collected view.
            if (monitor.handler != null) {
                monitor.handler.removeCallbacksAndMessages(null);
                monitor.handler = null;
            }
            return;
        }
        float currentRate = AMoAdUtils.calcInViewRate(view);
        ListenerPool listeners = monitor.listeners;
        ViewRateDispatch dispatch = new ViewRateDispatch(currentRate);
        // Iterates under the same lock that addListener uses.
        synchronized (listeners.items) {
            for (Object listener : listeners.items) {
                if (listeners.items.contains(listener)) {
                    dispatch.dispatch((AMoAdInViewRateMonitor.Listener) listener);
                }
            }
        }
        // removeListener nulls the handler, which stops reposting here.
        if (monitor.handler != null) {
            monitor.handler.postDelayed(this, AMoAdInViewRateMonitor.SAMPLE_INTERVAL_MILLIS);
        }
    }
}
