/*
 * Turns screen appearances into Firebase Analytics "screenview" events, with user,
 * previous-screen, environment and module parameters. The init block fills two lookup tables that
 * map activity and fragment classes to screens. It also hooks the process lifecycle, activity
 * lifecycle and fragment lifecycle so that each tracked screen emits through send whenever its
 * appeared stream fires. send reads the previous screen from GtmScreenHolder, builds the bundle,
 * then saves the new screen as the next previous screen. Events logged before a user id exists are
 * queued and flushed with the first event sent after the id becomes non-blank.
 */
package com.lorvibex.utils.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.collection.SimpleArrayMap
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvibex.LorviBexApplication
import com.lorvibex.activity.BaseActivity
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.activity.MenuPresentBoxActivity
import com.lorvibex.activity.SignUpActivity
import com.lorvibex.activity.TrialReadingActivity
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.fragments.BaseFragment
import com.lorvibex.fragments.member.CoinPurchaseConfirmationFragment
import com.lorvibex.fragments.member.DeleteAccountFragment
import com.lorvibex.fragments.member.MailRegistrationFragment
import com.lorvibex.fragments.member.MemberInfoFragment
import com.lorvibex.fragments.member.ResetPasswordFragment
import com.lorvibex.fragments.member.SignInWithAppleFragment
import com.lorvibex.fragments.menu.MenuFileManagerFragment
import com.lorvibex.fragments.menu.MyPageFragment
import com.lorvibex.library.util.EmptyActivityLifecycleCallbacks
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailActivity
import com.lorvibex.presentation.announcement.top.AnnouncementTopActivity
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalActivity
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksFragment
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryFreeBooksFragment
import com.lorvibex.presentation.free.search.FreeSearchActivity
import com.lorvibex.presentation.home.onboard.ads.AdBookActivity
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryActivity
import com.lorvibex.presentation.menu.editpassword.EditPasswordFragment
import com.lorvibex.presentation.menu.login.LoginActivity
import com.lorvibex.presentation.menu.login.twitter.SignInWithTwitterFragment
import com.lorvibex.presentation.menu.mailactivation.MailActivationFragment
import com.lorvibex.presentation.menu.pointhistory.PointHistoryActivity
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsActivity
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryActivity
import com.lorvibex.presentation.newvolume.NewVolumeActivity
import com.lorvibex.presentation.onboard.OnBoardingAdBookActivity
import com.lorvibex.presentation.shortvideo.ShortVideoActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfFragment
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleFragment
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment
import com.lorvibex.presentation.store.feature.StoreFeatureBooksFragment
import com.lorvibex.presentation.store.newbooks.StoreNewBooksFragment
import com.lorvibex.presentation.store.popular.StorePopularBooksFragment
import com.lorvibex.presentation.store.top.StoreTopFragment
import com.lorvibex.utils.Constants

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.ArrayList
import java.util.Date

import kotlin.reflect.KClass

import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so the lifecycle hooks in init are registered once for the injected instance.
 */
@Singleton
class GtmScreenTrackerImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val analytics: FirebaseAnalytics,
    private val screenHolder: GtmScreenHolder,
    private val appPrefsRepository: AppPrefsRepository,
) : GtmScreenTracker {
    /**
     * Set by setModule and consumed by the next send, which resets it to null, so a module tags at
     * most one event.
     */
    private var module: Module? = null
    /**
     * Bundles held back while appPrefsRepository.userId is null or blank; send stamps them with
     * the id, logs them and clears the list once an id is present.
     */
    private val eventsWaitingForUseId = ArrayList<Bundle>()
    /**
     * Keyed by exact fragment KClass; the lookup has no superclass fallback, so a fragment
     * subclass without its own entry is never tracked through this map.
     */
    private val fragmentScreenMap = SimpleArrayMap<KClass<out Fragment>, Screen>()
    /**
     * Used only for BaseActivity instances that are not ObservableScreen; the lookup falls back to
     * the direct superclass only, one level up.
     */
    private val activityScreenMap = SimpleArrayMap<Class<out Activity>, Screen>()

    /**
     * Clears the pending module together with the stored screen, so a module set before a reset
     * cannot be paired with an unrelated previous screen.
     */
    private fun clearPreviousScreen() {
        screenHolder.clearPreviousScreen()
        module = null
    }

    /**
     * Does nothing unless the extra is true; removing it afterwards means a second call with the
     * same intent leaves the previous screen intact.
     */
    override fun clearPreviousScreenIfNeeded(intent: Intent) {
        val startedByLauncherOrSplash = intent.getBooleanExtra("started_by_launch_or_splash", false)
        if (!startedByLauncherOrSplash) return
        clearPreviousScreen()
        intent.removeExtra("started_by_launch_or_splash")
    }

    /**
     * The previous screen must be loaded before savePreviousScreen at the end, otherwise
     * previousScreen would name the screen being sent.
     */
    override fun send(screen: Screen) {
        val lastScreen = screenHolder.loadPreviousScreen()
        val screenName = screen.screenName
        val module = module
        val params = screen.toParams()
        // True only when a module is set, a previous screen exists, and that screen does not list
        // the module as supported; with no previous screen it is false.
        val hasAssignedInvalidModule = module != null && lastScreen != null && !lastScreen.getSupportedModules().contains(module)
        val previousScreen = lastScreen?.screenName ?: ""
        val moduleName = module?.name ?: ""
        screen.getParams().apply {
            putString("userId", appPrefsRepository.userId)
            putString("screenName", screenName)
            putString("previousScreen", previousScreen)
            putString(
                "env",
                if (Constants.IS_PRODUCTION) "production" else "development"
            )
            // previousModule is added only for a valid, non-empty pair, e.g. previous screen name
            // "A" and module name "B" give "A/B"; a missing module or first screen omits the key.
            if (!hasAssignedInvalidModule && previousScreen.isNotEmpty() && moduleName.isNotEmpty()) {
                putString("previousModule", "$previousScreen/$moduleName")
            }
            // A "price" entry is stored as an Int; value.toInt() throws NumberFormatException for
            // a non-integer string such as "9.5".
            for ((key, value) in params) {
                if (key == "price") putInt(key, value.toInt()) else putString(key, value)
            }
            // Queued bundles are logged before the current one, so events reach analytics in the
            // order they were sent.
            val userId = appPrefsRepository.userId
            if (!userId.isNullOrBlank()) {
                for (bundle in eventsWaitingForUseId) {
                    Timber.w("GTM : $this")
                    bundle.putString("userId", appPrefsRepository.userId)
                    analytics.logEvent("screenview", bundle)
                }
                Timber.w("GTM : $this")
                analytics.logEvent("screenview", this)
                eventsWaitingForUseId.clear()
            } else {
                // The bundle itself is queued, not a copy; it gets its userId only when a later
                // send finds a non-blank id.
                eventsWaitingForUseId.add(this)
            }
        }
        // Saved even when the event was queued, so the next send names this screen as previous
        // either way.
        screenHolder.savePreviousScreen(screen)
        this.module = null
    }

    /**
     * Applies only to the next send, and clearPreviousScreen discards it if that runs first.
     */
    override fun setModule(module: Module) {
        this.module = module
    }

    /**
     * The lookup tables must be filled before the callbacks below can fire, since the callbacks
     * read them on each appearance.
     */
    init {
        fragmentScreenMap.put(StoreTopFragment::class, Screen.Store.Top())
        fragmentScreenMap.put(MyPageFragment::class, Screen.Menu.Top())
        fragmentScreenMap.put(FavoriteFreeBooksFragment::class, Screen.Bookshelf.Favorite())
        fragmentScreenMap.put(ReadingHistoryFreeBooksFragment::class, Screen.Bookshelf.ViewHistory())
        fragmentScreenMap.put(PurchaseHistoryFreeBooksFragment::class, Screen.Bookshelf.PurchaseHistory())
        fragmentScreenMap.put(StoreBookshelfTopFragment::class, Screen.Bookshelf.Store.Top())
        fragmentScreenMap.put(AddToBookshelfFragment::class, Screen.Bookshelf.Store.AddToBookshelf())
        fragmentScreenMap.put(DownloadByTitleFragment::class, Screen.Bookshelf.Store.DownloadAll())
        fragmentScreenMap.put(StoreNewBooksFragment::class, Screen.Store.New())
        fragmentScreenMap.put(StorePopularBooksFragment::class, Screen.Store.Popular())
        fragmentScreenMap.put(StoreFeatureBooksFragment::class, Screen.Store.Feature())
        fragmentScreenMap.put(CoinPurchaseConfirmationFragment::class, Screen.Menu.PurchaseNotes())
        fragmentScreenMap.put(MemberInfoFragment::class, Screen.Member.Top())
        fragmentScreenMap.put(MenuFileManagerFragment::class, Screen.Menu.TrialMangaSetting())
        fragmentScreenMap.put(MailRegistrationFragment::class, Screen.Member.EmailRegistration())
        fragmentScreenMap.put(MailActivationFragment::class, Screen.Auth.Signup.Email.Activation())
        fragmentScreenMap.put(EditPasswordFragment::class, Screen.Member.PassChange())
        fragmentScreenMap.put(ResetPasswordFragment::class, Screen.Member.PassReset())
        fragmentScreenMap.put(DeleteAccountFragment::class, Screen.Menu.DeleteAccount())
        activityScreenMap.put(CoinHistoryActivity::class.java, Screen.Menu.PurchaseHistory())
        activityScreenMap.put(MedalRewardActivity::class.java, Screen.Menu.SpMedal())
        activityScreenMap.put(AnnouncementTopActivity::class.java, Screen.Menu.Announcement.Top())
        activityScreenMap.put(AnnouncementDetailActivity::class.java, Screen.Menu.Announcement.Detail())
        activityScreenMap.put(MenuPresentBoxActivity::class.java, Screen.Menu.PresentBox())
        activityScreenMap.put(StorePurchaseHistoryActivity::class.java, Screen.Menu.StoreMangaPurchaseHistory())
        activityScreenMap.put(TrialReadingActivity::class.java, Screen.Menu.DownloadedTrialMangaList())
        activityScreenMap.put(SignUpActivity::class.java, Screen.Auth.Signup.Top())
        activityScreenMap.put(LoginActivity::class.java, Screen.Auth.Login.Top())
        activityScreenMap.put(AdBookActivity::class.java, Screen.Free.Advertisement())
        activityScreenMap.put(OnBoardingAdBookActivity::class.java, Screen.OnBoarding.Ad())
        activityScreenMap.put(BonusMedalActivity::class.java, Screen.BonusMedal)
        activityScreenMap.put(
            PointHistoryActivity::class.java,
            Screen.Menu.PointHistory()
        )
        activityScreenMap.put(
            PromotionEventsActivity::class.java,
            Screen.Menu.PromotionEvents()
        )
        activityScreenMap.put(
            NewVolumeActivity::class.java,
            Screen.StoreNewReleases()
        )
        activityScreenMap.put(FreeSearchActivity::class.java, Screen.Free.SearchTop())
        activityScreenMap.put(ShortVideoActivity::class.java, Screen.ShortVideo())
        // Fires on every process ON_RESUME but sends LaunchApplication only when the stored date
        // string differs from today's. For example, three resumes on one day send one event, and
        // the first resume the next day sends another.
        val launchAppTracker = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_RESUME) return
                val today = Date().toString(DateFormatPattern.YYYYMMDD)
                if (appPrefsRepository.lastSendLaunchAppEventDate != today) {
                    // The date is stored before send so a re-entrant resume on the same day cannot
                    // send twice.
                    appPrefsRepository.lastSendLaunchAppEventDate = today
                    send(Screen.LaunchApplication)
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(launchAppTracker)
        (applicationContext as LorviBexApplication).registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            // Holds each tracked activity's subscription keyed by hashCode, so onActivityDestroyed
            // can dispose the matching one.
            private val disposeArray = SparseArrayCompat<Disposable>(0)

            // Launching SplashActivity resets previous-screen state. Fragment callbacks are
            // registered with recursive set to true, so child fragment managers are covered too.
            // Only BaseActivity instances are subscribed.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is SplashActivity) {
                    clearPreviousScreen()
                }
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
                }

                if (activity !is BaseActivity) return
                // combineLatest emits only after both appeared and screen have emitted. After that
                // it emits again on each appearance, with the latest screen, and on each screen
                // change.
                val screenObservable = if (activity is ObservableScreen) {
                    Observables.combineLatest(activity.appeared, activity.screen) { _, screen -> screen }
                } else {
                    // The table is consulted on every appearance. If there is no entry, that
                    // appearance produces nothing rather than an error.
                    activity.appeared.flatMap({
                        val activityClass = activity.javaClass
                        // Subclasses without their own entry are tracked as their parent activity
                        @Suppress("UNCHECKED_CAST")
                        val screen = activityScreenMap.get(activityClass)
                            ?: activityScreenMap.get(activityClass.superclass as Class<out Activity>)
                        if (screen != null) Observable.just(screen) else Observable.empty()
                    }, Integer.MAX_VALUE)
                }
                // Errors are logged by Timber and end that activity's subscription; later
                // appearances of it are not sent.
                disposeArray.put(
                    activity.hashCode(),
                    screenObservable.subscribeBy(onError = { Timber.e(it) }, onNext = { send(it) })
                )
            }

            // The unregister is posted to the main looper so it runs after this callback returns.
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is FragmentActivity) {
                    // Fragments are destroyed after this callback, so unregister once they are gone.
                    val fm = activity.supportFragmentManager
                    Handler(Looper.getMainLooper()).post {
                        fm.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
                    }
                }
                // Disposing stops further sends for the destroyed activity; removing the key keeps
                // the array from growing with dead entries.
                disposeArray.get(activity.hashCode())?.dispose()
                disposeArray.remove(activity.hashCode())
            }
        })
    }

    /**
     * Declared after init but read only inside the activity callbacks, so it is used when an
     * activity is created, not while the init block runs.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Separate from the activity array; keyed by fragment hashCode for disposal in
        // onFragmentDestroyed.
        private val disposeArray = SparseArrayCompat<Disposable>(0)
        // Same subscription shape as activities, but only BaseFragment instances are tracked and
        // the table lookup uses the exact fragment class.
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f !is BaseFragment) return
            val screenObservable = if (f is ObservableScreen) {
                Observables.combineLatest(f.appeared, f.screen) { _, screen -> screen }
            } else {
                f.appeared.flatMap({
                    val screen = this@GtmScreenTrackerImpl.fragmentScreenMap.get(f::class)
                    if (screen != null) Observable.just(screen) else Observable.empty()
                }, Integer.MAX_VALUE)
            }
            disposeArray.put(
                f.hashCode(),
                screenObservable.subscribeBy(onError = { Timber.e(it) }, onNext = { send(it) })
            )
        }

        // Stops sends from a destroyed fragment and drops its entry.
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            disposeArray.get(f.hashCode())?.dispose()
            disposeArray.remove(f.hashCode())
        }

        // The sign-in fragments are not in the table; their screen is chosen on each resume from
        // the type of the previous screen. For example, a resume after a Screen.Auth.Login screen
        // sends Screen.Auth.Login.Siwa or Screen.Auth.Login.Twitter. Any other previous screen
        // sends nothing for Apple, and anything but a Login screen sends nothing for Twitter.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f is SignInWithAppleFragment) {
                when (this@GtmScreenTrackerImpl.screenHolder.loadPreviousScreen()) {
                    is Screen.Auth.Signup -> send(Screen.Auth.Signup.Siwa())
                    is Screen.Auth.Login -> send(Screen.Auth.Login.Siwa())
                    is Screen.Member -> send(Screen.Member.Sns.Siwa())
                    else -> {
                        /*do nothing*/
                    }
                }
            } else if (f is SignInWithTwitterFragment) {
                if (this@GtmScreenTrackerImpl.screenHolder.loadPreviousScreen() is Screen.Auth.Login) {
                    send(Screen.Auth.Login.Twitter())
                }
            }
        }
    }
}
