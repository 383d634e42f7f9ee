/*
 * Holds exactly one of two values, Left or Right. The nullable component functions let a
 * destructuring declaration yield that value plus a null.
 */
package com.lorvibex.domain.libs

sealed class Either<out L, out R> {
    class Left<out T>(val value: T) : Either<T, Nothing>() {
        override val isLeft: Boolean = true
        override val isRight: Boolean = false
        /**
         * A null component1 does not prove the value is a Right, because a Left may hold null, so
         * check isLeft or use fold instead.
         */
        override fun component1(): T? = value
        override fun component2(): Nothing? = null
    }

    class Right<out T>(val value: T) : Either<Nothing, T>() {
        override val isLeft: Boolean = false
        override val isRight: Boolean = true
        override fun component1(): Nothing? = null
        override fun component2(): T? = value
    }

    abstract val isLeft: Boolean
    abstract val isRight: Boolean
    abstract fun component1(): L?
    abstract fun component2(): R?

    companion object {
        fun <T> left(left: T): Either<T, Nothing> {
            return Left(left)
        }

        fun <T> right(right: T): Either<Nothing, T> {
            return Right(right)
        }
    }

    /**
     * Applies exactly one of the two functions and returns its result.
     */
    fun <T> fold(left: (L) -> T, right: (R) -> T): T {
        return when (this) {
            is Left -> left(value)
            is Right -> right(value)
        }
    }
}
