/*
 * Callable that dispatches on kind. A kind of 0 runs deleteLocalDataForLogin on the target, and
 * any other value treats the target as i_2 and hands out the next alarm manager id.
 */
package com.lorvibex.data.repository

import g4.e_2
import h4.i_2
import java.util.concurrent.Callable

class TaggedCallable(val target: Any, val kind: Int) : Callable<Any?> {
    /**
     * target must be the type that kind selects, or the cast throws ClassCastException.
     */
    override fun call(): Any? = when (kind) {
        0 -> (target as UserDataSource).deleteLocalDataForLogin()
        else -> {
            // Returns the stored alarm id and saves its successor, wrapping to 0 after Int.MAX_VALUE.
            val generator = target as i_2
            val database = generator.a
            val storedId = database.b().a("next_alarm_manager_id")
            // With no stored value, the sequence starts at 0.
            val id = storedId?.toInt() ?: 0
            val nextId = if (id != Int.MAX_VALUE) id + 1 else 0
            database.b().b(e_2("next_alarm_manager_id", nextId.toLong()))
            id
        }
    }
}
