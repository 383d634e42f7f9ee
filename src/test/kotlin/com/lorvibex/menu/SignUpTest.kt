package com.lorvibex.menu

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.lorvibex.R
import com.lorvibex.activity.SignUpActivity
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.fragments.member.SignUpFragment
import com.lorvibex.freemium.Freemium
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/** Sign-up by the router's link: a guest registers a mail address, activates it with the mailed code and a password. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * Retrofit on Android (Dalvik) hands a Call's callbacks to the main thread, as the sign-up page expects; on the
     * JVM it calls them on OkHttp's thread. Here the app's Retrofit behind [api] does as on Android.
     */
    private fun callbacksOnTheMainThread(api: Any) {
        val handler = Proxy.getInvocationHandler(api)
        val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
        val factory = retrofit.callAdapterFactories().first { it.javaClass.simpleName == "DefaultCallAdapterFactory" }
        val main = Handler(Looper.getMainLooper())
        factory.javaClass.getDeclaredField("callbackExecutor").apply { isAccessible = true }.set(factory, Executor { main.post(it) })
    }

    @Test
    fun aGuestRegistersAMailAddressActivatesItAndIsLoggedIn() {
        val signUp = AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_SIGNUP")), until = SignUpActivity::class.java)
        AppHost.idle()
        callbacksOnTheMainThread((signUp as SignUpActivity).supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().single().lorviBexApi)
        signUp.findViewById<EditText>(R.id.edit_register_email).setText("new.reader@example.com")
        signUp.findViewById<View>(R.id.button_signup_email).performClick()
        AppHost.idle()
        // the backend answered with an activation key: the activation page asks for the mailed code and a password
        signUp.findViewById<EditText>(R.id.editCode).setText("000000")
        signUp.findViewById<EditText>(R.id.editPassword).setText("lantern2tower")
        signUp.findViewById<View>(R.id.buttonActivation).performClick()
        AppHost.idle()
        assertTrue(Freemium.texts(signUp).toString(), signUp.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
        assertEquals("new.reader@example.com", AppPrefs.get(signUp).loginEmail)
        // the backend's user of the app is the member now: its mail and password
        assertEquals("new.reader@example.com", Freemium.backendUser("email"))
        assertEquals("lantern2tower", Freemium.backendUser("password"))
    }
}
