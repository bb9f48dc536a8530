/*
 * Covers launch and the main screen: the welcome flow gated by the MMKV flag, the bottom tabs, the
 * game tiles, the My tab logged in and out, and the rating prompt. Navigation is checked through
 * the intent each activity started, not by running the target screen.
 */
package com.pelbemex.clparty

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.pelbemex.clparty.ui.main.MainActivity
import com.pelbemex.clparty.ui.main.fragment.main.MainFragment
import com.pelbemex.clparty.ui.main.fragment.more.MoreFragment
import com.pelbemex.clparty.ui.main.fragment.my.MyFragment
import com.pelbemex.clparty.ui.welcome.WelcomeActivity
import com.soltarix.test.cache.PreferenceStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    private fun MainActivity.tab(position: Int) = supportFragmentManager.fragments[position]

    @Test
    fun firstStartShowsTheAgreementAndAgreeingCountsDownToTheMainScreen() {
        // Flag 0 means the agreement is not yet accepted, so the dialog shows, and accepting sets
        // the flag to 1.
        MMKV.defaultMMKV()!!.encode("flag", 0)
        val welcome = start(WelcomeActivity::class.java)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById(R.id.tv_privacy))
        assertEquals("1", nextStarted(welcome)?.getStringExtra("type"))
        click(dialog.findViewById(R.id.tv_agreement))
        assertEquals("2", nextStarted(welcome)?.getStringExtra("type"))

        click(dialog.findViewById(R.id.tv_sava_dialog_confirg))
        assertEquals(1, MMKV.defaultMMKV()!!.decodeInt("flag", 0))
        // At 4 s the countdown has not finished, and by 5.5 s the main screen has started, so the
        // switch falls between the two.
        idle(4000)
        assertFalse(welcome.isFinishing)
        idle(1500)
        assertEquals(MainActivity::class.java.name, nextStarted(welcome)?.component?.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        MMKV.defaultMMKV()!!.encode("flag", 0)
        val welcome = start(WelcomeActivity::class.java)
        click(latestDialog().findViewById(R.id.tv_sava_dialog_cancel))
        assertTrue(welcome.isFinishing)
        // Refusing leaves the flag at 0, so the next start asks again.
        assertEquals(0, MMKV.defaultMMKV()!!.decodeInt("flag", 0))
    }

    @Test
    fun laterStartsGoStraightToTheCountdown() {
        MMKV.defaultMMKV()!!.encode("flag", 1)
        val welcome = start(WelcomeActivity::class.java)
        // With flag 1, no dialog is created at all.
        assertNull(latestDialog())
        idle(5500)
        assertEquals(MainActivity::class.java.name, nextStarted(welcome)?.component?.className)
    }

    @Test
    fun theBottomTabsSwitchPagesAndTintTheChosenTab() {
        val main = start(MainActivity::class.java)
        val b = main.binding!!
        // pink marks the chosen tab and c_AFAFAF an unchosen one.
        val pink = ContextCompat.getColor(main, R.color.c_FF7EC3)
        click(b.ivMore)
        // Pages 0, 1 and 2 belong to the home, more and my tabs.
        assertEquals(1, b.vpContent.currentItem)
        assertEquals(pink, b.tvMore.currentTextColor)
        click(b.ivWd)
        assertEquals(2, b.vpContent.currentItem)
        assertEquals(pink, b.tvWd.currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.c_AFAFAF), b.tvMore.currentTextColor)
        click(b.ivSy)
        assertEquals(0, b.vpContent.currentItem)
    }

    @Test
    fun eachTileOpensItsGame() {
        val main = start(MainActivity::class.java)
        val home = (main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()).binding!!
        val more = (main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()).binding!!
        // Each tile maps to its screen's class name relative to the app package. The keys are
        // views, so each tile is clicked once.
        val tiles = mapOf<View, String>(
            home.ivKing to "ui.king.KingTurntableActivity", home.ivXyzp to "ui.turntable.TurntableActivity",
            home.ivZd to "ui.bomb.BombActivity", home.ivYsz to "ui.dice.DiceActivity",
            home.ivSjs to "ui.random.RandomActivity", home.ivZxh to "ui.truedare.TrueDareActivity",
            more.ivCxz to "ui.drawbox.DrawBoxActivity", more.ivCq to "ui.scissors.ScissorsActivity",
            more.ivXyp to "ui.bottle.BottleActivity", more.ivSjs to "ui.turntable.PokerActivity",
            more.ivPyb to "ui.coins.CoinsActivity", more.ivNswc to "ui.nswc.SayGuessActivity"
        )
        tiles.forEach { (tile, screen) ->
            click(tile)
            assertEquals("com.pelbemex.clparty.$screen", nextStarted(main)?.component?.className)
        }
    }

    @Test
    fun theMyTabShowsTheProfileWhenLoggedInAndLeadsToLoginWhenNot() {
        val main = start(MainActivity::class.java)
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        val b = my.binding!!
        assertEquals("未登录", b.tvName.text.toString())
        click(b.vYifk)
        assertEquals("com.pelbemex.clparty.ui.login.LoginActivity", nextStarted(main)?.component?.className)
        click(b.vGywm)
        assertEquals("com.pelbemex.clparty.ui.about.AboutActivity", nextStarted(main)?.component?.className)
        click(b.vYsxy)
        assertEquals("1", nextStarted(main)?.getStringExtra("type"))
        click(b.vPf)
        assertEquals("market://details?id=com.pelbemex.clparty", nextStarted(main)?.dataString)
        click(b.vFx)
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(main)?.action)

        registerEmail("dee@party.cn", "secret1")
        // onResume is called by hand so the fragment rereads the login state after registration.
        my.onResume()
        idleUntil { b.tvName.text.toString().startsWith("玩家") }
        // An account made by email shows an empty phone field.
        assertEquals("", b.tvTel.text.toString())
        click(b.vTy)
        assertEquals("com.pelbemex.clparty.ui.set.SetActivity", nextStarted(main)?.component?.className)
        click(b.vYifk)
        assertEquals("com.pelbemex.clparty.ui.feedback.FeedbackActivity", nextStarted(main)?.component?.className)
        // An empty LoginBean string counts as logged out.
        PreferenceStore.putData("LoginBean", "")
        my.onResume()
        assertEquals("未登录", b.tvName.text.toString())
    }

    @Test
    fun theRatingPromptShowsOnceFromTheSecondOpenAndOpensTheStore() {
        // The open count starts at 2, and MainActivity is restarted until save_showMarket turns
        // true, with at most 60 tries, so the prompt need not appear on the first qualifying open.
        PreferenceStore.putData("save_open_count", 2)
        var main: MainActivity
        var tries = 0
        do {
            main = start(MainActivity::class.java)
            tries++
        } while (!PreferenceStore.getData("save_showMarket", false) && tries < 60)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // tv_again on the prompt opens this package's store page.
        click(dialog.findViewById(R.id.tv_again))
        assertEquals("market://details?id=com.pelbemex.clparty", nextStarted(main)?.dataString)
    }
}
