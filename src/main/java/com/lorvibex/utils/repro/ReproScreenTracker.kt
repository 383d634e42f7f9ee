/*
 * Sends a Repro screen event whenever a mapped activity or fragment appears. At app start it
 * registers activity lifecycle callbacks, which attach fragment callbacks to each activity. Each
 * BaseActivity or BaseFragment gets a subscription to its appeared stream. That subscription looks
 * up its class, sends the event through track2 and is stored by hashCode until the screen is
 * destroyed.
 */
package com.lorvibex.utils.repro

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorvibex.LorviBexApplication
import com.lorvibex.activity.BaseActivity
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.fragments.BaseFragment
import com.lorvibex.fragments.member.SignUpFragment
import com.lorvibex.fragments.menu.MenuPresentBoxFragment
import com.lorvibex.fragments.menu.MyPageFragment
import com.lorvibex.initializer.AppInitializer
import com.lorvibex.library.util.EmptyActivityLifecycleCallbacks
import com.lorvibex.presentation.home.HomeFragment
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.store.top.StoreTopFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import timber.log.Timber

@Singleton
class ReproScreenTracker @Inject constructor(
    private val eventTracker: ReproEventTracking,
) : AppInitializer {

    /**
     * Lookups use the exact runtime class, so a subclass of a listed fragment matches nothing and
     * is not tracked.
     */
    private val fragmentEvents = ArrayMap<KClass<out Fragment>, ReproEvents>().apply {
        put(HomeFragment::class, ReproEvents.SCREEN_HOME)
        put(SignUpFragment::class, ReproEvents.SCREEN_SIGN_UP)
        put(StoreTopFragment::class, ReproEvents.SCREEN_STORE_TOP)
        put(MyPageFragment::class, ReproEvents.SCREEN_MENU)
        put(MenuPresentBoxFragment::class, ReproEvents.SCREEN_PRESENT_BOX)
    }

    private val activityEvents = ArrayMap<KClass<out Activity>, ReproEvents>().apply {
        put(MedalRewardActivity::class, ReproEvents.SCREEN_MEDAL_REWARD)
        put(CoinPurchaseActivity::class, ReproEvents.SCREEN_PURCHASE_COIN)
    }

    override fun init(application: LorviBexApplication) {
        // The one callback object holds a single disposables map, shared by activity and fragment
        // subscriptions alike.
        application.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            // 画面ごとの購読を hashCode をキーに保持する
            private val disposables = SparseArrayCompat<Disposable>()

            // This single instance is registered on every FragmentActivity and removed from each
            // when it is destroyed.
            private val fragmentLifecycleCallbacks =
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        // Only BaseFragment has appeared, so other fragments are never tracked.
                        if (f !is BaseFragment) return
                        disposables.put(
                            f.hashCode(),
                            f.appeared.flatMap<ReproEvents> {
                                fragmentEvents.getOrDefault(f::class, null)
                                    ?.let { Observable.just(it) }
                                    ?: Observable.never()
                            }.subscribeBy(
                                onError = { Timber.e(it) },
                                onNext = {
                                    eventTracker.track2(it, null)
                                }
                            )
                        )
                    }

                    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                        // Dispose first, then drop the entry; for a fragment that was never
                        // subscribed, the lookup is null and the remove does nothing.
                        disposables[f.hashCode()]?.dispose()
                        disposables.remove(f.hashCode())
                    }
                }

            // Passing true also reports fragments nested inside other fragments.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
                // Only BaseActivity has appeared.
                if (activity is BaseActivity) {
                    disposables.put(
                        activity.hashCode(),
                        activity.appeared.flatMap<ReproEvents> {
                            activityEvents.getOrDefault(activity::class, null)
                                ?.let { Observable.just(it) }
                                ?: Observable.never()
                        }.subscribeBy(
                            onError = { Timber.e(it) },
                            onNext = {
                                eventTracker.track2(it, null)
                            }
                        )
                    )
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Fragments are destroyed after this callback, so unregister once they are gone.
                (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                    Handler(Looper.getMainLooper()).post {
                        fm.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
                    }
                }
                // Activities that are not a BaseActivity never stored a subscription, so this
                // lookup finds nothing to dispose.
                disposables[activity.hashCode()]?.dispose()
                disposables.remove(activity.hashCode())
            }
        })
    }
}
