/*
 * Handles user account operations by combining remote API calls with local cleanup. Remote calls
 * return Rx Singles that map v1 or v2 user entities into the domain User. Login failures become
 * LoginException variants chosen by reading the error body. Account resignation is a suspend call
 * that turns HTTP 401 and 500 into domain exceptions. Login state comes only from app preferences,
 * and a reset wipes preferences, local data, all three Room databases and external directories
 * under a lock on this instance.
 */
package com.lorvibex.data.repository

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.AppDatabase
import com.lorvibex.data.db.room.purchasedstorebook.PurchasedStoreBookDatabase
import com.lorvibex.data.db.room.store.StoreDatabase
import com.lorvibex.data.entity.NonceEntity
import com.lorvibex.data.entity.UserEntity
import com.lorvibex.data.entity.v2.UserEntity as UserV2Entity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.library.toDate
import com.lorvibex.data.utils.getExternalDownloadDirectory
import com.lorvibex.data.utils.handleUnauthorizedError
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.LoginException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.User
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.UserLocalDataRepository
import com.lorvibex.domain.repository.UserRepository
import com.lorvibex.domain.value.LoginType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implements both UserRepository and UserLocalDataRepository; the local-data part delegates to the
 * injected userLocalDataRepository, and the Room databases here are only cleared, never queried.
 */
class UserDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userLocalDataRepository: UserLocalDataRepository,
    private val api: LorviBexApi,
    private val apiV2: LorviBexApiV2,
    private val appPrefsRepository: AppPrefsRepository,
    private val appDatabase: AppDatabase,
    private val storeDatabase: StoreDatabase,
    private val purchasedStoreBookDatabase: PurchasedStoreBookDatabase,
    private val schedulerProvider: SchedulerProvider,
) : UserRepository, UserLocalDataRepository {

    /**
     * Uses the v1 API and v1 entity, so mapping goes through createUserFromEntity rather than
     * toUser.
     */
    override fun createUser(isGuest: Boolean): Single<User> =
        api.createUser(isGuest).map { createUserFromEntity(it) }.handleUnauthorizedError()

    /**
     * The v2 response maps through toUser, which keeps the server's freeMedalCount and pointCount.
     */
    override fun getUser(): Single<User> =
        apiV2.getUser().map {
            it.toUser()
        }.handleUnauthorizedError()

    override fun getNonce(): Single<NonceEntity> =
        api.getNonce().handleUnauthorizedError()

    /**
     * Runs on Dispatchers.IO; only HttpException is translated, so other failures reach the caller
     * unchanged.
     */
    override suspend fun resignUserAccount() {
        withContext(Dispatchers.IO) {
            try {
                apiV2.resignUserAccount()
            } catch (e: HttpException) {
                // Status 401 becomes UnauthorizedUserException and 500 becomes
                // InternalServerException; any other status, e.g. 404, is rethrown as the original
                // HttpException.
                if (e.code() == 401) {
                    throw UnauthorizedUserException()
                } else if (e.code() == 500) {
                    throw InternalServerException()
                } else {
                    throw e
                }
            }
        }
    }

    override fun deleteDownloadData() {
        // Does nothing when the directory helper returns null or the directory does not exist.
        context.getExternalDownloadDirectory()?.let { deleteRecursivelyIfExists(it) }
    }

    override fun deleteLocalData() {
        userLocalDataRepository.deleteLocalData()
    }

    /**
     * fromCallable defers the work, so nothing is deleted until the Completable is subscribed;
     * subscribeOn moves the deletion onto the I/O scheduler.
     */
    override fun resetUserData(): Completable =
        Completable.fromCallable { resetUserDataSynchronized() }
            .subscribeOn(schedulerProvider.io)

    /**
     * Clears only the three Room databases, leaving preferences and files in place, unlike
     * resetUserData.
     */
    override fun deleteLocalDataWhenLogin(): Completable =
        Completable.fromCallable { deleteLocalDatabase() }
            .subscribeOn(schedulerProvider.io)

    override fun isGuestUser(): Boolean = appPrefsRepository.isGuestUser

    /**
     * A guest counts as logged in but never as signed in, since isSignedIn checks only email,
     * Twitter and Apple.
     */
    override fun isLoggedIn(): Boolean = isSignedIn() || isGuestUser()

    override fun isSignedIn(): Boolean =
        isLoggedInWithEmail() || isLoggedInWithTwitter() || isLoggedInWithApple()

    override fun isLoggedInWithEmail(): Boolean =
        appPrefsRepository.loginEmail.isNullOrEmpty().not()

    override fun isLoggedInWithTwitter(): Boolean = appPrefsRepository.isLoggedInWithTwitter

    private fun isLoggedInWithFacebook(): Boolean = appPrefsRepository.isLoggedInWithFacebook

    override fun isLoggedInWithApple(): Boolean = appPrefsRepository.isLoggedInWithApple

    /**
     * Locks on this instance so two concurrent resets do not interleave; preferences are reset
     * first, then delegated local data, all database tables, the download directory and finally
     * the whole external files directory.
     */
    private fun resetUserDataSynchronized() = synchronized(this) {
        appPrefsRepository.reset()
        deleteLocalData()
        deleteLocalDatabase()
        deleteDownloadData()
        context.getExternalFilesDir(null)?.let { deleteRecursivelyIfExists(it) }
    }

    /**
     * Email login sends the password but null token fields.
     */
    override fun loginByEmail(email: String, password: String): Single<User> = apiV2.login(
        type = LoginType.EMAIL,
        account = email,
        password = password,
        token = null,
        tokenSecret = null,
    ).map {
        it.toUser()
    }.handleLoginError()

    /**
     * Twitter login sends the user id as account plus token and secret, with a null password.
     */
    override fun loginByTwitter(
        twitterId: String,
        token: String,
        secret: String,
    ): Single<User> = apiV2.login(
        type = LoginType.TWITTER,
        account = twitterId,
        password = null,
        token = token,
        tokenSecret = secret,
    ).map {
        it.toUser()
    }.handleLoginError()

    /**
     * Apple login sends the authorization code as the account and no password or tokens.
     */
    override fun loginByApple(
        code: String,
    ): Single<User> = apiV2.login(
        type = LoginType.APPLE,
        account = code,
        password = null,
        token = null,
        tokenSecret = null
    ).map {
        it.toUser()
    }.handleLoginError()

    /**
     * Returns null when the file is absent, otherwise the result of deleteRecursively, which is
     * false if any entry could not be removed; callers here ignore the value.
     */
    private fun deleteRecursivelyIfExists(file: File): Boolean? = if (file.exists()) {
        file.deleteRecursively()
    } else {
        null
    }

    /**
     * In this v1 mapping, freeMedalCount and pointCount are fixed at 0, and a null handoverKey or
     * friendCode becomes an empty string.
     */
    private fun createUserFromEntity(it: UserEntity) = User(
        id = it.id,
        nickname = it.nickname,
        handoverKey = it.handoverKey.orEmpty(),
        friendCode = it.friendCode.orEmpty(),
        charged = it.charged,
        freeMedalCount = 0,
        spMedalCount = it.spMedalCount,
        welcomeMedalGiven = it.welcomeMedalGiven,
        coinCount = it.coinCount,
        bonusCoinCount = it.bonusCoinCount,
        unusableCoinCount = it.unusableCoinCount,
        unusableBonusCoinCount = it.unusableBonusCoinCount,
        pointCount = 0,
        deviceId = it.deviceId,
        apiKey = it.apiKey,
        registeredAccounts = User.Accounts(
            email = it.registeredAccounts.email,
            twitter = it.registeredAccounts.twitter,
            facebook = it.registeredAccounts.facebook,
            siwa = it.registeredAccounts.siwa,
        ),
        resetAt = parseResetAt(it.resetAt),
    )

    private fun UserV2Entity.toUser() = User(
        id = id,
        spMedalCount = spMedalCount,
        nickname = nickname,
        handoverKey = handoverKey.orEmpty(),
        friendCode = friendCode.orEmpty(),
        charged = charged,
        freeMedalCount = freeMedalCount,
        coinCount = coinCount,
        bonusCoinCount = bonusCoinCount,
        unusableCoinCount = unusableCoinCount,
        unusableBonusCoinCount = unusableBonusCoinCount,
        pointCount = pointCount,
        welcomeMedalGiven = welcomeMedalGiven,
        deviceId = deviceId,
        apiKey = apiKey,
        registeredAccounts = User.Accounts(
            email = registeredAccounts.email,
            twitter = registeredAccounts.twitter,
            facebook = registeredAccounts.facebook,
            siwa = registeredAccounts.siwa,
        ),
        resetAt = parseResetAt(resetAt),
    )

    /**
     * A null or unparsable timestamp yields 0; a string matching the pattern yields its epoch
     * milliseconds.
     */
    private fun parseResetAt(resetAt: String?): Long = if (resetAt != null) {
        val date = resetAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
        date?.time ?: 0
    } else {
        0
    }

    /**
     * Room's clearAllTables must not run on the main thread, so this is reached only through
     * Completables subscribed on the I/O scheduler.
     */
    private fun deleteLocalDatabase() {
        appDatabase.clearAllTables()
        storeDatabase.clearAllTables()
        purchasedStoreBookDatabase.clearAllTables()
    }

    // Maps login API failures to domain exceptions based on the error code in the response body
    private fun <T : Any> Single<T>.handleLoginError(): Single<T> = onErrorResumeNext { error ->
        val exception = if (error is HttpException) {
            // 401 is checked before the body is read, so it yields UnauthorizedUserException
            // whatever the body says.
            if (error.code() == 401) {
                UnauthorizedUserException()
            } else {
                try {
                    // A null body fails the !! check, and non-JSON text or a missing "error" key
                    // makes JSONObject throw; all of these are caught below and become
                    // Error.OTHER.
                    val json = JSONObject(error.response()?.errorBody()?.string()!!)
                    Timber.e("login error : json = $json")
                    val errorCode = json.getString("error")

                    // A body like {"error":"INVALID_PARAMETER"} picks INVALID_PARAMETER; any
                    // unlisted code, e.g. "LOCKED", falls to OTHER.
                    val errorType = when (errorCode) {
                        "INVALID_ACCOUNT" -> LoginException.Error.INVALID_ACCOUNT
                        "MISSING_PARAMETER" -> LoginException.Error.MISSING_PARAMETER
                        "INVALID_PARAMETER" -> LoginException.Error.INVALID_PARAMETER
                        else -> LoginException.Error.OTHER
                    }
                    LoginException(errorType)
                } catch (e: Exception) {
                    LoginException(LoginException.Error.OTHER)
                }
            }
        } else {
            // Non-HTTP failures, such as a network IOException, also map to OTHER.
            LoginException(LoginException.Error.OTHER)
        }
        Single.error(exception)
    }
}
