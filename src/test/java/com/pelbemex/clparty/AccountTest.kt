/*
 * Exercises registration, login, password reset and code requests by email and by mobile against
 * the fresh BackendServer each test gets, driving the real screens through their bindings. Each
 * flow types into fields, clicks past the debounce window and spins the main looper until a toast
 * or the stored login shows the outcome. Codes come from the server through codeFor, and
 * PreferenceStore is cleared between logins so each starts logged out.
 */
package com.pelbemex.clparty

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelbemex.clparty.databinding.ActivityLoginBinding
import com.pelbemex.clparty.databinding.FrgEmailBinding
import com.pelbemex.clparty.databinding.FrgTelBinding
import com.pelbemex.clparty.ui.forget.ForgetActivity
import com.pelbemex.clparty.ui.login.LoginActivity
import com.pelbemex.clparty.ui.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.config.ApiConfig
import standin.BackendServer
import com.pelbemex.clparty.ui.forget.forgetemail.EmailFragment as ForgetEmail
import com.pelbemex.clparty.ui.forget.forgettel.TelFragment as ForgetTel
import com.pelbemex.clparty.ui.register.email.EmailFragment as RegisterEmail
import com.pelbemex.clparty.ui.register.tel.TelFragment as RegisterTel

class AccountTest : AppTest() {
    /**
     * The agreement box is ticked only when agree holds; unticked, the screen refuses before
     * sending anything, so that toast can be read at once.
     */
    private fun login(account: String, pass: String, agree: Boolean = true): LoginActivity {
        val activity = start(LoginActivity::class.java)
        val b = activity.binding!!
        if (agree) click(b.ivSelect)
        type(b.etTel, account)
        type(b.etPassword, pass)
        click(b.btnLogin)
        return activity
    }

    @Test
    fun registerByEmailRefusesABadFormThenRegistersAndLogsIn() {
        // The first two refusals are local checks, a malformed address and then an empty code, so
        // their toasts are read without waiting for the server.
        val b = start(RegisterActivity::class.java).page<RegisterEmail>().binding!!
        type(b.etEmail, "not-an-email")
        click(b.btnReg)
        assertEquals("请输入正确邮箱号码", toast())
        type(b.etEmail, "a@b.cn")
        click(b.btnReg)
        assertEquals("请输入验证码", toast())
        // A full registration on a fresh screen then ends logged in.
        registerEmail("ann@party.cn", "secret1")
        assertTrue(loggedIn())
    }

    @Test
    fun registerByMobile() {
        registerTel("13800000001", "secret1")
        assertTrue(loggedIn())
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val b = start(RegisterActivity::class.java).page<RegisterTel>().binding!!
        fillTel(b, "13800000002", "secret1")
        // Prefixing four zeros makes a code that can never equal the one issued, so the server
        // must refuse it.
        type(b.etSms, "0000" + server.codeFor("13800000002"))
        click(b.btnReg)
        // The refusal text comes from the server, so the test waits for it instead of reading it
        // at once.
        idleUntil { toast() == "验证码错误" }
        assertFalse(loggedIn())
    }

    @Test
    fun logInByEmailAndMobileWithTheAgreementTicked() {
        registerEmail("bob@party.cn", "secret1")
        registerTel("13800000003", "secret2")
        // Clears the login the two registrations left behind.
        PreferenceStore.clearData()

        login("bob@party.cn", "secret1", agree = false)
        assertEquals("请先阅读并同意用户协议和隐私政策", toast())
        val wrong = login("bob@party.cn", "wrong1")
        idleUntil { toast() == "账号或密码错误" }
        assertFalse(loggedIn())
        // A failed login leaves the screen open, while a successful one finishes it.
        assertFalse(wrong.isFinishing)

        val byEmail = login("bob@party.cn", "secret1")
        idleUntil { loggedIn() }
        assertTrue(byEmail.isFinishing)
        PreferenceStore.clearData()
        login("13800000003", "secret2")
        idleUntil { loggedIn() }
    }

    @Test
    fun resetThePasswordByEmailAndByMobile() {
        registerEmail("cid@party.cn", "old111")
        registerTel("13800000004", "old222")

        val byEmail = start(ForgetActivity::class.java)
        fillEmail(byEmail.page<ForgetEmail>().binding!!, "cid@party.cn", "new111")
        click(byEmail.page<ForgetEmail>().binding!!.btnReg)
        // The reset screen finishes on success, which is the signal that its toast is there to
        // read.
        idleUntil { byEmail.isFinishing }
        assertEquals("修改密码成功", toast())

        val byTel = start(ForgetActivity::class.java)
        fillTel(byTel.page<ForgetTel>().binding!!, "13800000004", "new222")
        click(byTel.page<ForgetTel>().binding!!.btnReg)
        idleUntil { byTel.isFinishing }

        PreferenceStore.clearData()
        // The old password must now fail and the new one succeed, for the email and the mobile
        // account alike.
        login("cid@party.cn", "old111")
        idleUntil { toast() == "账号或密码错误" }
        login("cid@party.cn", "new111")
        idleUntil { loggedIn() }
        PreferenceStore.clearData()
        login("13800000004", "new222")
        idleUntil { loggedIn() }
    }

    /** The address check is answered, then the code request finds no server: the user may ask again. */
    private fun codeRequestFails(account: TextView, sendCode: View, address: String) {
        type(account, address)
        // Earlier toasts are cleared so the wait below only matches this failure.
        ShadowToast.reset()
        // Waits past the 1000 ms debounce window so the send-code click counts.
        idle(1100)
        // Clicked without the helper's trailing idle, so the server can be swapped before the
        // check's answer is handled.
        sendCode.performClick()
        // Starts a second server and stops it at once, pointing ApiConfig at its closed port; the
        // check already sent still reaches the live server, but the code request that follows
        // finds nobody listening.
        ApiConfig.useServer(BackendServer().start().let { gone -> gone.address.also { gone.stop() } })
        idleUntil { toast() == "访问服务器失败" }
        // After the failure the send-code view must be enabled again.
        assertTrue(sendCode.isEnabled)
        // Restores the live server for the next page in the same test.
        ApiConfig.useServer(server.address)
    }

    @Test
    fun aFailedCodeRequestLetsTheUserAskForAnotherCode() {
        val register = start(RegisterActivity::class.java)
        register.page<RegisterEmail>().binding!!.let { codeRequestFails(it.etEmail, it.tvSms, "ivy@party.cn") }
        // Both tabs of both screens go through one helper, reusing the same addresses across
        // screens.
        register.page<RegisterTel>().binding!!.let { codeRequestFails(it.etTel, it.tvSms, "13800000006") }
        val forget = start(ForgetActivity::class.java)
        forget.page<ForgetEmail>().binding!!.let { codeRequestFails(it.etEmail, it.tvSms, "ivy@party.cn") }
        forget.page<ForgetTel>().binding!!.let { codeRequestFails(it.etTel, it.tvSms, "13800000006") }
    }

    @Test
    fun theLoginScreensLinksOpenTheAgreementAndThePrivacyPolicy() {
        val activity = start(LoginActivity::class.java)
        val b: ActivityLoginBinding = activity.binding!!
        click(b.tvAgreement)
        // nextStarted removes the intent it returns, so each assertion sees only the activity its
        // own click started.
        assertEquals("2", nextStarted(activity)?.getStringExtra("type"))
        click(b.tvPrivacy)
        assertEquals("1", nextStarted(activity)?.getStringExtra("type"))
    }
}
