package com.lorvibex

import com.google.firebase.provider.FirebaseInitProvider
import com.lorvibex.data.utils.getPurchasedStoreBookFile
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Robolectric creates this in place of LorviBexApplication (its "Test" prefix rule). Android installs the manifest's
 * content providers before Application.onCreate; Robolectric does not, so this does it for the ones the app needs
 * (FirebaseInitProvider, which initializes FirebaseApp from the google_app_id resources; androidx.startup's, which
 * starts ProcessLifecycleOwner).
 */
class TestLorviBexApplication : LorviBexApplication() {
    override fun onCreate() {
        // the stand-in backend first: it makes the TLS trust store that the JVM reads at its first TLS call, which the
        // app may make while it starts
        com.lorvibex.testing.AppHost.backend
        // each test is a new process: the preferences singleton must not keep the store of an earlier test's Application
        com.lorvibex.data.prefs.AppPrefs::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // nor the databases' singletons an earlier test's files
        for (db in listOf(com.lorvibex.data.db.room.AppDatabase::class, com.lorvibex.data.db.room.store.StoreDatabase::class,
                com.lorvibex.data.db.room.purchasedstorebook.PurchasedStoreBookDatabase::class, com.lorvibex.bridevel.BrideVelDatabase::class))
            db.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // and a new device: the shared storage, where the app keeps its user's backup, starts empty (Robolectric keeps it
        // for the whole JVM)
        java.io.File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_MOVIES).deleteRecursively()
        // (with the store volumes downloaded there)
        getPurchasedStoreBookFile("-").parentFile?.deleteRecursively()
        // and the rewarded ads' process-wide objects start empty: an earlier test's wrapper left loading would never load
        // again, and its activity's collector would take this test's ad events
        com.lorvibex.ads.admob.rewardedad.RewardedAdWrappers.clear()
        val adEvents = com.lorvibex.ads.admob.rewardedad.RewardedAdEventChannels
        (adEvents.javaClass.getDeclaredField("channels").apply { isAccessible = true }.get(adEvents) as MutableMap<*, *>).clear()
        com.lorvibex.ads.admob.rewardedad.RewardedAdObserver.rewardedAdEvent = null
        com.lorvibex.testing.AppHost.reviveComposeDispatchers()
        // Frames wait for the clock, which AppHost.idle moves: a frame that moved the clock itself would keep an endless
        // animation (a progress indicator on a loading screen) going, and an idle would never end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$packageName.firebaseinitprovider")
        // androidx.startup runs its initializers once a process, and ProcessLifecycleOwner counts the process's activities:
        // both start anew, so this Application's activities (not an earlier test's) tell when the app is in the foreground
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val processOwner = androidx.lifecycle.ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
                "registry" to androidx.lifecycle.LifecycleRegistry(processOwner)))
            processOwner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(processOwner, value)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "$packageName.androidx-startup")
        // The device is online: its network offers internet (Robolectric's default network has no capabilities, and
        // Coil then asks only its cache).
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        super.onCreate()
    }
}
