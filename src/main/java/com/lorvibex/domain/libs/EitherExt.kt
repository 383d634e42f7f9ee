/*
 * Right-biased helpers: map and flatMap transform only a Right and pass a Left through unchanged,
 * while left and right run a side effect only on the matching side.
 */
@file:JvmName("EitherKt")

package com.lorvibex.domain.libs

/**
 * A Left is returned as it is without a cast, because its right type is Nothing.
 */
inline fun <L, R, T> Either<L, R>.flatMap(f: (R) -> Either<L, T>): Either<L, T> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> f(value)
    }
}

inline fun <L, R, T> Either<L, R>.map(f: (R) -> T): Either<L, T> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(f(value))
    }
}

inline fun <L> Either<L, *>.left(f: (L) -> Unit) {
    when (this) {
        is Either.Left -> f(value)
        is Either.Right -> {}
    }
}

inline fun <R> Either<*, R>.right(f: (R) -> Unit) {
    when (this) {
        is Either.Left -> {}
        is Either.Right -> f(value)
    }
}
