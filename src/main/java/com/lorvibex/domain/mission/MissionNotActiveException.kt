/*
 * A stateless ApplicationException subtype; its fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package com.lorvibex.domain.mission

import com.lorvibex.domain.exception.ApplicationException

class MissionNotActiveException : ApplicationException() {

    companion object {
        private const val serialVersionUID = 3847592061485729368
    }
}
