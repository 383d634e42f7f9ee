package com.lorvibex

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * Robolectric creates this in place of LorviBexApplication (its "Test" prefix rule). Android installs the manifest's
 * content providers before Application.onCreate; Robolectric does not, so this does it for the one the start needs
 * (FirebaseInitProvider, which initializes FirebaseApp from the google_app_id resources).
 */
class TestLorviBexApplication : LorviBexApplication() {
    override fun onCreate() {
        com.lorvibex.testing.AppHost.reviveComposeDispatchers()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$packageName.firebaseinitprovider")
        super.onCreate()
    }
}
