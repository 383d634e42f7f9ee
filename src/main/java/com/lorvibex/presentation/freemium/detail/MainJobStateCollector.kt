/*
 * Produces the main state of a freemium comic detail screen. It emits Loading, gets the detail
 * entity, runs the various jobs for it, then emits Error or Success. The incoming error state sets
 * where a retry starts. A VariousJobsError reuses its saved entity and passes back its earlier job
 * result. FindComicDetailError or null fetches the detail again. An unauthorized failure emits no
 * state and only queues a dialog message in _eventState, while success may queue help and
 * depiction-modified dialogs.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.freemium.FreemiumInheritingRevenueModelType
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.comic.FreemiumComicsRevenueType
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity.FreemiumComicType.InheritingDetailType
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity.FreemiumComicType.NewDetailType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

@Suppress("LongMethod")
internal suspend fun FreemiumComicDetailViewModel.collectMainJobState(
    comicDetailErrorState: FreemiumComicDetailViewModel.ComicDetailErrorState?,
    collector: FlowCollector<FreemiumComicDetailViewModel.MainJobState>
) {
    // Loading is emitted before any fetch, retries included.
    collector.emit(FreemiumComicDetailViewModel.MainJobState.Loading)

    // A VariousJobsError retry skips the fetch and keeps the entity that already loaded.
    val entity: FreemiumBookTitleDetailEntity = when (comicDetailErrorState) {
        is FreemiumComicDetailViewModel.ComicDetailErrorState.VariousJobsError -> comicDetailErrorState.entity

        FreemiumComicDetailViewModel.ComicDetailErrorState.FindComicDetailError, null -> try {
            // getData picks the lookup: a NewDetailType uses its key, and an InheritingDetailType
            // uses its inheriting key and mapped revenue type.
            when (val type = getData()) {
                is NewDetailType -> {
                    freemiumComicDetailService.findFreemiumComicDetail(type.key)
                }

                is InheritingDetailType -> {
                    // The when expression maps each comic revenue type one-to-one onto the
                    // inheriting model type.
                    val inheritingRevenueModelType = when (type.inheritingRevenueType) {
                        FreemiumComicsRevenueType.MEDAL -> FreemiumInheritingRevenueModelType.MEDAL
                        FreemiumComicsRevenueType.TICKET -> FreemiumInheritingRevenueModelType.TICKET
                    }
                    freemiumComicDetailService.findInheritingBookTitleDetail(
                        comicId = type.inheritingKey,
                        type = inheritingRevenueModelType
                    )
                }
            }
        } catch (t: Throwable) {
            // Any throwable from the lookup ends this run with FindComicDetailError, so the next
            // retry fetches again.
            collector.emit(
                FreemiumComicDetailViewModel.MainJobState.Error(
                    FreemiumComicDetailViewModel.ComicDetailErrorState.FindComicDetailError
                )
            )
            // Returning here leaves the various jobs unrun.
            return
        }
    }

    val revenueModelType = entity.getRevenueModelType()
    // prevJobsResult carries the earlier result only on a VariousJobsError retry and is null
    // otherwise.
    val result = jobExecutor.executeVariousJobs(
        key = entity.key,
        revenueModelType = revenueModelType,
        prevJobsResult = (comicDetailErrorState as? FreemiumComicDetailViewModel.ComicDetailErrorState.VariousJobsError)
            ?.variousJobsResult
    )
    // Unauthorized in either result takes priority over other failures and emits nothing, so the
    // last emitted state stays Loading.
    if (result.result1.exceptionOrNull() is UnauthorizedUserException ||
        result.result2.exceptionOrNull() is UnauthorizedUserException
    ) {
        _eventState.update { state ->
            state.copy(dialogMessages = state.dialogMessages + listOf(FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError))
        }
    } else if (result.result1.exceptionOrNull() != null || result.result2.exceptionOrNull() != null) {
        // The entity and result are kept so a retry restarts at the jobs, not the fetch.
        collector.emit(
            FreemiumComicDetailViewModel.MainJobState.Error(
                FreemiumComicDetailViewModel.ComicDetailErrorState.VariousJobsError(
                    entity = entity,
                    variousJobsResult = result
                )
            )
        )
    } else {
        collector.emit(FreemiumComicDetailViewModel.MainJobState.Success(entity))
        // A null revenue model type skips the help dialog step.
        if (revenueModelType != null && !userService.hasShownHelpDialog(revenueModelType)) {
            // For MEDAL with an available new-user mission, the mission explanation event replaces
            // the help dialog, and either way the help dialog is then recorded as shown.
            if (revenueModelType == RevenueModelType.MEDAL && newUserMissionV1Service.availableNewUserMission()) {
                fireNewUserMissionV1ExplanationEvent()
            } else {
                showHelpDialog(revenueModelType)
            }
            userService.onHelpDialogShown(revenueModelType)
        }

        // 表現修正ダイアログが未表示なら表示する
        if (entity.depictionModified) {
            val shownDepictionModifiedDialogComic = freemiumComicDetailService.isShownDepictionModifiedDialog(
                entity.key
            )
            if (!shownDepictionModifiedDialogComic) {
                _eventState.update { state ->
                    state.copy(dialogMessages = state.dialogMessages + FreemiumComicDetailScreenDialogMessage.DepictionModified)
                }
                // The shown flag is saved by comic key right after the message is queued.
                freemiumComicDetailService.saveShownDepictionModifiedDialogComic(
                    comicId = entity.key
                )
            }
        }
    }
}
