/*
 * Single counterparts of the Completable error mappers, plus a network mapper. Each uses
 * onErrorResumeNext to swap a matching error for a domain exception. The order of the chain
 * matters: if handleNetworkError runs first, a 423 or 401 becomes NetworkException with that code,
 * and the later user checks no longer match. Connection, DNS and timeout failures map to
 * NetworkException(0).
 */
package com.lorvibex.data.utils

import retrofit2.HttpException
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.NetworkException
import com.lorvibex.domain.exception.UnauthorizedUserException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import io.reactivex.rxjava3.core.Single

/**
 * ユーザーが凍結されている場合のエラーハンドリングをする拡張関数
 */
fun <T : Any> Single<T>.handleFrozenUserError(): Single<T> = this.onErrorResumeNext { e ->
    if (e.isFrozenUserError()) {
        // FrozenUserExceptionの場合
        Single.error(FrozenUserException())
    } else {
        // Non-matching errors are re-emitted unchanged, so a later handler in the chain can still
        // map them.
        Single.error(e)
    }
}

/**
 * ユーザーが退会している場合のエラーハンドリングをする拡張関数
 */
fun <T : Any> Single<T>.handleUnauthorizedError(): Single<T> = this.onErrorResumeNext { e ->
    if (e.isUnauthorizedUserError()) {
        // Unauthorizedの場合
        Single.error(UnauthorizedUserException())
    } else {
        Single.error(e)
    }
}

/**
 * ネットワークエラーの場合のエラーハンドリングをする拡張関数
 */
fun <T : Any> Single<T>.handleNetworkError(): Single<T> = this.onErrorResumeNext { e ->
    when (e) {
        is HttpException -> Single.error(NetworkException(e.code()))
        is ConnectException -> Single.error(NetworkException(0))
        is UnknownHostException -> Single.error(NetworkException(0))
        is SocketTimeoutException -> Single.error(NetworkException(0))
        else -> Single.error(e)
    }
}
