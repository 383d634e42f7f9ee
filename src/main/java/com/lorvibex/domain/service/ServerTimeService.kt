/*
 * Supplies a server-based current time as a Single and clears it.
 */
package com.lorvibex.domain.service

import io.reactivex.rxjava3.core.Single
import java.util.Date

interface ServerTimeService {
    fun getServerTime(): Single<Date>
    fun removeServerTime()
}
