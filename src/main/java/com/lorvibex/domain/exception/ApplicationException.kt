/*
 * Open base exception that the app's domain errors extend; its message is optional.
 */
package com.lorvibex.domain.exception

open class ApplicationException : Exception {

    constructor() : super()

    constructor(message: String) : super(message)

    companion object {
        private const val serialVersionUID = -7362053160900683819L
    }
}
