/*
 * Supplies an AppDateFormatter from get(), and implementers decide how it is created.
 */
package com.lorvibex.domain.libs

interface AppDateFormatterProvider {
    fun get(): AppDateFormatter
}
