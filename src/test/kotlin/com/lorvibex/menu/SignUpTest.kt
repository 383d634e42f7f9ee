package com.lorvibex.menu

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvibex.R
import com.lorvibex.activity.SignUpActivity
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.fragments.member.SignUpFragment
import com.lorvibex.freemium.Freemium
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** Opens sign-up by its link, registers [mail], types the mailed [code] and a password on the activation page. */
    private fun signUp(mail: String, code: String): SignUpActivity {
        val signUp = AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_SIGNUP")), until = SignUpActivity::class.java) as SignUpActivity
        AppHost.idle()
        callbacksOnTheMainThread(signUp.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().single().lorviBexApi)
        signUp.findViewById<EditText>(R.id.edit_register_email).setText(mail)
        signUp.findViewById<View>(R.id.button_signup_email).performClick()
        AppHost.idle()
        // the backend answered with an activation key: the activation page asks for the mailed code and a password
        signUp.findViewById<EditText>(R.id.editCode).setText(code)
        signUp.findViewById<EditText>(R.id.editPassword).setText("lantern2tower")
        signUp.findViewById<View>(R.id.buttonActivation).performClick()
        AppHost.idle()
        return signUp
    }

    @Test
    fun aGuestRegistersAMailAddressActivatesItAndIsLoggedIn() {
        val signUp = signUp("new.reader@example.com", "000000")
        assertTrue(Freemium.texts(signUp).toString(), signUp.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
        assertEquals("new.reader@example.com", AppPrefs.get(signUp).loginEmail)
        // the backend's user of the app is the member now: its mail and password
        assertEquals("new.reader@example.com", Freemium.backendUser("email"))
        assertEquals("lantern2tower", Freemium.backendUser("password"))
    }

    @Test
    fun aWrongActivationCodeIsRefusedOnItsField() {
        val signUp = signUp("new.reader@example.com", "123456")
        assertFalse(signUp.isFinishing)
        assertEquals(signUp.getString(R.string.activation_code_not_match),
            signUp.findViewById<TextInputLayout>(R.id.codeTextInputLayout).error)
        assertEquals(null, Freemium.backendUser("password"))
    }
}
