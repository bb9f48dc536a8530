/*
 * Drives the turntable and King game screens under Robolectric. Each test opens an activity, picks
 * a player count on sbNum, starts the wheel and spins it, then checks that the result dialog names
 * the sector that sectorUnderPointer reports. Robolectric records started activities rather than
 * launching them, so every move to another screen goes through nextStarted and a fresh
 * buildActivity. State that must survive, such as edited names or a saved prompt, is checked by
 * starting a new activity instance. Spins and server answers take looper time, so idle or
 * idleUntil comes before each read of the screen.
 */
package com.pelbemex.clparty

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.pelbemex.clparty.databinding.ActivityTurntableBinding
import com.pelbemex.clparty.ui.king.KingTurntableActivity
import com.pelbemex.clparty.ui.king.open.KingOpenActivity
import com.pelbemex.clparty.ui.turntable.TurntableActivity
import com.pelbemex.clparty.ui.turntable.turntableset.TurntableSetActivity
import com.pelbemex.clparty.ui.turntable.turntableset.fragment.num.NumFragment
import com.pelbemex.clparty.ui.turntable.turntableset.fragment.numname.NumNameFragment
import com.pelbemex.clparty.view.RoundMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.cache.PreferenceStore

class WheelTest : AppTest() {
    /** Spins and returns the name in the result dialog, checked against the wheel's angle. */
    private fun spin(wheel: RoundMenuView, button: View, items: List<String>): String {
        click(button)
        // The 2.5 s idle comes before the angle and the dialog are read, so both belong to the
        // stopped wheel.
        idle(2500)
        val sector = sectorUnderPointer(wheel)
        val shown = latestDialog().findViewById<TextView>(R.id.tv_content).text.toString()
        // items must list the labels in sector order, because the sector index reads straight into
        // it: sector 0 is items[0].
        assertEquals(items[sector], shown)
        // Dismissed so that each spin starts with no result dialog showing.
        latestDialog().dismiss()
        return shown
    }

    private fun openEditor(from: android.app.Activity, button: View): TurntableSetActivity {
        click(button)
        // Robolectric only records the started intent, so the editor is built here from it; the !!
        // fails the test when nothing was started.
        val intent: Intent = nextStarted(from)!!
        val editor = Robolectric.buildActivity(TurntableSetActivity::class.java, intent).setup().get()
        idle(200)
        return editor
    }

    @Test
    fun theTurntablePicksTheSectorUnderThePointerForSevenPlayers() {
        val b = start(TurntableActivity::class.java).binding!!
        // Progress 5 gives seven sectors, labelled '1' to '7'. Throughout these tests the count is
        // the progress plus 2: 0 gives 2, 1 gives 3, 2 gives 4 and 11 gives 13.
        b.sbNum.progress = 5
        click(b.btnLogin)
        idle(200)
        assertTurnsAboutItsCircle(b.rvContent)
        repeat(4) { spin(b.rvContent, b.btnRound, (1..7).map { "$it" }) }
        // A wheel that stops 52.5 degrees on, just past a sector's edge, shows the 7th sector.
        b.rvContent.rotation = 52.5f
        // With seven sectors, each one spans 360 / 7 ≈ 51.43 degrees, so 52.5 lies about 1.07
        // degrees past the first edge. num() is called with no click, so the test, not a spin,
        // sets the stopping angle.
        b.rvContent.num()
        assertEquals("7", latestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        // Thirteen sectors stopped just where they started show the first.
        click(b.tvEdit)
        b.sbNum.progress = 11
        click(b.btnLogin)
        idle(200)
        b.rvContent.rotation = 0f
        b.rvContent.num()
        assertEquals("1", latestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun editedNumbersAndNamesGoOnTheWheelAndAreKeptUntilReset() {
        val turntable = start(TurntableActivity::class.java)
        val b: ActivityTurntableBinding = turntable.binding!!
        // Progress 1 gives three rows, '1' to '3'.
        b.sbNum.progress = 1
        click(b.btnLogin)
        idle(200)

        val editor = openEditor(turntable, b.btnChangeSet)
        val nums = editor.supportFragmentManager.fragments.filterIsInstance<NumFragment>().single().binding!!.rvList
        assertOnScreen(row(nums, 0).itemView)
        // Row 0 is renamed '9' and row 1 ('2') is deleted, which leaves 9 and 3.
        row(nums, 0).getView<AppCompatEditText>(R.id.tv_num).setText("9")
        click(row(nums, 1).getView(R.id.iv_delete))
        idle()
        // With two rows left, index 2 is the row after them, and its iv_add adds the row asserted
        // to read '4', so the wheel becomes 9, 3, 4.
        click(row(nums, 2).getView(R.id.iv_add))
        idle()
        assertEquals("4", row(nums, 2).getView<AppCompatEditText>(R.id.tv_num).text.toString())
        click(editor.binding!!.btnSure)
        // btnSure must finish the editor; the spins below show that the same turntable instance b
        // took the new list.
        assertTrue(editor.isFinishing)
        idle(200)
        repeat(3) { assertTrue(spin(b.rvContent, b.btnRound, listOf("9", "3", "4")) in listOf("9", "3", "4")) }

        val names = openEditor(turntable, b.btnChangeSet)
        // tvNumName switches to the names tab, whose rows carry the wheel's labels.
        click(names.binding!!.tvNumName)
        idle()
        val rows = names.supportFragmentManager.fragments.filterIsInstance<NumNameFragment>().single().binding!!.rvList
        row(rows, 0).getView<AppCompatEditText>(R.id.tv_num).setText("Ann")
        click(names.binding!!.btnSure)
        idle(200)
        // Only row 0 was renamed, so the other two keep the names the editor showed for them.
        spin(b.rvContent, b.btnRound, listOf("Ann", "玩家2", "玩家3"))

        b.tvInput.setText("输的人喝")
        // A fresh TurntableActivity must show the prompt and the wheel left by the previous
        // instance, so these are kept outside the activity.
        val again = start(TurntableActivity::class.java).binding!!
        idle(200)
        assertEquals("输的人喝", again.tvInput.text.toString())
        assertEquals(View.VISIBLE, again.rvContent.visibility)
        spin(again.rvContent, again.btnRound, listOf("Ann", "玩家2", "玩家3"))

        // After tvEdit, a new instance shows no wheel and the default prompt.
        click(again.tvEdit)
        val reset = start(TurntableActivity::class.java).binding!!
        assertEquals(View.GONE, reset.rvContent.visibility)
        assertEquals("转到谁就谁喝", reset.tvInput.text.toString())
    }

    @Test
    fun aListPostedWhileTheGameWaitsArrivesButAGameOpenedLaterDoesNotGetIt() {
        val waiting = Robolectric.buildActivity(TurntableActivity::class.java).setup()
        val b = waiting.get().binding!!
        // Progress 0 gives two sectors, matching the two names posted below.
        b.sbNum.progress = 0
        click(b.btnLogin)
        idle(200)
        // The list is posted while the activity is stopped; the spin after resume shows that it
        // arrived then.
        waiting.pause().stop()
        LiveDataBus.get("listNum").post("[\"8\",\"9\"]")
        waiting.start().resume()
        idle(200)
        spin(b.rvContent, b.btnRound, listOf("8", "9"))

        click(b.tvEdit)
        // The reset through tvEdit empties save_listNum, and the newly started game must not write
        // the posted list back.
        waiting.pause().stop().destroy()
        start(TurntableActivity::class.java)
        idle(200)
        assertEquals("", PreferenceStore.getData("save_listNum", ""))
    }

    /** Opens the King's command screen from a finished spin. */
    private fun openCommand(king: KingTurntableActivity): KingOpenActivity {
        click(king.binding!!.btnRound)
        return Robolectric.buildActivity(KingOpenActivity::class.java, nextStarted(king)).setup().get()
    }

    /** Presses 再玩一局 on the command screen: the King's screen that opens again. */
    private fun playAgain(open: KingOpenActivity): KingTurntableActivity {
        click(open.binding!!.btnRound)
        assertTrue(open.isFinishing)
        val intent = nextStarted(open)!!
        assertEquals(KingTurntableActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(KingTurntableActivity::class.java, intent).setup().get().also { idle(200) }
    }

    @Test
    fun theKingIsChosenGetsACommandFromTheServerAndPlaysAgainWithTheSamePlayers() {
        val king = start(KingTurntableActivity::class.java)
        val b = king.binding!!
        // Progress 2 gives four players, '1' to '4'.
        b.sbNum.progress = 2
        click(b.btnLogin)
        idle(200)
        assertTurnsAboutItsCircle(b.rvContent)
        val name = spin(b.rvContent, b.btnRound, listOf("1", "2", "3", "4"))
        // After the spin, btnRound reads 开始游戏, and its next click opens the command screen (see
        // openCommand).
        assertEquals("开始游戏", b.btnRound.text.toString())
        val open = openCommand(king)
        // The chosen name travels to KingOpenActivity as the kingName extra.
        assertEquals(name, open.intent.getStringExtra("kingName"))
        val o = open.binding!!
        assertEquals("本局国王：$name", o.tvTips.text.toString())
        // Waits until open.item is set before clicking ivBg, whose shown text must then be one of
        // the five commands below.
        idleUntil { open.item != null }
        click(o.ivBg)
        assertTrue(o.tvInfo.text.toString() in listOf("国王指定两人喝交杯酒", "国王左边的人讲一个笑话", "所有人敬国王一杯", "国王指定一人唱首歌", "国王右边的人做一个鬼脸"))
        val again = playAgain(open)
        // The new King screen keeps the four labels of the round before.
        assertEquals(listOf("1", "2", "3", "4"), again.binding!!.rvContent.labels)

        val editor = openEditor(again, again.binding!!.btnChangeSet)
        click(editor.binding!!.tvNumName)
        val rows = editor.supportFragmentManager.fragments.filterIsInstance<NumNameFragment>().single().binding!!.rvList
        row(rows, 0).getView<AppCompatEditText>(R.id.tv_num).setText("Ann")
        click(editor.binding!!.btnSure)
        idle(200)
        val players = listOf("Ann", "玩家2", "玩家3", "玩家4")
        spin(again.binding!!.rvContent, again.binding!!.btnRound, players)
        val command = openCommand(again)
        click(command.binding!!.ivBg)
        // Names edited on the second round's wheel also survive the command screen and playAgain.
        assertEquals(players, playAgain(command).binding!!.rvContent.labels)
        // Opened afresh, the picker shows the count that its start button will use.
        assertEquals("4", start(KingTurntableActivity::class.java).binding!!.tvSelectNum.text.toString())

        // After a king is chosen, a reset and a new round spin again.
        val round = Robolectric.buildActivity(KingTurntableActivity::class.java).setup()
        val r = round.get().binding!!
        // No count is chosen on this new instance; it spins with the four saved players.
        spin(r.rvContent, r.btnRound, players)
        click(r.tvEdit)
        click(r.btnLogin)
        // tvEdit followed by btnLogin returns btnRound to 转一转, ending the 开始游戏 state that a chosen
        // king left.
        assertEquals("转一转", r.btnRound.text.toString())
        // 再玩一局 reaching this open screen starts the round here.
        click(r.tvEdit)
        // onNewIntent with the play_again extra shows the wheel even straight after tvEdit.
        round.newIntent(Intent().putExtra("play_again", "play_again"))
        assertEquals(View.VISIBLE, r.rvContent.visibility)
    }

    @Test
    fun withTheServerDownTheCommandScreenStaysUsableAndBackAsksBeforeLeaving() {
        // With the server stopped, nothing arrives for the command screen; the 500 ms idle lets
        // any request end before ivBg is clicked.
        server.stop()
        val open = start(KingOpenActivity::class.java, "kingName" to "3")
        val o = open.binding!!
        idle(500)
        click(o.ivBg)
        // btnRound must still be shown, so the game can go on without a command.
        assertEquals(View.VISIBLE, o.btnRound.visibility)

        click(o.ivBack)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // tv_again only closes the dialog and keeps the screen open, while btn_exit below finishes
        // it.
        click(dialog.findViewById(R.id.tv_again))
        assertTrue(!dialog.isShowing && !open.isFinishing)
        click(o.ivBack)
        click(latestDialog().findViewById(R.id.btn_exit))
        assertTrue(open.isFinishing)
    }
}
