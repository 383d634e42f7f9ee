/*
 * Drives the account screens from My page through Robolectric: login, member info, the password
 * change form, account deletion and the takeover of a former app's account. MyPageHost opens Main
 * and follows the intents each tap starts. AppHost and Freemium let queued work finish and collect
 * the texts on screen. The tests share state through AppPrefs, which holds the current api key,
 * and through the backend object reached via AppHost.backend. So the login and takeOver helpers
 * must run before the checks that read balances or backend users. The deletion test reads the
 * backend's private users map by reflection.
 */
package com.lorvibex.menu

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.lorvibex.R
import com.lorvibex.activity.MemberInfoActivity
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.databinding.FragmentEditPasswordBinding
import com.lorvibex.freemium.Freemium
import com.lorvibex.presentation.menu.editpassword.EditPasswordFragment
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.menu.login.LoginActivity
import com.lorvibex.presentation.menu.takeover.TakeoverActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login with a mail address against the stand-in backend (its data holds one registered member), and member info. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Opens My page, follows the login intent, accepts the opening screen, fills the mail and
     * password fields and submits. It returns the activity so each caller can judge the outcome: a
     * finishing screen means the login was accepted, an open one means it was refused.
     */
    private fun login(password: String): LoginActivity {
        val main = MyPageHost.open()
        val login = MyPageHost.follow(LoginActivity.createIntent(main), LoginActivity::class.java)
        // the warning that the guest's data gives way to the account's, then the form
        login.findViewById<View>(R.id.acceptButton).performClick()
        // Lets the work queued by the accept click run before the form's fields are looked up and
        // filled.
        AppHost.idle()
        login.findViewById<EditText>(R.id.login_edit_mail).setText("member@example.com")
        login.findViewById<EditText>(R.id.login_edit_password).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        // Lets the login request and its callback complete before the caller checks isFinishing or
        // the toast.
        AppHost.idle()
        return login
    }

    @Test
    fun loginWithTheRightPasswordTakesOverTheMembersAccount() {
        val login = login("harbor-light")
        // The message lists the screen's texts, so a failure shows what the login screen said
        // instead of closing.
        assertTrue("login screen still open: ${AppHost.texts(login)}", login.isFinishing)
        // the app now speaks for the member: My page shows the member's 300 coins and 50 bonus coins
        val main = MyPageHost.open()
        val texts = AppHost.texts(MyPageHost.myPage(main).requireView())
        // The expected figure is the sum of the two balances: 300 + 50 = 350.
        assertTrue(texts.toString(), texts.contains("350"))
    }

    @Test
    fun memberInfoShowsTheRegisteredMailAddress() {
        login("harbor-light")
        val main = MyPageHost.open()
        // tap returns the intent that the member info entry starts, and follow builds that
        // activity from it.
        val info = MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_member_info)), MemberInfoActivity::class.java)
        val texts = AppHost.texts(info)
        // the account's address from the backend, shown masked
        assertTrue(texts.toString(), texts.contains("me***@example.com"))
    }

    @Test
    fun editPasswordWithAWrongCurrentPasswordIsRefusedByTheBackend() {
        login("harbor-light")
        val main = MyPageHost.open()
        val info = MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_member_info)), MemberInfoActivity::class.java)
        info.findViewById<View>(R.id.user_info_edit_pass).performClick()
        AppHost.idle()
        // The password form is a fragment added to the member info screen by the click; single()
        // fails the test if none or more than one is attached.
        val form = info.supportFragmentManager.fragments.filterIsInstance<EditPasswordFragment>().single().requireView()
        // The fields are reached through the fragment's data binding; the !! fails at once if the
        // view carries no binding.
        val binding = DataBindingUtil.getBinding<FragmentEditPasswordBinding>(form)!!
        binding.currentPassword.setText("not-my-password")
        // The new password and its confirmation match, so only the current password can be the
        // reason for the refusal.
        binding.newPassword.setText("lantern2tower")
        binding.confirmationPassword.setText("lantern2tower")
        binding.buttonUpdatePassword.performClick()
        AppHost.idle()
        // The backend's refusal shows as the error on the current password's input layout, not as
        // a toast.
        assertEquals(info.getString(R.string.current_password_invalid_error_message), binding.currentPasswordTextInputLayout.error)
    }

    @Test
    fun loginWithAWrongPasswordShowsTheRefusal() {
        val login = login("wrong")
        // A refused login leaves the screen open and reports the backend's answer in a toast,
        // compared here word for word.
        assertFalse(login.isFinishing)
        assertEquals("不正なユーザです。", ShadowToast.getTextOfLatestToast())
    }

    /** The users the stand-in backend keeps (api key -> user). */
    private fun backendUsers(): Map<*, *> =
        AppHost.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppHost.backend) as Map<*, *>

    @Test
    fun deletingTheAccountDeletesTheUserOnTheBackendAndStartsAfresh() {
        val main = MyPageHost.open()
        // The api key is read before deletion so the later backend lookup checks the user that was
        // deleted.
        val apiKey = AppPrefs.get(main).apiKey
        // The entry with this title leads to deletion; its delete button and then the dialog's
        // positive button must be tapped in that order.
        MyPageHost.click(MyPageHost.myPage(main).requireView(), main.getString(R.string.title_signout))
        Freemium.tap(main, main.getString(R.string.delete_button))
        Freemium.tap(main, main.getString(R.string.delete_dialog_positive))
        // Settling first lets the deletion request and the completion dialog finish before the
        // texts are read.
        Freemium.settle(main)
        assertTrue(Freemium.texts(main).toString(), main.getString(R.string.delete_complete_title) in Freemium.texts(main))
        assertFalse("the backend still has the user", backendUsers().containsKey(apiKey))
        // OK: the splash screen makes a new user
        Freemium.tap(main, "OK")
        // The OK button starts SplashActivity from Main; the started intent's component is
        // compared by class name.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDeletionConfirmationOutlivesTheScreensRecreation() {
        val main = MyPageHost.open()
        MyPageHost.click(MyPageHost.myPage(main).requireView(), main.getString(R.string.title_signout))
        Freemium.tap(main, main.getString(R.string.delete_button))
        Freemium.tap(main, main.getString(R.string.delete_dialog_positive))
        Freemium.settle(main)
        // a rotation: the screen is saved, destroyed and made again from what it saved
        val saved = android.os.Bundle()
        // The calls run in the order the system uses on a configuration change: pause, stop, save
        // into the bundle, then destroy.
        com.lorvibex.store.lifecycleOf(main).pause().stop().saveInstanceState(saved).destroy()
        // The new activity is built from the same intent and set up with the saved bundle, as the
        // system does on recreation.
        val again = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(saved).get()
        Freemium.settle(again)
        // The completion dialog must come back from the saved state, since the deletion is not
        // repeated.
        assertTrue(Freemium.texts(again).toString(), again.getString(R.string.delete_complete_title) in Freemium.texts(again))
    }

    /** Opens the takeover screen from My page's start, types the former app's [takeoverCode] and [userCode], submits. */
    private fun takeOver(takeoverCode: String, userCode: String): TakeoverActivity {
        // My page is opened first so that a user and its api key exist before the takeover screen
        // starts.
        val main = MyPageHost.open()
        TakeoverActivity.start(main)
        val screen = MyPageHost.follow(shadowOf(main).nextStartedActivity, TakeoverActivity::class.java)
        // Settling before typing lets the screen's fields be composed, so that type finds them.
        Freemium.settle(screen)
        MyPageHost.type(screen.window.decorView, takeoverCode, userCode)
        Freemium.tap(screen, screen.getString(R.string.takeover_menu_side_submit_button_text))
        // Settling after the submit lets the backend's answer arrive before the caller reads texts
        // or balances.
        Freemium.settle(screen)
        return screen
    }

    @Test
    fun takeoverWithTheFormerAppsCodesBringsItsCoins() {
        val screen = takeOver("bond-2468", "DRAGON-0001")
        assertTrue(Freemium.texts(screen).toString(), screen.getString(R.string.takeover_complete_title) in Freemium.texts(screen))
        // The former app's coins are credited to the api key now stored in AppPrefs, and counted
        // under "coin" by the backend.
        assertEquals(120, AppHost.backend.counts(AppPrefs.get(screen).apiKey)["coin"])
    }

    @Test
    fun takeoverWithAWrongCodeShowsTheInputError() {
        val screen = takeOver("wrong", "DRAGON-0001")
        assertTrue(Freemium.texts(screen).toString(), "入力が不正です" in Freemium.texts(screen))
        // A refused takeover credits nothing, so the coin count stays 0.
        assertEquals(0, AppHost.backend.counts(AppPrefs.get(screen).apiKey)["coin"])
    }
}
