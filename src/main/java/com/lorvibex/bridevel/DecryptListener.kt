package com.lorvibex.bridevel

/**
 * Reports the outcome of a decrypt; onFailed carries no cause.
 */
interface DecryptListener {
    fun onSuccess(result: DecryptorResult)

    fun onFailed()
}
