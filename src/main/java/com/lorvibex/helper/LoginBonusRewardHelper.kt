/*
 * Carries out login-bonus requests and keeps local state in step with the result.
 * requestLoginBonus sends the request to the repository. On success it stores the SP medal count,
 * reports it as a user property and updates the remaining bonus-movie count; on the limit-exceeded
 * error it sets that count to zero. In both cases it then notifies LoginBonusStatusChangedHelper,
 * after the state has been updated, so observers read the new values. The dialog and offer-wall
 * flags pass straight through to AppPrefsRepository.
 */
package com.lorvibex.helper

import kotlinx.coroutines.flow.StateFlow
import com.lorvibex.domain.exception.LoginBonusLimitExceededException
import com.lorvibex.domain.model.LoginBonusRewardResult
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.LoginBonusRewardRepository
import com.lorvibex.domain.service.LoginBonusMovieService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.userproperty.UserPropertyManager
import javax.inject.Inject

class LoginBonusRewardHelper @Inject constructor(
    private val repository: LoginBonusRewardRepository,
    private val loginBonusStatusChangedHelper: LoginBonusStatusChangedHelper,
    private val appPrefsRepository: AppPrefsRepository,
    private val userPropertyManager: UserPropertyManager,
    private val loginBonusMovieService: LoginBonusMovieService
) : LoginBonusRewardService {
    /**
     * Writes the count to preferences first, then sends the same value as a user property.
     */
    private fun saveSpMedal(spMedalCount: Int) {
        appPrefsRepository.spMedalCount = spMedalCount
        userPropertyManager.sendSpMedalCount(spMedalCount)
    }

    /**
     * Returns the repository's result unchanged; failures other than
     * LoginBonusLimitExceededException change no state and send no notification.
     */
    override suspend fun requestLoginBonus(prevRewardId: String): Result<LoginBonusRewardResult> {
        val result = repository.requestLoginBonus(prevRewardId)
        if (result.isSuccess) {
            val loginBonusReward = result.getOrThrow()
            saveSpMedal(loginBonusReward.spMedalCount)
            val numberOfRemainingViewableLoginBonusMovies = loginBonusReward.remainingCount
            loginBonusMovieService.updateUsableLoginBonusMovieCount(numberOfRemainingViewableLoginBonusMovies)
            loginBonusStatusChangedHelper.statusIsChanged()
        } else if (result.exceptionOrNull() is LoginBonusLimitExceededException) {
            // When the limit is reached, no more bonus movies can be watched, so the usable count
            // is forced to 0.
            loginBonusMovieService.updateUsableLoginBonusMovieCount(0)
            loginBonusStatusChangedHelper.statusIsChanged()
        }
        return result
    }

    /**
     * Hands out LoginBonusMovieService's StateFlow directly, so collectors see every count written
     * by requestLoginBonus.
     */
    override fun availableLoginBonusCount(): StateFlow<Int> {
        return loginBonusMovieService.observeLoginBonusMovieCount()
    }

    override var loginBonusDialogIsDisplayed: Boolean
        get() = appPrefsRepository.loginBonusDialogIsDisplayed
        set(value) {
            appPrefsRepository.loginBonusDialogIsDisplayed = value
        }
    override var shouldShowOfferWallFab: Boolean
        get() = appPrefsRepository.shouldShowOfferWallFab
        set(value) {
            appPrefsRepository.shouldShowOfferWallFab = value
        }
}
