package com.lorvibex.domain.service

import com.lorvibex.domain.repository.EditPasswordRepository
import io.reactivex.Completable

class EditPasswordServiceImpl(
    private val repository: EditPasswordRepository,
) : EditPasswordService {

    override fun editPassword(
        password: String,
        newPassword: String,
    ): Completable {
        // Forwards both values unchanged; no local check that they differ.
        return repository.editPassword(
            password = password,
            newPassword = newPassword,
        )
    }
}
