package com.lorvibex.domain.service

import java.util.concurrent.TimeUnit

/**
 * 10 days, which is 864,000,000 ms.
 */
private val SHOW_REQUEST_SIGNUP_DIALOG_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(10)
