/*
 * Runs the purchased-books migration and posts each outcome to result, once at creation and again
 * for each value pushed into migrationRequests. Runs happen one at a time in arrival order. Each
 * result appears no sooner than two seconds after its run starts. The subscription lives in
 * disposables until the view model is cleared.
 */
package com.lorvibex.presentation.store.migration

import androidx.lifecycle.ViewModel
import com.lorvibex.domain.service.PurchasedStoreBooksMigrationService
import com.lorvibex.domain.service.PurchasedStoreBooksMigrationServiceImpl
import com.lorvibex.library.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PurchasedStoreBooksMigrationViewModel @Inject constructor(
    migrationService: PurchasedStoreBooksMigrationServiceImpl,
) : ViewModel() {

    sealed class Result {
        object Success : Result()
        class Error(val throwable: Throwable) : Result()
    }

    private val migrationService: PurchasedStoreBooksMigrationService = migrationService

    private val disposables = CompositeDisposable()

    val migrationRequests: PublishProcessor<Unit> = PublishProcessor.create()
    private val resultEvent = SingleLiveEvent<Result>()
    val result: SingleLiveEvent<Result> = resultEvent

    init {
        migrationRequests
            .startWith(Unit)
            .concatMapSingle {
                // zip waits for both sides, so a migration that takes 0.5 s still posts at 2 s,
                // and one that takes 3 s posts at 3 s.
                Singles.zip(
                    // 2秒時間をつぶす
                    Single.timer(2, TimeUnit.SECONDS),
                    migrationService.migrate()
                        // Resultに変換する
                        .toSingleDefault<Result>(Result.Success)
                        // ここでエラーを正常系に変換しないと、全体が完了扱いになってしまう。
                        .onErrorReturn { Result.Error(it) }
                ).map { (_, result) -> result }
            }
            .subscribeBy(
                onError = { resultEvent.postValue(Result.Error(it)) },
                onNext = result::postValue,
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
