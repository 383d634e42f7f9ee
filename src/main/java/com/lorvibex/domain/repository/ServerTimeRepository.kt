package com.lorvibex.domain.repository

import com.lorvibex.domain.model.ServerTime
import io.reactivex.rxjava3.core.Single as s_2

interface ServerTimeRepository {
    /**
     * Non-suspending call; the server time arrives through the returned s_2.
     */
    fun getServerTime(): s_2<ServerTime>
}
