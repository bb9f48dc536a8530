/*
 * Runs the app's launch path once and prints the front screen before and after. It starts a
 * BackendServer, points ApiConfig at it and builds WelcomeActivity. If the agreement dialog is up,
 * it waits two seconds and presses confirm. After six more idle seconds it builds whichever
 * activity the welcome screen started, then stops the server.
 */
package com.pelbemex.clparty

import android.app.Activity
import android.os.Looper
import com.pelbemex.clparty.ui.welcome.WelcomeActivity
import com.soltarix.test.config.ApiConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackendServer
import java.time.Duration

/**
 * The README's start command (not part of the test run): the launcher activity under Robolectric,
 * with the real MyBaseApplication and the stand-in server, from the welcome screen to the main
 * screen, printing which screen is in front.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = BackendServer().start()
        ApiConfig.useServer(server.address)
        var front: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        println("front screen: ${front.javaClass.simpleName}")
        // The safe-call chain skips the agreement step when there is no dialog or the dialog has
        // no confirm view.
        ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.tv_sava_dialog_confirg)?.let {
            println("agreement shown: 同意")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            it.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val next = shadowOf(front).nextStartedActivity
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            front = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        println("front screen: ${front.javaClass.simpleName}")
        server.stop()
    }
}
