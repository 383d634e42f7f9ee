/*
 * Extension functions that turn Completable errors into domain exceptions based on the HTTP status
 * check, passing any other error through unchanged.
 */
package com.lorvibex.data.utils

import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import io.reactivex.rxjava3.core.Completable

/**
 * ユーザーが凍結されている場合のエラーハンドリングをする拡張関数
 */
fun Completable.handleFrozenUserError(): Completable {    return onErrorResumeNext { e ->
        if (e.isFrozenUserError()) {
            // The replacement is built with no arguments, so the original HttpException is not
            // passed along.
            Completable.error(FrozenUserException())
        } else {
            Completable.error(e)
        }
    }
}

/**
 * ユーザーが退会している場合のエラーハンドリングをする拡張関数
 */
fun Completable.handleUnauthorizedError(): Completable {
    return onErrorResumeNext { e ->
        if (e.isUnauthorizedUserError()) {
            Completable.error(UnauthorizedUserException())
        } else {
            Completable.error(e)
        }
    }
}
