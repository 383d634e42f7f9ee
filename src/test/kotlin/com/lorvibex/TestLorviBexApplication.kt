package com.lorvibex

import com.google.firebase.provider.FirebaseInitProvider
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
        // and a new device: the shared storage, where the app keeps its user's backup, starts empty (Robolectric keeps it
        // for the whole JVM)
        java.io.File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_MOVIES).deleteRecursively()
        com.lorvibex.testing.AppHost.reviveComposeDispatchers()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$packageName.firebaseinitprovider")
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
