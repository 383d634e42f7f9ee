/*
 * Formats a click event into one line and writes it through Timber at error level; subclasses
 * supply the target and screen, and params default to an empty map.
 */
package com.lorvibex.utils.applog

import timber.log.Timber

abstract class ActionLog {
    abstract val actionTarget: String
    abstract val screenName: String
    open val params: Map<String, Any> = mapOf()

    fun log() {
        // An empty map joins to "", so no params clause follows the target.
        val params = (params.entries.map { (key, any) -> "$key = $any" }).joinToString(", ")
        val message = buildString {
            append("*** ")
            if (screenName.isNotEmpty()) {
                append("screen : $screenName, ")
            }
            append("$actionTarget Click")
            if (params.isNotEmpty()) {
                append(", $params")
            }
        }
        Timber.e(message)
    }
}
