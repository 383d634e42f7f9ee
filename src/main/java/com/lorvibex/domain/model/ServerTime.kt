/*
 * Interface exposing one read-only currentTime Date; each implementation decides how that time is
 * obtained.
 */
package com.lorvibex.domain.model

import java.util.Date

interface ServerTime {
    /** 現在の時刻 */
    val currentTime: Date
}
