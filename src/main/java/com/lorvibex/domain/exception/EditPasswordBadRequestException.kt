/*
 * Application exception carrying an EditPasswordBadRequestErrorEntity, so handlers can read the
 * error details from it.
 */
package com.lorvibex.domain.exception

import com.lorvibex.data.entity.EditPasswordBadRequestErrorEntity

class EditPasswordBadRequestException(val error: EditPasswordBadRequestErrorEntity) : ApplicationException() {

    companion object {
        private const val serialVersionUID = 5863319106924920305L
    }
}
