/*
 * Runs two sync jobs for one comic key, first the read-episode sync and then the ticket-status
 * sync. Each outcome is kept as a Result, so exceptions are caught rather than thrown. Passing the
 * previous result back reruns only the jobs that failed.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.FreemiumComicDetailService
import com.lorvibex.domain.service.FreemiumTicketService
import kotlinx.coroutines.coroutineScope

class FreemiumComicDetailJobExecutor(
    private val freemiumComicDetailService: FreemiumComicDetailService,
    private val ticketService: FreemiumTicketService,
) {
    suspend fun executeVariousJobs(
        key: String,
        revenueModelType: RevenueModelType?,
        prevJobsResult: VariousJobsResult? = null,
    ): VariousJobsResult = coroutineScope {
        // A prior success is reported as success again without calling the service.
        val result1 = if (prevJobsResult?.result1?.isSuccess == true) {
            Result.success(Unit)
        } else {
            runCatching {
                freemiumComicDetailService.syncReadEpisodes(comicId = key)
            }
        }

        val result2 = if (prevJobsResult?.result2?.isSuccess == true) {
            Result.success(Unit)
        } else {
            runCatching {
                // Any other or null revenue model calls nothing and still counts as success.
                if (revenueModelType == RevenueModelType.TICKET) {
                    ticketService.syncTicketStatus(bookTitleKey = key)
                }
            }
        }

        VariousJobsResult(
            result1 = result1,
            result2 = result2,
        )
    }

    data class VariousJobsResult(
        val result1: Result<Unit>,
        val result2: Result<Unit>,
    )
}
