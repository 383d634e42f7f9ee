/*
 * Holds a value that may be null in a data class.
 */
package com.lorvibex.library

data class Optional<out T>(val value: T?)
