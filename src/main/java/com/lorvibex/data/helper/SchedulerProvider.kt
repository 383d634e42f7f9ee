/*
 * Exposes one RxJava scheduler for UI work and one for I/O work.
 */
package com.lorvibex.data.helper

import io.reactivex.rxjava3.core.Scheduler

public interface SchedulerProvider {
    public val ui: Scheduler
    public val io: Scheduler
}
