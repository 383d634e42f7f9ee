package com.lorvibex.menu

import android.view.View
import android.widget.EditText
import com.lorvibex.R
import androidx.databinding.DataBindingUtil
import com.lorvibex.activity.MemberInfoActivity
import com.lorvibex.databinding.FragmentEditPasswordBinding
import com.lorvibex.presentation.menu.editpassword.EditPasswordFragment
import com.lorvibex.presentation.menu.login.LoginActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Login with a mail address against the stand-in backend (its data holds one registered member), and member info. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private fun login(password: String): LoginActivity {
        val main = MyPageHost.open()
        val login = MyPageHost.follow(LoginActivity.createIntent(main), LoginActivity::class.java)
        // the warning that the guest's data gives way to the account's, then the form
        login.findViewById<View>(R.id.acceptButton).performClick()
        AppHost.idle()
        login.findViewById<EditText>(R.id.login_edit_mail).setText("member@example.com")
        login.findViewById<EditText>(R.id.login_edit_password).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        AppHost.idle()
        return login
    }

    @Test
    fun loginWithTheRightPasswordTakesOverTheMembersAccount() {
        val login = login("harbor-light")
        assertTrue("login screen still open: ${AppHost.texts(login)}", login.isFinishing)
        // the app now speaks for the member: My page shows the member's 300 coins and 50 bonus coins
        val main = MyPageHost.open()
        val texts = AppHost.texts(MyPageHost.myPage(main).requireView())
        assertTrue(texts.toString(), texts.contains("350"))
    }

    @Test
    fun memberInfoShowsTheRegisteredMailAddress() {
        login("harbor-light")
        val main = MyPageHost.open()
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
        val form = info.supportFragmentManager.fragments.filterIsInstance<EditPasswordFragment>().single().requireView()
        val binding = DataBindingUtil.getBinding<FragmentEditPasswordBinding>(form)!!
        binding.currentPassword.setText("not-my-password")
        binding.newPassword.setText("lantern2tower")
        binding.confirmationPassword.setText("lantern2tower")
        binding.buttonUpdatePassword.performClick()
        AppHost.idle()
        assertEquals(info.getString(R.string.current_password_invalid_error_message), binding.currentPasswordTextInputLayout.error)
    }

    @Test
    fun loginWithAWrongPasswordShowsTheRefusal() {
        val login = login("wrong")
        assertFalse(login.isFinishing)
        assertEquals("不正なユーザです。", ShadowToast.getTextOfLatestToast())
    }
}
