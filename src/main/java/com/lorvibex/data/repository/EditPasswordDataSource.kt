/*
 * Calls the password-change endpoint and translates its HTTP failures into domain exceptions. A
 * 400 response has its error body parsed with Gson into a bad-request entity, which is wrapped in
 * EditPasswordBadRequestException. A 401 becomes UnauthorizedUserException. Any other status, and
 * any error that is not an HttpException, passes through unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.entity.EditPasswordBadRequestErrorEntity
import com.lorvibex.domain.exception.EditPasswordBadRequestException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.EditPasswordRepository
import retrofit2.HttpException
import io.reactivex.rxjava3.core.Completable

class EditPasswordDataSource @Inject constructor(
    private val lorviBexApi: LorviBexApi,
    private val gson: Gson
) :
    EditPasswordRepository {

    override fun editPassword(
        password: String,
        newPassword: String
    ): Completable =
        lorviBexApi.editPassword(
            password = password,
            newPassword = newPassword
        ).onErrorResumeNext {
            // Each branch resumes with Completable.error, so the stream always still fails and
            // only the exception type changes.
            when (it) {
                is HttpException -> {
                    when (it.code()) {
                        400 -> {
                            // The error body is read as a string once. Gson returns null for a
                            // null body.
                            val entity = gson.fromJson(
                                it.response()?.errorBody()?.string(),
                                EditPasswordBadRequestErrorEntity::class.java
                            )
                            Completable.error(
                                EditPasswordBadRequestException(
                                    entity!!
                                )
                            )
                        }
                        401 -> {
                            Completable.error(UnauthorizedUserException())
                        }
                        else -> {
                            Completable.error(it)
                        }
                    }
                }
                else -> {
                    Completable.error(it)
                }
            }
        }
}
