/*
 * Emits exactly one count of usable movies for the revenue model: the medal count, or the ticket
 * count for key when movieCount is positive, otherwise 0.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

fun getAvailableMovieCount(
    revenueModelType: RevenueModelType?,
    viewModel: FreemiumComicDetailViewModel,
    movieCount: Int,
    key: String,
) = flow {
    // Any failure while looking up the count falls back to emitting 0.
    val count = try {
        run {
            when (revenueModelType) {
                RevenueModelType.MEDAL -> viewModel.movieService.findMedalUsableMovieCount()
                RevenueModelType.TICKET -> {
                    // With no movies, the ticket lookup is skipped and 0 is used.
                    if (movieCount > 0) {
                        viewModel.movieService.findTicketUsableMovieCount(key)
                    } else {
                        0
                    }
                }
                else -> 0
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the collector stops the flow instead of turning into an
        // emitted 0.
        throw e
    } catch (e: Throwable) {
        0
    }
    emit(count)
}
