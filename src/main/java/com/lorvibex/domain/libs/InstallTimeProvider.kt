/*
 * Declares a source that returns the install time as a Long.
 */
package com.lorvibex.domain.libs

interface InstallTimeProvider {
    fun get(): Long
}
