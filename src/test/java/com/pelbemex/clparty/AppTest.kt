/*
 * Gives every test a cleared PreferenceStore and its own BackendServer, with ApiConfig pointed at
 * it, plus helpers to drive screens under Robolectric. Replies arrive on OkHttp threads and are
 * posted to the main looper, so idleUntil runs the looper with short sleeps until a condition
 * holds. click waits out the app's debounce, and the fill and register helpers chain into full
 * sign-ups that other tests build on.
 */
package com.pelbemex.clparty

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.config.ApiConfig
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.clparty.databinding.FrgEmailBinding
import com.pelbemex.clparty.databinding.FrgTelBinding
import com.pelbemex.clparty.ui.main.MainActivity
import com.pelbemex.clparty.ui.register.RegisterActivity
import com.pelbemex.clparty.ui.register.email.EmailFragment as RegisterEmail
import com.pelbemex.clparty.ui.register.tel.TelFragment as RegisterTel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.BackendServer
import java.time.Duration
import kotlin.math.ceil
import com.pelbemex.clparty.view.RoundMenuView

/** Runs the app under Robolectric, on a phone-sized screen, against a fresh stand-in server on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Cleared first so a login stored by an earlier test can't leak into this one.
        PreferenceStore.clearData()
        server = BackendServer().start()
        // Every request address follows this server, since useServer rewrites all of ApiConfig's
        // fields.
        ApiConfig.useServer(server.address)
    }

    @After
    fun stopServer() = server.stop()

    fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // setup runs create, start, postCreate, resume and visible, so views and fragments exist
        // when it returns.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets the main looper run for a while (animations, delays, timers). */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds, while a request is on its way. */
    fun idleUntil(done: () -> Boolean) {
        // The 30 second limit turns a stuck wait into a failure instead of a hang.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs what is already queued; the sleep then gives OkHttp's thread time to post its
            // answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Clicks after the debounce window of the app's click listeners; with [reachable], only where a user can. */
    fun click(view: View, reachable: Boolean = false) {
        // 1100 ms clears the 1000 ms debounce window of the app's listeners.
        idle(1100)
        if (reachable) assertOnScreen(view)
        // performClick returns false when the view has no listener, which fails the test.
        check(view.performClick()) { "no click listener" }
        idle()
    }

    fun type(view: TextView, text: String) = view.setText(text)

    /**
     * Null when no toast was shown since the last ShadowToast.reset.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun latestDialog() = ShadowDialog.getLatestDialog()

    /** The 0-based sector under the pointer at the top once the wheel stopped; on an edge, the earlier one. */
    fun sectorUnderPointer(wheel: RoundMenuView): Int {
        val s = RoundMenuView.sectorAngle
        // y is the wheel's angle from the pointer, folded into 0 up to 360 even for negative
        // rotation; with a 60 degree sector and rotation 100, (60 - 100) becomes 320.
        val y = (((s - wheel.rotation) % 360) + 360) % 360
        // Continuing the example, ceil(320 / 60) - 1 gives sector 5; y of 0 is read as 360, so
        // rotation 60 gives ceil(6) - 1 = 5 rather than -1.
        return ceil((if (y == 0f) 360f else y) / s).toInt() - 1
    }

    /** A user can see and reach [view]: shown, not 0×0, and inside its window. */
    fun assertOnScreen(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val page = view.rootView
        // Window coordinates are checked against the root view's size, so a view pushed off the
        // page or laid out at 0×0 fails with its position and size in the message.
        assertTrue("$view at ${at.toList()}, ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0 &&
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= page.width && at[1] + view.height <= page.height)
    }

    /** Clicks [view] only where a user can: on the screen, not 0×0. */
    fun press(view: View) = click(view, reachable = true)

    /** The wheel turns about the centre of the circle it draws: its pivot, the view's centre where none is set. */
    fun assertTurnsAboutItsCircle(wheel: RoundMenuView) {
        // The midpoint of rectStart and rectEnd is taken as the centre on both axes, so x and y
        // are compared with the same value.
        val centre = (wheel.rectStart + wheel.rectEnd) / 2f
        // An unset pivot means the view turns about its own centre, so that is what is compared.
        val pivot = if (wheel.isPivotSet) listOf(wheel.pivotX, wheel.pivotY) else listOf(wheel.width / 2f, wheel.height / 2f)
        assertEquals(listOf(centre, centre), pivot)
    }

    /** The holder of a list's row at [position], scrolled to as a user would. */
    fun row(rv: RecyclerView, position: Int): BaseViewHolder {
        // Scrolling first makes the row be laid out, since findViewHolderForAdapterPosition gives
        // null for rows that are not.
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position) as BaseViewHolder
    }

    /**
     * Logging out stores an empty LoginBean, so any other value counts as logged in.
     */
    fun loggedIn() = PreferenceStore.getData("LoginBean", "") != ""

    /**
     * single fails unless exactly one fragment of that type is attached.
     */
    inline fun <reified F> FragmentActivity.page(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Asks for a code for [address], then fills it in with the password twice. */
    private fun fillCodeForm(account: TextView, sendCode: View, code: TextView, pass: TextView, again: TextView, address: String, password: String) {
        type(account, address)
        // Reset so the wait below matches this request's toast and not an older one.
        ShadowToast.reset()
        click(sendCode)
        idleUntil { toast() == "验证码已发送" }
        // The server supplies the code it just issued for this address; the !! fails the test if
        // it issued none.
        type(code, server.codeFor(address)!!)
        type(pass, password)
        type(again, password)
    }

    fun fillEmail(b: FrgEmailBinding, email: String, pass: String) =
        fillCodeForm(b.etEmail, b.tvSms, b.etSms, b.etPass, b.etAgainPass, email, pass)

    fun fillTel(b: FrgTelBinding, mobile: String, pass: String) =
        fillCodeForm(b.etTel, b.tvSms, b.etSms, b.etPass, b.etAgainPass, mobile, pass)

    /** Registers on the register screen: [fill] fills one page and hands back its submit button. */
    private fun register(fill: (RegisterActivity) -> View): RegisterActivity {
        // Starts logged out so loggedIn can only turn true through this registration.
        PreferenceStore.clearData()
        val activity = start(RegisterActivity::class.java)
        click(fill(activity))
        idleUntil { loggedIn() }
        // A successful registration must also start MainActivity.
        assertEquals(MainActivity::class.java.name, nextStarted(activity)?.component?.className)
        return activity
    }

    fun registerEmail(email: String, pass: String) = register {
        it.page<RegisterEmail>().binding!!.also { b -> fillEmail(b, email, pass) }.btnReg
    }

    fun registerTel(mobile: String, pass: String) = register {
        it.page<RegisterTel>().binding!!.also { b -> fillTel(b, mobile, pass) }.btnReg
    }

}
