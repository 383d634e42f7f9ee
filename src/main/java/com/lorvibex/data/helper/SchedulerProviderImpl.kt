/*
 * Supplies the Android main-thread scheduler as ui and RxJava's shared io scheduler as io, both
 * set once when the instance is built.
 */
package com.lorvibex.data.helper

import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

public class SchedulerProviderImpl @Inject constructor() : SchedulerProvider {
    override val ui: Scheduler = AndroidSchedulers.mainThread()
    override val io: Scheduler = Schedulers.io()
}
