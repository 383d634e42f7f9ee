/*
 * Carries one sampled rate and passes it to each listener given to dispatch; ViewRateTask creates
 * one per sample.
 */
package com.amoad;

import com.amoad.common.ListenerPool;

class ViewRateDispatch implements ListenerPool.Handler<AMoAdInViewRateMonitor.Listener> {
    public final float rate;

    public ViewRateDispatch(float rate) {
        this.rate = rate;
    }

    public void dispatch(AMoAdInViewRateMonitor.Listener listener) {
        listener.onRateChanged(rate);
    }
}
