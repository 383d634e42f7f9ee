/*
 * Turns the episode's changeToTicketAt timestamp into a one-shot signal on a Unit flow.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.NeighborEpisodeEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ChangeToTicketAtEmitter(
    private val entity: NeighborEpisodeEntity,
) {
    suspend fun emit(collector: FlowCollector<Unit>) {
        // Waits until changeToTicketAt is reached, then emits once; emits nothing if it is missing or already past
        val changeToTicketAt: String = entity.changeToTicketAt ?: return
        // A string that does not parse with this pattern also ends the call without emitting.
        val changeToTicketAtDate:Date = changeToTicketAt.toDate(
            pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
        ) ?: return
        // Milliseconds still to wait; for example, a moment 5000 ms after the current clock gives
        // 5000.
        val diffTime = changeToTicketAtDate.time - System.currentTimeMillis()
        if (diffTime <= 0) {
            return
        }
        delay(timeMillis = diffTime)

        collector.emit(Unit)
    }
}
