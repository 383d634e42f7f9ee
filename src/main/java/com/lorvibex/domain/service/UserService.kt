/*
 * Declares the user account contract: identity and API key, login state for each login method,
 * account creation and reset, onboarding and dialog flags, and freemium counters for medals, coins
 * and points. It mixes RxJava types (Single, Completable, Flowable) with coroutine suspend calls
 * and a StateFlow, so callers must consume each member in its own style. A module-internal
 * constant below sets the interval for the request-sign-up dialog.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.LoginType
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

interface UserService {
    /**
     * Value emitted by createOrGetUserIfNeeded and resetUser, telling the caller which account
     * state was reached.
     */
    enum class UserStatus {
        NEW_USER,
        REINSTALL_USER,
        VALID_USER,
        RESET_USER,
    }

    // 本アプリの中でユーザーを一意に識別するためのID
    val userId: String

    suspend fun syncUser()

    /**
     * ApiKey.
     * ゲストユーザーでもnullは返さない。
     */
    val apiKey: String

    fun hasApiKey(): Boolean

    val isSignedIn: Boolean

    val isLoggedIn: Boolean

    val isGuestUser: Boolean
    fun isLoggedInWithEmail(): Boolean
    fun isLoggedInWithTwitter(): Boolean
    fun isLoggedInWithApple(): Boolean

    fun createOrGetUserIfNeeded(): Single<UserStatus>

    /**
     * 会員のユーザがリセットされたと判定されたときに用いる。
     */
    fun resetUser(): Single<UserStatus>

    fun checkLoginStatus(loginType: LoginType): Single<Boolean>

    /**
     * メアド利用時に認証成功のあとに呼ぶべし
     */
    fun saveLoginStatusForEmail(account: String)

    fun saveLoginStatusForTwitter()

    /**
     * The login calls return Completable, so they report only completion or an error and carry no
     * value.
     */
    fun loginByEmail(mailAddress: String, password: String): Completable

    fun loginByTwitter(userId: String, name: String, screenName: String): Completable

    fun saveLoginStatusForApple()

    fun loginByApple(identityToken: String): Completable

    fun showOnBoarding()

    fun hasShownOnBoarding(): Boolean

    /* region Freemium */
    fun setUserAsGuest()

    fun getNonce(): Single<String>

    /**
     * The point count is a StateFlow, so a collector gets the current value at once, unlike the
     * Flowable counters below.
     */
    fun getPointCount(): StateFlow<Int>

    fun hasFreeMedal(): Boolean

    fun onFreeMedalUsed()

    fun deleteDownloadData()

    fun getFreeMedalCount(): Flowable<Int>

    fun getTotalCoinCount(): Flowable<Int>

    fun getSpMedalCount(): Flowable<Int>

    fun incrementFreeMedalAndTicketReadCount()

    fun getFreeMedalAndWaitingFreeReadCount(): Int

    fun deleteFreeMedal()

    /**
     * ユーザーが有効かどうかを判定する
     *
     * @return 有効: true / 無効: false
     */
    fun isValidUser(): Boolean

    fun hasShownHelpDialog(revenueModelType: RevenueModelType): Boolean

    fun onHelpDialogShown(revenueModelType: RevenueModelType)

    /**
     * 期間限定ユーザーへの特典回復時間を使用したかどうかを取得する
     *
     * @return 使用した: true / 使用していない: false
     */
    fun getShouldShowFreeMedalRecoveryTimeDialog(): Boolean

    /**
     * 期間限定ユーザーへの特典回復時間を使用した際に呼び出す
     */
    fun onFreeMedalRecoveryTimeDialogShown()

    /* endregion */

    /* region In app review */
    fun getReviewDialogShownCount(): Int

    fun incrementReviewDialogShownCount()
    /* endregion */

    val shouldShowRequestSignUpDialog: Boolean

    /**
     * The return type is nullable, so callers must handle the case where no address is returned.
     */
    fun getRegisteredMailAddress(): String?

    fun saveRequestSignUpDialogShownMillis()
}

/**
 * Ten days in milliseconds, 10 × 86,400,000 = 864,000,000; internal, so it is visible only within
 * this module.
 */
internal val SHOW_REQUEST_SIGNUP_DIALOG_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(10)
