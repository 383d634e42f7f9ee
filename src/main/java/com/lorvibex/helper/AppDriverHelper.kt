/*
 * Contract for suspending code that produces the offerwall URL as a string.
 */
package com.lorvibex.helper

interface AppDriverHelper {
    suspend fun offerwallUrl(): String
}
