/*
 * Carries an Int code that also goes into the message, e.g. "NetworkException # code = 404".
 */
package com.lorvibex.domain.exception

class NetworkException(val code: Int) : ApplicationException("NetworkException # code = $code") {
    companion object {
        private const val serialVersionUID = -8538946095851610512L
    }
}
