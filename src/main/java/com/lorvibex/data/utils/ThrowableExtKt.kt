/*
 * Predicates that classify a Throwable by Retrofit HttpException status code; any other Throwable
 * type yields false.
 */
package com.lorvibex.data.utils

import retrofit2.HttpException

/**
 * ユーザーが退会しているかの判定をする関数
 * @return true,false
 */
fun Throwable.isUnauthorizedUserError(): Boolean {
    return this is HttpException && this.code() == 401
}

/**
 * ユーザーが凍結されているかの判定をする拡張関数
 * @return true,false
 */
fun Throwable.isFrozenUserError(): Boolean {
    return (this is HttpException && this.code() == HTTP_FROZEN_USER)
}

/**
 * サービスメンテ時のエラーかの判定をする拡張関数
 */
fun Throwable.isUnavailableError(): Boolean {
    return this is HttpException && this.code() == 503
}

/**
 * Same 503 check as isUnavailableError.
 */
fun Throwable.isServiceUnavailableError(): Boolean {
    return this is HttpException && this.code() == 503
}

/**
 * HTTP 423 is the status that marks a frozen user.
 */
const val HTTP_FROZEN_USER = 423
