package com.lorvibex.domain.repository

import com.lorvibex.domain.model.ServerTime
import io.reactivex.rxjava3.core.Single

interface ServerTimeRepository {
    /**
     * Non-suspending call; the server time arrives through the returned Single.
     */
    fun getServerTime(): Single<ServerTime>
}
