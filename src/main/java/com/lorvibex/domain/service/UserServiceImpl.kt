/*
 * Implements the user service: it answers account and counter queries from the app preferences
 * repository, prepares a user at startup, and handles login, reset and guest status. At startup
 * createOrGetUserIfNeeded picks a path. A stored user id plus API key leads to syncUserData.
 * Otherwise the backup status decides between restoring the backup, recreating after a broken
 * backup, or creating a brand-new user. The startup, sync, reset and login paths all store the
 * server's User through putUser, which copies its fields into preferences, refreshes the backup
 * and sends user properties. Login fetches remote data in parallel with Single.zip, then applies
 * it in a strict sequence of chained Completables.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.BonusMedalCount
import com.lorvibex.domain.model.User
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.BackupRepository
import com.lorvibex.domain.repository.BackupStatus
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository
import com.lorvibex.domain.repository.UserPointRepository
import com.lorvibex.domain.repository.UserRepository
import com.lorvibex.domain.value.LoginType
import com.lorvibex.domain.value.RecoveryTimeDisplayStatus
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.userproperty.enum_.CoinPurchaseStatus
import com.lorvibex.userproperty.enum_.MemberStatus
import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity
import com.lorvibex.domain.model.ComebackMission
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.NewUserMission
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import java.util.Date
import javax.inject.Inject

/**
 * Services kept internal rather than private stay visible to the task functions, such as
 * missionSyncTask, that receive this instance as an argument. Private dependencies are reachable
 * only from inside this class.
 */
class UserServiceImpl @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
    private val userRepository: UserRepository,
    private val backupRepository: BackupRepository,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
    internal val purchasedStoreBooksRemoteRepository: PurchasedStoreBooksRemoteRepository,
    private val serverTimeService: ServerTimeService,
    internal val crashlyticsService: CrashlyticsService,
    internal val movieService: FreemiumMovieService,
    internal val ticketNotificationService: FreemiumTicketNotificationService,
    internal val freemiumReadLaterNotificationService: FreemiumReadLaterNotificationService,
    private val bonusMedalService: BonusMedalService,
    private val userPointRepository: UserPointRepository,
    private val firstCoinPurchaseEventService: PromotionFirstCoinPurchaseEventService,
    internal val storeBookshelfService: StoreBookshelfService,
    internal val savingTimeItemService: SavingTimeItemService,
    internal val premiumTicketService: PremiumTicketService,
    internal val dailyBonusMovieService: DailyBonusMovieService,
    internal val loginBonusMovieService: LoginBonusMovieService,
    private val userPropertyManager: UserPropertyManager,
    internal val missionService: MissionService,
    internal val premiumTicketNotificationService: FreemiumPremiumTicketNotificationService,
    internal val savingTimeItemNotificationService: FreemiumSavingTimeItemNotificationService,
    internal val newUserMissionService: NewUserMissionService,
    internal val comebackMissionService: ComebackMissionService,
    internal val newUserMissionNotificationService: NewUserMissionNotificationService,
    internal val newUserMissionV1Service: NewUserMissionV1Service,
    internal val newUserInstallNotificationService: NewUserInstallNotificationService,
) : UserService {

    // Both the user id and the API key must be non-empty. This is the test that sends
    // createOrGetUserIfNeeded down the normal-start path.
    override fun isValidUser(): Boolean = userId.isNotEmpty() && hasApiKey()

    // Reads preferences on every access with no caching, so values written by putUser are seen at
    // once.
    override val userId: String
        get() = appPrefsRepository.userId

    override val apiKey: String
        get() = appPrefsRepository.apiKey

    override fun getFreeMedalCount(): Flowable<Int> = appPrefsRepository.freeMedalCountSubject

    override fun getSpMedalCount(): Flowable<Int> = appPrefsRepository.spMedalCountSubject

    override fun getPointCount(): StateFlow<Int> = appPrefsRepository.pointCountAsFlow

    // True only in the READY state. onFreeMedalUsed moves ELIGIBLE to READY, and
    // onFreeMedalRecoveryTimeDialogShown moves READY to INELIGIBLE.
    override fun getShouldShowFreeMedalRecoveryTimeDialog(): Boolean =
        appPrefsRepository.displayRecoveryTimeStatus == RecoveryTimeDisplayStatus.READY

    // Only guests ever get true. For a guest, the dialog becomes due again once the device clock
    // has moved at least the interval past the last saved show time, and the comparison is
    // inclusive. Example: if it was saved at time T, the result is false until now reaches T plus
    // the interval. If the clock is set back, the difference goes negative and the result stays
    // false.
    override val shouldShowRequestSignUpDialog: Boolean
        get() {
            if (!isGuestUser) {
                return false
            }
            val now = System.currentTimeMillis()
            val shownTime = appPrefsRepository.requestSignUpDialogShownMillis
            return now - shownTime >= SHOW_REQUEST_SIGNUP_DIALOG_INTERVAL_MILLIS
        }

    override fun getFreeMedalAndWaitingFreeReadCount(): Int = appPrefsRepository.freeMedalAndTicketReadCount

    override fun getRegisteredMailAddress(): String? = appPrefsRepository.loginEmail

    override fun getReviewDialogShownCount(): Int = appPrefsRepository.reviewDialogShownCount

    override val isSignedIn: Boolean get() = userRepository.isSignedIn()

    override val isGuestUser: Boolean get() = userRepository.isGuestUser()

    override val isLoggedIn: Boolean get() = userRepository.isLoggedIn()

    override fun isLoggedInWithTwitter(): Boolean = userRepository.isLoggedInWithTwitter()

    override fun isLoggedInWithEmail(): Boolean = userRepository.isLoggedInWithEmail()

    override fun isLoggedInWithApple(): Boolean = userRepository.isLoggedInWithApple()

    override fun hasShownOnBoarding(): Boolean = appPrefsRepository.hasShownOnBoarding

    override fun showOnBoarding() {
        appPrefsRepository.hasShownOnBoarding = true
    }

    override fun hasApiKey(): Boolean = apiKey.isNotEmpty()

    // Uses the locally stored count, so the answer reflects the last putUser or deleteFreeMedal
    // rather than a fresh server value.
    override fun hasFreeMedal(): Boolean = appPrefsRepository.freeMedalCount > 0

    override fun deleteDownloadData() {
        userRepository.deleteDownloadData()
    }

    // A failed getUser is swallowed and leaves preferences untouched. onSuccess runs outside the
    // runCatching block, so an exception thrown by putUser itself still propagates.
    override suspend fun syncUser() {
        runCatching {
            userRepository.getUser().await()
        }.onSuccess(::putUser)
    }

    // Each revenue model has its own flag, read back by hasShownHelpDialog, and the when covers
    // all three values.
    override fun onHelpDialogShown(revenueModelType: RevenueModelType) {
        when (revenueModelType) {
            RevenueModelType.MEDAL -> appPrefsRepository.hasShownMedalComicHelpDialog = true
            RevenueModelType.TICKET -> appPrefsRepository.hasShownTicketComicHelpDialog = true
            RevenueModelType.SELL -> appPrefsRepository.hasShownSellComicHelpDialog = true
        }
    }

    override fun hasShownHelpDialog(revenueModelType: RevenueModelType): Boolean =
        when (revenueModelType) {
            RevenueModelType.MEDAL -> appPrefsRepository.hasShownMedalComicHelpDialog
            RevenueModelType.TICKET -> appPrefsRepository.hasShownTicketComicHelpDialog
            RevenueModelType.SELL -> appPrefsRepository.hasShownSellComicHelpDialog
        }

    // Single.defer delays the checks until subscription, so they see preferences as they are then,
    // not when the Single was built. On a valid user, an incremental sync starts from the stored
    // last-fetched time. Any error other than UnauthorizedUserException still yields VALID_USER,
    // so startup continues on cached data, while an unauthorized error fails the Single.
    override fun createOrGetUserIfNeeded(): Single<UserService.UserStatus> =
        Single.defer {
            when {
                isValidUser() -> {
                    crashlyticsService.log("通常起動")
                    syncUserData(appPrefsRepository.purchasedStoreBooksLastFetchedMillis)
                        .toSingleDefault(UserService.UserStatus.VALID_USER)
                        .onErrorResumeNext { error ->
                            when (error) {
                                is UnauthorizedUserException -> Single.error(error)
                                else -> Single.just(UserService.UserStatus.VALID_USER)
                            }
                        }
                }

                else -> when (val backupStatus = backupRepository.getBackupStatus()) {
                    is BackupStatus.Exist<*> -> {
                        // Server time is fetched first and handed to loadUserDataFromBackup. The
                        // reinstall chain is deferred so that hasApiKey is checked only after the
                        // backup has been loaded into preferences. Building it eagerly would test
                        // the key from before the restore.
                        crashlyticsService.log("バックアップからの復帰")
                        serverTimeService.getServerTime().flatMapCompletable {
                            Completable.fromAction {
                                backupRepository.loadUserDataFromBackup(it, backupStatus)
                            }
                        }.andThen(Single.defer { createOrGetReinstallChain() })
                    }

                    // The broken backup is deleted before a new user is created. This path reports
                    // REINSTALL_USER, not NEW_USER, and isNewUser is not set.
                    BackupStatus.Broken -> {
                        crashlyticsService.log("バックアップの破損")
                        Completable.fromAction(backupRepository::deleteBackup)
                            .andThen(createUser(refresh = false))
                            .map { UserService.UserStatus.REINSTALL_USER }
                    }

                    // isNewUser is set only after createUser has stored the user, so a failed
                    // creation leaves it unchanged. The login path later clears it.
                    BackupStatus.NotExist -> createUser(refresh = true).map {
                        appPrefsRepository.isNewUser = true
                        UserService.UserStatus.NEW_USER
                    }
                }
            }
        }

    // If the restored backup brought an API key, a full sync runs with no last-fetched time.
    // Without a key, a fresh server user is created, and both branches report REINSTALL_USER.
    private fun createOrGetReinstallChain(): Single<UserService.UserStatus> =
        when {
            hasApiKey() -> syncUserData()
                .toSingleDefault(UserService.UserStatus.REINSTALL_USER)

            else -> createUser(refresh = false)
                .map { UserService.UserStatus.REINSTALL_USER }
        }

    // Server time is fetched before the repository call. That date becomes lastRecoveryTime just
    // before putUser stores the user, which gives fixLastRecoveryTimeIfNeeded nothing to repair
    // for new users. The Single carries Unit because putUser returns Unit.
    private fun createUser(refresh: Boolean): Single<Unit> {
        return serverTimeService.getServerTime()
            .flatMap { currentDate ->
                userRepository.createUser(refresh)
                    .map { user ->
                        appPrefsRepository.lastRecoveryTime = currentDate
                        putUser(user)
                    }
            }
    }

    // Only local flags and the membership property change here, with no server call.
    // saveLoginStatusForTwitter and saveLoginStatusForEmail follow the same pattern.
    override fun saveLoginStatusForApple() {
        appPrefsRepository.isGuestUser = false
        appPrefsRepository.isLoggedInWithApple = true
        userPropertyManager.sendMembershipStatus(MemberStatus.REGISTERED_MEMBER)
    }

    // The steps run in order: server reset, three cache invalidations bridged from suspend
    // functions, then new user creation. A failure at any step stops the chain before createUser.
    override fun resetUser(): Single<UserService.UserStatus> =
        userRepository.resetUserData()
            .andThen(rxCompletable { movieService.invalidateMedalUsableMovieCountCache() })
            .andThen(rxCompletable { dailyBonusMovieService.invalidateUsableDailyBonusMovieCountCache() })
            .andThen(rxCompletable { loginBonusMovieService.invalidateUsableLoginBonusMovieCountCache() })
            .andThen(createUser(refresh = false))
            .map { UserService.UserStatus.RESET_USER }

    override fun setUserAsGuest() {
        appPrefsRepository.isGuestUser = true
        userPropertyManager.sendMembershipStatus(MemberStatus.GUEST_MEMBER)
    }

    // loginByEmail and loginByApple follow the same route: the repository login Single feeds
    // doTasksAfterLogin, which imports server data, stores the user and clears isNewUser.
    override fun loginByTwitter(twitterId: String, token: String, secret: String): Completable =
        userRepository.loginByTwitter(twitterId, token, secret)
            .doTasksAfterLogin()

    override fun saveLoginStatusForTwitter() {
        appPrefsRepository.isGuestUser = false
        appPrefsRepository.isLoggedInWithTwitter = true
        userPropertyManager.sendMembershipStatus(MemberStatus.REGISTERED_MEMBER)
    }

    override fun loginByEmail(email: String, password: String): Completable =
        userRepository.loginByEmail(email, password)
            .doTasksAfterLogin()

    override fun loginByApple(code: String): Completable =
        userRepository.loginByApple(code)
            .doTasksAfterLogin()

    override fun saveLoginStatusForEmail(email: String) {
        appPrefsRepository.isGuestUser = false
        appPrefsRepository.loginEmail = email
        userPropertyManager.sendMembershipStatus(MemberStatus.REGISTERED_MEMBER)
    }

    // Clears only the local count and the reported property. Nothing here tells the server.
    override fun deleteFreeMedal() {
        appPrefsRepository.freeMedalCount = 0
        userPropertyManager.sendFreeMedalCount(0)
    }

    override fun incrementReviewDialogShownCount() {
        appPrefsRepository.reviewDialogShownCount += 1
    }

    // Only READY moves to INELIGIBLE and any other state is left alone, so repeated calls are
    // harmless.
    override fun onFreeMedalRecoveryTimeDialogShown() {
        if (appPrefsRepository.displayRecoveryTimeStatus == RecoveryTimeDisplayStatus.READY) {
            appPrefsRepository.displayRecoveryTimeStatus = RecoveryTimeDisplayStatus.INELIGIBLE
        }
    }

    override fun saveRequestSignUpDialogShownMillis() {
        appPrefsRepository.requestSignUpDialogShownMillis = System.currentTimeMillis()
    }

    // Only ELIGIBLE re-arms to READY, so once the dialog has been shown and the state is
    // INELIGIBLE, using a medal no longer brings it back.
    override fun onFreeMedalUsed() {
        if (appPrefsRepository.displayRecoveryTimeStatus == RecoveryTimeDisplayStatus.ELIGIBLE) {
            appPrefsRepository.displayRecoveryTimeStatus = RecoveryTimeDisplayStatus.READY
        }
    }

    override fun incrementFreeMedalAndTicketReadCount() {
        appPrefsRepository.freeMedalAndTicketReadCount += 1
    }

    override fun getNonce(): Single<String> =
        userRepository.getNonce()
            .map { it.nonce }

    // Asks the server for the current user and answers from that object without calling putUser,
    // so local login flags stay as they were. FACEBOOK is checked only against the server user.
    override fun checkLoginStatus(type: LoginType): Single<Boolean> =
        userRepository.getUser()
            .map { user ->
                when (type) {
                    LoginType.EMAIL -> user.isLoggedInWithEmail()
                    LoginType.TWITTER -> user.isLoggedInWithTwitter()
                    LoginType.FACEBOOK -> user.isLoggedInWithFacebook()
                    LoginType.APPLE -> user.isLoggedInWithApple()
                }
            }

    // putUser runs only after doTasksAfterLoginForUser has completed all of its local writes, and
    // isNewUser is cleared last. A failure anywhere leaves isNewUser and the stored user
    // untouched.
    private fun Single<User>.doTasksAfterLogin(): Completable =
        flatMap(::doTasksAfterLoginForUser)
            .map(::putUser)
            .flatMapCompletable {
                Completable.fromAction { appPrefsRepository.isNewUser = false }
            }

    // Single.zip subscribes to all nine sources and fails as a whole if any of them fails, so none
    // of the local writes in flatMap run on such a failure. Nine is the most sources a single zip
    // overload accepts, so adding one needs restructuring. The saving-time and premium-ticket
    // results are discarded. The mission values arrive as Result objects and are handed on
    // unchanged to the update steps.
    private fun doTasksAfterLoginForUser(user: User): Single<User> {
        return Single.zip(
            purchasedStoreBooksRemoteRepository.findPurchasedStoreBooks(),
            serverTimeService.getServerTime(),
            bonusMedalService.fetchBonusMedalCount(user),
            rxSingle { savingTimeItemCountTask(this@UserServiceImpl, user) },
            rxSingle { premiumTicketCountTask(this@UserServiceImpl, user) },
            rxSingle { missionSyncTask(this@UserServiceImpl, user) },
            rxSingle { newUserMissionStepsTask(this@UserServiceImpl, user) },
            rxSingle { comebackMissionStepsTask(this@UserServiceImpl, user) },
            rxSingle { newUserMissionLogsTask(this@UserServiceImpl, user) }
        ) { purchasedBooks, serverDate, bonusMedalCount, _, _, missionResult, newUserMissionResult, comebackMissionResult, newUserMissionLogStatusEntity ->
            LoginData(
                purchasedBooks,
                serverDate,
                bonusMedalCount,
                missionResult,
                newUserMissionResult,
                comebackMissionResult,
                newUserMissionLogStatusEntity,
            )
        }
            .flatMap { data ->
                val purchasedBooks = data.purchasedBooks
                val serverDate = data.serverDate
                val bonusMedalCount = data.bonusMedalCount
                val missionResult = data.missionResult
                val newUserMissionResult = data.newUserMissionResult
                val comebackMissionResult = data.comebackMissionResult
                val newUserMissionLogStatusEntity = data.newUserMissionLogStatusEntity
                // Each andThen subscribes to the next step only after the previous one completes,
                // so the order written here is the order executed. Notifications are cancelled and
                // local login data deleted before anything is inserted. Any error skips all
                // remaining steps, and with them putUser.
                rxCompletable {
                    cancelNotificationsTask(this@UserServiceImpl)
                }
                    .andThen(userRepository.deleteLocalDataWhenLogin())
                    // ミッションについて
                    .andThen(
                        rxCompletable {
                            insertMissionTask(this@UserServiceImpl, missionResult)
                        },
                    )
                    // 新規アカウントキャンペーンのミッションについて
                    .andThen(
                        rxCompletable {
                            updateNewUserMissionLogsTask(this@UserServiceImpl, newUserMissionResult)
                        },
                    )
                    // 新規アカウントキャンペーンのミッション2について
                    .andThen(
                        rxCompletable {
                            saveNewUserMissionLogStatus(newUserMissionLogStatusEntity)
                        },
                    )
                    // 復活ミッションについて
                    .andThen(
                        rxCompletable {
                            updateComebackMission(comebackMissionResult)
                        },
                    )
                    // ストアを再度再取得させるようにする
                    .andThen(
                        Completable.fromAction {
                            appPrefsRepository.lastSyncedComicsMasterDate = ""
                            appPrefsRepository.lastSyncedUpdatedComicsDate = ""
                            appPrefsRepository.hasSyncedReadComics = false
                            appPrefsRepository.lastFcmTokenRegisteredTime = 0
                        },
                    )
                    // ログインしたユーザーの購入済みストアの漫画をDBに入れる
                    .andThen(purchasedStoreBooksLocalRepository.insertPurchasedStoreBooks(purchasedBooks, serverDate))
                    .andThen(
                        Completable.fromAction {
                            // The server date, not device time, becomes the baseline that
                            // createOrGetUserIfNeeded later passes to syncUserData for the
                            // incremental purchased-books fetch.
                            appPrefsRepository.purchasedStoreBooksLastFetchedMillis = serverDate.time
                        }
                    )
                    .andThen(Completable.fromAction {
                        appPrefsRepository.savePurchaseHistory = false
                    })
                    .andThen(bonusMedalService.insertBonusMedal(bonusMedalCount.key, bonusMedalCount.medalCount, bonusMedalCount.expiresAt))
                    .toSingleDefault(user)
            }
    }

    // Holds the seven zip results used after login. The two discarded task results have no field.
    data class LoginData(
        val purchasedBooks: List<StoreBookPurchaseHistoryEntity>,
        val serverDate: Date,
        val bonusMedalCount: BonusMedalCount,
        val missionResult: Result<Mission?>,
        val newUserMissionResult: Result<NewUserMission>,
        val comebackMissionResult: Result<ComebackMission>,
        val newUserMissionLogStatusEntity: Result<NewUserMissionLogStatusEntity>,
    )

    // A null last-fetched time is passed straight to findPurchasedStoreBooks, which is how the
    // reinstall chain requests a full fetch. Single.just evaluates its argument immediately, so
    // startSync runs when syncUserData is called, not when the Completable is subscribed. Its
    // result is ignored, as are the saving-time and premium-ticket counts.
    private fun syncUserData(purchasedStoreBooksLastFetchedMillis: Long? = null): Completable =
        Single.zip(
            userRepository.getUser(),
            purchasedStoreBooksRemoteRepository.findPurchasedStoreBooks(purchasedStoreBooksLastFetchedMillis),
            serverTimeService.getServerTime(),
            bonusMedalService.fetchBonusMedalCount(),
            userPointRepository.fetchTotalPointCount(),
            Single.just(firstCoinPurchaseEventService.startSync()),
            rxSingle {
                savingTimeItemService.fetchSavingTimeItemCount()
            },
            rxSingle {
                premiumTicketService.fetchPremiumTicketCount()
            }
        ) { user, purchasedStoreBooks, serverDate, bonusMedalCount, totalPointCount, _, _, _ ->
            UserData(
                user = user,
                purchasedStoreBooks = purchasedStoreBooks,
                serverDate = serverDate,
                bonusMedalCount = bonusMedalCount,
                totalPointCount = totalPointCount,
            )
        }.flatMapCompletable { data ->
            val user = data.user
            val purchasedStoreBooks = data.purchasedStoreBooks
            val serverDate = data.serverDate
            val bonusMedalCount = data.bonusMedalCount
            val totalPointCount = data.totalPointCount
            // The order matters. Books and their fetch time are stored first. The recovery time is
            // repaired before putUser, the bonus medals are inserted, and the point count is
            // written. Bookshelf and notification work runs last.
            purchasedStoreBooksLocalRepository.insertPurchasedStoreBooks(purchasedStoreBooks, serverDate)
                .andThen(
                    Completable.fromAction {
                        appPrefsRepository.purchasedStoreBooksLastFetchedMillis = serverDate.time
                    }
                )
                .andThen(fixLastRecoveryTimeIfNeeded())
                .andThen(Completable.fromCallable { putUser(user) })
                .andThen(bonusMedalService.insertBonusMedal(bonusMedalCount.key, bonusMedalCount.medalCount, bonusMedalCount.expiresAt))
                .andThen(
                    Completable.fromAction {
                        // This overwrites the pointCount that putUser has just copied from
                        // user.pointCount, so the total from fetchTotalPointCount is what stays
                        // stored. The point property sent during putUser still carries
                        // user.pointCount.
                        appPrefsRepository.pointCount = totalPointCount
                    },
                )
                .andThen(
                    rxCompletable {
                        // These three calls run in one coroutine, one after another, so a throw
                        // while adding books to the bookshelf skips both notification
                        // registrations. On the normal-start path such an error still ends in
                        // VALID_USER.
                        addPurchasedStoreBooksToBookshelf(purchasedStoreBooks)
                        freemiumReadLaterNotificationService.reRegisterNotifications()
                        newUserInstallNotificationService.registerAllNotification()
                    },
                )
        }

    override fun getTotalCoinCount(): Flowable<Int> = appPrefsRepository.totalCoinCountSubject

    internal fun putUser(user: User) {
        // The old key is captured before apiKey is overwritten below, so the later comparison can
        // tell whether the server issued a new key.
        val oldApiKey = apiKey

        appPrefsRepository.userId = user.id
        appPrefsRepository.coinCount = user.coinCount
        appPrefsRepository.bonusCoinCount = user.bonusCoinCount
        appPrefsRepository.freeMedalCount = user.freeMedalCount
        appPrefsRepository.spMedalCount = user.spMedalCount
        appPrefsRepository.nickname = user.nickname
        appPrefsRepository.handoverKey = user.handoverKey
        appPrefsRepository.friendCode = user.friendCode
        appPrefsRepository.isChargedCoin = user.charged
        appPrefsRepository.apiKey = user.apiKey
        appPrefsRepository.deviceId = user.deviceId
        appPrefsRepository.pointCount = user.pointCount
        appPrefsRepository.isGivenWelcomeMedal = user.welcomeMedalGiven

        // 本登録ユーザー・登録中ユーザーかどうかの保存
        appPrefsRepository.loginEmail = user.email
        appPrefsRepository.isLoggedInWithTwitter = user.isLoggedInWithTwitter()
        appPrefsRepository.isLoggedInWithApple = user.isLoggedInWithApple()

        // A signed-in user always clears the guest flag. A user who is not signed in becomes a
        // guest only if they have charged coins and were not already a guest; otherwise the flag
        // is kept. Example: not signed in, charged true, flag false gives true. With charged
        // false, the flag stays false.
        if (user.isSignedIn()) {
            appPrefsRepository.isGuestUser = false
        } else if (!appPrefsRepository.isGuestUser && user.charged) {
            appPrefsRepository.isGuestUser = true
        }

        appPrefsRepository.lastResetMillis = user.resetAt

        // A changed key deletes the old backup, and a backup is then saved in every case. Example:
        // after createUser returns a new key, the old backup is removed before the new one is
        // written.
        if (oldApiKey != user.apiKey) {
            backupRepository.deleteBackup()
        }
        backupRepository.saveUserDataToBackup()

        // The id is registered only after preferences are written, so the log id matches the
        // stored user.
        registerUserId(user.id)
        sendUserPropertyAfterPutUser(user)
    }

    private fun registerUserId(id: String) {
        crashlyticsService.setUserId(id)
    }

    // Membership is computed from isGuestUser after putUser has updated it. Coins are reported as
    // a sum: 10 coins plus 5 bonus coins is sent as 15.
    private fun sendUserPropertyAfterPutUser(user: User) {
        userPropertyManager.sendCoinPurchaseStatus(if (user.charged) CoinPurchaseStatus.PURCHASED else CoinPurchaseStatus.NOT_PURCHASED)
        userPropertyManager.sendMembershipStatus(
            when {
                user.isSignedIn() -> MemberStatus.REGISTERED_MEMBER
                appPrefsRepository.isGuestUser -> MemberStatus.GUEST_MEMBER
                else -> MemberStatus.NON_MEMBER
            }
        )
        userPropertyManager.sendFreeMedalCount(user.freeMedalCount)
        userPropertyManager.sendSpMedalCount(user.spMedalCount)
        userPropertyManager.sendCoinCount(user.coinCount + user.bonusCoinCount)
        userPropertyManager.sendPointCount(user.pointCount)
    }

    // Completable.defer reads lastRecoveryTime at subscription, after the earlier sync steps have
    // run. When the value is null, the exception is only logged, not thrown, and the value is
    // filled from server time. An error from getServerTime fails the sync chain.
    private fun fixLastRecoveryTimeIfNeeded(): Completable =
        Completable.defer {
            if (appPrefsRepository.lastRecoveryTime != null) {
                Completable.complete()
            } else {
                crashlyticsService.logException(IllegalStateException("lastRecoveryTime is null!"))
                serverTimeService
                    .getServerTime()
                    .map {
                        appPrefsRepository.lastRecoveryTime = it
                    }
                    .ignoreElement()
            }
        }

    // Bundles the five zip results that the sync steps use, leaving out the discarded ones.
    data class UserData(
        val user: User,
        val purchasedStoreBooks: List<StoreBookPurchaseHistoryEntity>,
        val serverDate: Date,
        val bonusMedalCount: BonusMedalCount,
        val totalPointCount: Int,
    )
}
