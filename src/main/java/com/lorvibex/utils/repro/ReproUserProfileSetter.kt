/*
 * Contract for profile setters whose suspending execute needs a coroutine.
 */
package com.lorvibex.utils.repro

interface ReproUserProfileSetter {
    suspend fun execute()
}
