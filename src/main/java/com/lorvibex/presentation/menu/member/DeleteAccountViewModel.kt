/*
 * Asks the user repository to resign the account and turns the outcome into a ResignResult that
 * tells the screen which dialog to show. Only coroutine cancellation escapes as an exception.
 */
package com.lorvibex.presentation.menu.member

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.UserRepository
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * 会員退会画面
 */
@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    suspend fun resignUserAccount(): ResignResult {
        return try {
            userRepository.resignUserAccount()
            // 退会成功
            ResignResult(isSuccess = true)
        } catch (e: UnauthorizedUserException) {
            // An unauthorized user gets the reset dialog instead of the retry dialog.
            ResignResult(isSuccess = false, showResetUserDialog = true)
        } catch (e: InternalServerException) {
            // 500エラー
            ResignResult(isSuccess = false, showRetryDialog = true, statusCode = 500)
        } catch (e: CancellationException) {
            // Rethrown so cancellation still propagates; it must be caught before the generic
            // Exception clause, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            ResignResult(isSuccess = false, showRetryDialog = true)
        }
    }
}
