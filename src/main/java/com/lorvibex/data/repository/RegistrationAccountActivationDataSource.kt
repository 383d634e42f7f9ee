/*
 * Calls the account activation endpoint and turns its HTTP failures into domain exceptions. The
 * API's Completable is passed through onErrorResumeNext, which hands every error to
 * mapAccountActivationError. A 400 has its error body parsed by Gson and wrapped in a bad-request
 * exception, a 401 becomes UnauthorizedUserException, and every other error passes through
 * unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.entity.AccountActivationErrorEntity
import com.lorvibex.domain.exception.RegistrationAccountActivationBadRequestException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.RegistrationAccountActivationRepository
import io.reactivex.rxjava3.core.Completable
import retrofit2.HttpException

class RegistrationAccountActivationDataSource @Inject constructor(
    private val api: LorviBexApi,
    private val gson: Gson
) : RegistrationAccountActivationRepository {

    private fun mapAccountActivationError(e: Throwable) =
        if (e is HttpException) {
            when (e.code()) {
                400 -> {
                    // If the response or its error body is missing, json is null. Gson returns
                    // null for null input, so the !! below then throws instead of producing the
                    // bad-request exception.
                    val json = e.response()?.errorBody()?.string()
                    Completable.error(
                        RegistrationAccountActivationBadRequestException(
                            gson.fromJson(
                                json,
                                AccountActivationErrorEntity::class.java
                            )!!
                        )
                    )
                }
                401 -> {
                    Completable.error(UnauthorizedUserException())
                }
                else -> {
                    // Other status codes re-emit the original HttpException so callers can still
                    // read its code.
                    Completable.error(e)
                }
            }
        } else {
            // Errors that are not HTTP errors, such as IO failures, are passed on as they are.
            Completable.error(e)
        }


    override fun accountActivation(
        activationKey: String,
        activationCode: String,
        password: String
    ) = api.accountActivation(
        activationKey, activationCode, password
    )
        .onErrorResumeNext(this@RegistrationAccountActivationDataSource::mapAccountActivationError)
}
