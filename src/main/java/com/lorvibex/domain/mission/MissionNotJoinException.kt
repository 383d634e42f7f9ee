/*
 * A stateless ApplicationException subtype; its fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package com.lorvibex.domain.mission

import com.lorvibex.domain.exception.ApplicationException

class MissionNotJoinException : ApplicationException() {

    companion object {
        private const val serialVersionUID = 5386194072841659237
    }
}
