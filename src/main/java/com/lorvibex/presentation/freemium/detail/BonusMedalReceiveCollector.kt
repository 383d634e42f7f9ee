/*
 * Shows a progress dialog, then claims a bonus medal for a banner through the view model's
 * service. The dialog queue lives in the view model's _eventState, and each dialog is removed by
 * id through onDialogShown. If the claim returns a value, the progress dialog is dismissed, a tap
 * event is tracked and a success dialog is queued. Otherwise the current medal count is fetched: a
 * valid count is stored locally, while an invalid count or a thrown error queues a failure dialog.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await

import com.lorvibex.utils.analytics.Event

import timber.log.Timber

internal class BonusMedalReceiveCollector(
    private val viewModel: FreemiumComicDetailViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // The first element is the URL sent to the service. The second is the banner id, used for
        // tracking and for the success dialog.
        val (bannerAddUrl: String, bannerId: String) = value
        FreemiumComicDetailScreenDialogMessage.Progress.let { message ->
            viewModel._eventState.update { state ->
                state.copy(dialogMessages = state.dialogMessages.plus(message))
            }
            // A non-null result counts as success. The progress dialog is dismissed by its id
            // before the success dialog is appended.
            viewModel.bonusMedalService.receiveBonusMedal(bannerAddUrl)?.let {
                viewModel.onDialogShown(message.id)
                viewModel.gtmEventTracker.send(Event.BonusMedal.BonusMedalBannerReceiveTap(
                    bannerAddUrl,
                    bannerId,
                ))
                viewModel._eventState.update { state ->
                    state.copy(
                        dialogMessages = state.dialogMessages.plus(
                            FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveSuccess(bannerId)
                        )
                    )
                }
                // Returning here skips the fallback fetch below.
                return
            }
            // Receiving failed: fetch the current medal count and store it if it is valid.
            val result = scope.runCatching {
                viewModel.bonusMedalService.fetchBonusMedalCount().await()
            }
            result.getOrNull()?.let {
                viewModel.onDialogShown(message.id)
                // All three fields must be positive before the count is stored. For example, an
                // empty key or a medalCount of 0 queues the failure dialog instead.
                if (it.key.length > 0 && it.medalCount > 0 && it.expiresAt > 0L) {
                    viewModel.bonusMedalService.insertBonusMedal(
                        it.key,
                        it.medalCount,
                        it.expiresAt,
                    ).await()
                } else {
                    viewModel._eventState.update { state ->
                        state.copy(
                            dialogMessages = state.dialogMessages.plus(
                                FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveFailed
                            )
                        )
                    }
                }
            }
            // This catches errors thrown by the fetch or its await. Errors from insertBonusMedal
            // above are not caught here and propagate out of emit.
            result.exceptionOrNull()?.let {
                Timber.e(t = it)
                viewModel.onDialogShown(message.id)
                viewModel._eventState.update { state ->
                    state.copy(
                        dialogMessages = state.dialogMessages.plus(
                            FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveFailed
                        )
                    )
                }
            }
        }
    }
}
