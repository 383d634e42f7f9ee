/*
 * Builds a flow that waits until each episode's future ticket-switch time, earliest first, and
 * emits Unit as each passes; missing or already-past times emit nothing.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumEpisodeEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun changeToTicketAtFlow(
    episodes: List<FreemiumEpisodeEntity>,
) = flow {
    episodes
        .mapNotNull { it.changeToTicketAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)?.time }
        .sortedBy { it }
        .forEach {
            // Re-read per entry, so earlier delays count: 5000 ms ahead after a 3000 ms wait
            // delays 2000.
            val now = System.currentTimeMillis()
            if (it > now) {
                delay(it - now)
                emit(Unit)
            }
        }
}
