/*
 * Immutable holder that passes two RxJava schedulers together as one value.
 */
package app.callback;

import io.reactivex.rxjava3.core.Scheduler;

public final class ResultPair {

    public final Scheduler first;

    public final Scheduler second;

    public ResultPair(Scheduler first, Scheduler second) {
        this.first = first;
        this.second = second;
    }
}
