package com.lorvibex.domain.service

/**
 * メダルで動画再生する場合に1日で利用できる最大回数
 */
internal const val MaxMedalUsableMovieCount = 5
