package com.lorvibex

import com.google.firebase.provider.FirebaseInitProvider
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.system.exitProcess

/**
 * Robolectric creates this in place of LorviBexApplication (its "Test" prefix rule). Android installs the manifest's
 * content providers before Application.onCreate; Robolectric does not, so this does it for the one the start needs
 * (FirebaseInitProvider, which initializes FirebaseApp from the google_app_id resources).
 */
class TestLorviBexApplication : LorviBexApplication() {
    override fun onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$packageName.firebaseinitprovider")
        // The AppsFlyer SDK runs its tracking from an encrypted dex that the JVM cannot load, so its worker threads throw
        // (a deep link, a launch event); Crashlytics hands such a throw to this handler. Those threads just end, as on a
        // JVM; any other uncaught throw ends the process, as Crashlytics does with no handler before it.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            e.printStackTrace()
            if (e.stackTrace.none { it.className.startsWith("com.appsflyer.internal.") }) exitProcess(1)
            System.err.println("AppsFlyer worker ${thread.name} ended: $e")
        }
        // The device is online: its network offers internet (Robolectric's default network has no capabilities, and
        // Coil then asks only its cache).
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        super.onCreate()
    }
}
