package com.pelbemex.clparty

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun everyScreenStarts() {
        val names = listOf(".ui.about.AboutActivity", ".ui.bomb.BombActivity", ".ui.bottle.BottleActivity", ".ui.bottle.change.BottleChangeActivity", ".ui.coins.CoinsActivity", ".ui.dice.DiceActivity", ".ui.drawbox.DrawBoxActivity", ".ui.drawbox.change.BoxChangeActivity", ".ui.feedback.FeedbackActivity", ".ui.forget.ForgetActivity", ".ui.king.KingTurntableActivity", ".ui.king.open.KingOpenActivity", ".ui.login.LoginActivity", ".ui.main.MainActivity", ".ui.name.ChangeNameActivity", ".ui.nswc.SayGuessActivity", ".ui.nswc.set.SayGuessSetActivity", ".ui.privacy.PrivacyActivity", ".ui.random.RandomActivity", ".ui.register.RegisterActivity", ".ui.scissors.ScissorsActivity", ".ui.set.SetActivity", ".ui.truedare.TrueDareActivity", ".ui.truedare.truedaredata.TrueDareDataActivity", ".ui.truedare.truedareset.TrueDareSetActivity", ".ui.turntable.PokerActivity", ".ui.turntable.TurntableActivity", ".ui.turntable.turntableset.TurntableSetActivity", ".ui.welcome.WelcomeActivity")
        val failures = mutableListOf<String>()
        for (n in names) {
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName("com.pelbemex.clparty$n") as Class<Activity>).setup()
            } catch (e: Throwable) {
                var c: Throwable = e; while (c.cause != null && c.cause !== c) c = c.cause!!
                failures += "$n: ${e.javaClass.simpleName} ${e.message?.take(200)} // ${c.javaClass.simpleName}: ${c.message?.take(200)}"
            }
        }
        println("FAILURES:\n" + failures.joinToString("\n"))
        assert(failures.isEmpty())
    }
}
