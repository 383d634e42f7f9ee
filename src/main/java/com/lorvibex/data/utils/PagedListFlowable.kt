package com.lorvibex.data.utils

import androidx.paging.DataSource
import androidx.paging.PagedList
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * Emits a PagedList over the factory's data, and a new one each time that data is invalidated
 * (paging's RxPagedList builder, which is not served here, did this job).
 */
@Suppress("DEPRECATION")
fun <V : Any> DataSource.Factory<Int, V>.toFlowable(config: PagedList.Config): Flowable<PagedList<V>> =
    Flowable.create<PagedList<V>>({ emitter ->
        var current: DataSource<Int, V>? = null
        lateinit var load: () -> Unit
        load = {
            val dataSource = create()
            current = dataSource
            dataSource.addInvalidatedCallback { if (!emitter.isCancelled) load() }
            val io = Executor { Schedulers.io().scheduleDirect(it) }
            emitter.onNext(
                PagedList.Builder(dataSource, config).setNotifyExecutor(io).setFetchExecutor(io).build()
            )
        }
        load()
        emitter.setCancellable { current?.invalidate() }
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
