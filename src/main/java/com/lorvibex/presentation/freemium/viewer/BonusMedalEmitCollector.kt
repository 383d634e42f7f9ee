/*
 * Treats each emitted manga key as a bonus-medal claim: it queues a progress dialog in the view
 * model's event state and asks the service to receive the medal. On success it sends an analytics
 * tap and queues a success dialog. When nothing is received it refetches the bonus medal count,
 * storing it when valid and queuing a failure dialog otherwise. Each branch calls onDialogShown
 * with the progress id before settling its outcome.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.model.BonusMedalCount
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.utils.analytics.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await
import timber.log.Timber

internal class BonusMedalEmitCollector(
    private val viewModel: FreemiumViewerViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<String> {
    /**
     * Progress is appended before any service call, so it is queued during the suspending receive;
     * the copy concatenates onto dialogMessages, so earlier queued dialogs are kept.
     */
    override suspend fun emit(value: String) {
        // 受け取り中のプログレスを表示する
        viewModel._eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.Progress,
            )
        }

        val count = viewModel.bonusMedalService.receiveBonusMedal(value)
        // A null count means the key yielded nothing, so control falls through to refetching the
        // count instead of reporting success.
        if (count != null) {
            viewModel.onDialogShown(FreemiumViewerScreenDialogMessage.Progress.id)
            viewModel.gtmEventTracker.send(
                Event.BonusMedal.BonusMedalMessageReceiveTap(
                    mangaKey = value,
                    mangaTitle = count.title,
                ),
            )
            viewModel._eventState.update {
                it.copy(dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.BonusMedalReceiveSuccess(count.title, value))
            }
            return
        }

        // ボーナスメダル取得エンドポイントを再取得しにいく
        val bonusMedal: BonusMedalCount = runCatching {
            viewModel.bonusMedalService.fetchBonusMedalCount().await()
        }.getOrElse {
            Timber.e(it)

            viewModel.onDialogShown(FreemiumViewerScreenDialogMessage.Progress.id)
            // 取得失敗メッセージを表示する
            viewModel._eventState.update {
                it.copy(dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.BonusMedalReceiveFailed)
            }
            return
        }

        // All three checks must pass; for example a count with medalCount 0 or expiresAt 0 gets
        // the failure dialog rather than being stored.
        if (
            bonusMedal.key.isNotEmpty() &&
            bonusMedal.medalCount > 0 &&
            bonusMedal.expiresAt > 0
        ) {
            viewModel.onDialogShown(FreemiumViewerScreenDialogMessage.Progress.id)
            // This branch adds no result dialog; it only records the refetched count and waits for
            // the insert to finish.
            viewModel.bonusMedalService.insertBonusMedal(
                key = bonusMedal.key,

                medalCount = bonusMedal.medalCount,
                expiresAt = bonusMedal.expiresAt,
            ).await()
        } else {
            viewModel.onDialogShown(FreemiumViewerScreenDialogMessage.Progress.id)
            viewModel._eventState.update {
                it.copy(dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.BonusMedalReceiveFailed)
            }
        }
    }
}
