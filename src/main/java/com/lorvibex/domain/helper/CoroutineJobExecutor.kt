/*
 * Runs a suspending block so that only one block runs at a time across callers. The block is
 * wrapped in a lazily started child job, and that job is published in an atomic reference before
 * it starts. A caller that finds an active published job waits for that job and returns without
 * running its own block.
 */
package com.lorvibex.domain.helper

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * スレッドセーフ
 * 重複するJobを実行しないようにする
 * 実行中のJobがある場合はその完了を待つ
 * (再入不可)
 */
class CoroutineJobExecutor @Inject constructor() {
    private val currentJob = AtomicReference<Job?>(null)

    suspend operator fun invoke(block: suspend () -> Unit) {
        coroutineScope {
            while (isActive) {
                val curJob = currentJob.get()
                if (curJob == null || !curJob.isActive) {
                    // 既存のJobがないかnot active(completed, canceled or failed)のとき
                    val newJob = launch(start = CoroutineStart.LAZY) {
                        block()
                    }

                    // The handler clears the reference only while it still holds newJob, so it
                    // never wipes out a job registered later.
                    @Suppress("AssignedValueIsNeverRead")
                    newJob.invokeOnCompletion {
                        // 自分のJobがまだセットされている場合のみnullに戻す
                        // 他のJobに置き換えられていたら何もしない
                        while (!currentJob.compareAndSet(newJob, null)) {
                            if (currentJob.get() != newJob) break
                        }
                    }

                    while (true) {
                        val set = currentJob.compareAndSet(null, newJob)
                        if (set) {
                            // join starts the lazy job, so the block runs only after the
                            // compareAndSet is won, and a failure in the block reaches this caller
                            // through coroutineScope.
                            newJob.join()
                            return@coroutineScope
                        } else {
                            if (currentJob.get() == null) { // 直前にnullに戻された場合はもう一度セットを試みる
                                // do nothing
                            } else {
                                // 他のJobがセットされていた場合はyieldしてから最初から確認し直す
                                newJob.cancel()
                                // The losing job was cancelled before it started, so its block
                                // never runs, and the outer loop then checks again.
                                yield()
                                break
                            }
                        }
                    }
                } else {
                    val curJob2 = currentJob.get() ?: break // 直前にnullに戻された場合は終了
                    // join returns normally whether that job completed, failed or was cancelled,
                    // so this caller never sees the other block's outcome.
                    curJob2.join() // 既存のJobの完了を待つ
                    break
                }
            }
        }
    }
}
