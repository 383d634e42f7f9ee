package com.lorvibex.domain.service

import com.lorvibex.domain.repository.EditPasswordRepository
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class EditPasswordServiceImpl @Inject constructor(
    private val repository: EditPasswordRepository,
) : EditPasswordService {

    override fun editPassword(
        currentPassword: String,
        newPassword: String,
    ): Completable {
        // Forwards both values unchanged; no local check that they differ. The repository answers
        // with an RxJava 3 Completable; callers of this service use RxJava 2.
        return rxCompletable {
            repository.editPassword(
                currentPassword = currentPassword,
                newPassword = newPassword,
            ).await()
        }
    }
}
