/*
 * Plays each party-game screen under Robolectric through its own views. Seek bars and switches set
 * up a round, clicks and idled time play it, and the assertions read adapter data, drawable
 * resource ids, preferences, dialogs and media players. Small private helpers reach into a
 * RecyclerView's BaseQuickAdapter list, click an item by position, and read the resource a
 * drawable was made from. assertReleasesTheLastSound holds every game that plays a sound to
 * releasing its previous player.
 */
package com.pelbemex.clparty

import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.clparty.bean.BombBean
import com.pelbemex.clparty.bean.DrawBoxBean
import com.pelbemex.clparty.bean.PokerBean
import com.pelbemex.clparty.bean.RandomNum
import com.pelbemex.clparty.ui.bomb.BombActivity
import com.pelbemex.clparty.ui.bottle.BottleActivity
import com.pelbemex.clparty.ui.bottle.change.BottleChangeActivity
import com.pelbemex.clparty.ui.coins.CoinsActivity
import com.pelbemex.clparty.ui.dice.DiceActivity
import com.pelbemex.clparty.ui.drawbox.DrawBoxActivity
import com.pelbemex.clparty.ui.drawbox.change.BoxChangeActivity
import com.pelbemex.clparty.ui.random.RandomActivity
import com.pelbemex.clparty.ui.scissors.ScissorsActivity
import com.pelbemex.clparty.ui.turntable.PokerActivity
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.cache.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

class GamesTest : AppTest() {
    /**
     * T is erased here, so a wrong T is not caught on this line. It surfaces as a
     * ClassCastException where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<T, *>).data

    /**
     * The position must already have a bound view holder, that is, it must be laid out; otherwise
     * the !! throws.
     */
    private fun tap(rv: RecyclerView, position: Int) = click(rv.findViewHolderForAdapterPosition(position)!!.itemView)

    /**
     * With background set, the picture is read from View.background, as the dice faces need;
     * otherwise the view must be an ImageView. createdFromResId is Robolectric's record of the
     * resource the drawable came from.
     */
    private fun image(view: View, background: Boolean = false) =
        shadowOf(if (background) view.background else (view as android.widget.ImageView).drawable).createdFromResId

    /** Plays twice: the first player is released when the second sound starts. */
    private fun assertReleasesTheLastSound(player: () -> MediaPlayer?, play: () -> Unit) {
        // Every source reports a 100 ms duration and no preparation delay, so the shadow player
        // can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        play()
        // The player is read between the two plays, so it captures the instance made by the first
        // play.
        val first = player()!!
        play()
        // END is the state ShadowMediaPlayer gives a released player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
    }

    @Test
    fun diceShowTheChosenNumberOfFacesAndKeepTheCount() {
        val dice = start(DiceActivity::class.java)
        val b = dice.binding!!
        // Progress 2 selects three dice, so the count is progress plus one, as the three visible
        // faces and the stored 3 below confirm.
        b.sbNum.progress = 2
        click(b.btnSure)
        assertEquals(View.VISIBLE, b.content.visibility)
        val faces = listOf(b.ivSz1, b.ivSz2, b.ivSz3, b.ivSz4, b.ivSz5, b.ivSz6)
        // The six face ids are looked up by field name, so each shown face is checked against
        // every legal side rather than one value.
        val sides = (1..6).map { R.mipmap::class.java.getField("img_sz_$it").getInt(null) }
        // Each pass presses btnOpen twice with idle time after each press, and then only faces
        // from the six sides may show.
        repeat(2) {
            click(b.btnOpen)
            idle(2500)
            click(b.btnOpen)
            idle(2000)
            val shown = faces.filter { it.visibility == View.VISIBLE }
            assertEquals(3, shown.size)
            shown.forEach { assertTrue(image(it, background = true) in sides) }
        }
        // A tap on the covered cup after a roll is no swipe: the cup stays down.
        click(b.btnOpen)
        idle(3500)
        // A down and an up at the same point, with no move between them, form a tap rather than a
        // swipe.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            b.ivUp.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 50f, 100f, 0))
        }
        idle(2000)
        assertFalse(dice.isUp)
        // The default 5 differs from the expected 3, so the assertion proves the count was saved
        // rather than defaulted.
        assertEquals(3, PreferenceStore.getData<Int>("save_Dice_selectNum", 5))
        // A fresh activity reads the saved count back into its label.
        assertEquals("3", start(DiceActivity::class.java).binding!!.tvSelectNum.text.toString())
    }

    @Test
    fun bombCellsClearOrExplodeAndClearingEverySafeCellWins() {
        // Set before the screen starts, because a bomb hit plays a sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = start(BombActivity::class.java)
        val b = activity.binding!!
        // With scRepet checked, a hit bomb stays revealed and play continues: the dialog offers
        // tv_again and the cell remains shown.
        b.sbNum.progress = 1
        b.scRepet.isChecked = true
        click(b.btnSure)
        idle()
        val cells = data<BombBean>(b.rvBombList)
        val bomb = cells.indexOfFirst { it.isBomb }
        tap(b.rvBombList, bomb)
        idle(1000)
        assertEquals("剩余炸弹：1", b.tvBombNum.text.toString())
        val dialog = latestDialog()
        assertEquals("继续", dialog.findViewById<android.widget.TextView>(R.id.tv_again).text.toString())
        click(dialog.findViewById(R.id.tv_again))
        assertTrue(cells[bomb].isShow)
        // The player from the first hit is kept so its release can be checked after the second
        // hit.
        val boom = activity.mMediaPlayer!!

        // With scRepet off, hitting the last bomb resets the board, and after the dialog every
        // cell is hidden again.
        b.scRepet.isChecked = false
        tap(b.rvBombList, cells.indexOfLast { it.isBomb })
        idle(1000)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(boom).state)
        click(latestDialog().findViewById(R.id.tv_again))
        assertTrue(cells.none { it.isShow })

        // isPlay 0 turns sound off, and mMediaPlayer is nulled first, so a null after clearing
        // every safe cell means no new player was made.
        PreferenceStore.putData("isPlay", 0)
        activity.mMediaPlayer = null
        cells.indices.filter { !cells[it].isBomb }.forEach { tap(b.rvBombList, it) }
        assertNull(activity.mMediaPlayer)
        val success = latestDialog()
        assertTrue(success.isShowing)
        // The win shows a dialog distinct from the hit dialog.
        assertNotEquals(dialog, success)

        // Leaving right after a hit shows no dialog on the closed screen.
        val left = start(BombActivity::class.java)
        click(left.binding!!.btnSure)
        idle()
        tap(left.binding!!.rvBombList, data<BombBean>(left.binding!!.rvBombList).indexOfFirst { it.isBomb })
        left.finish()
        idle(1000)
        // The latest dialog is still the win dialog, so the delayed hit dialog never opened on the
        // finished screen.
        assertEquals(success, latestDialog())
    }

    @Test
    fun randomNumbersAreDrawnInTheRangeAndBadRangesAreRefused() {
        val random = start(RandomActivity::class.java)
        val b = random.binding!!
        // The field is emptied first, so the refused key is checked against an empty field.
        type(b.tvMin, "")
        // A letter typed into a range field is refused, so toInt never sees one.
        b.tvMin.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        assertEquals("", b.tvMin.text.toString())
        click(b.btnLogin)
        assertEquals("请输入最小数量", toast())
        // A minimum of 9 over a maximum of 3 is refused before any draw.
        type(b.tvMin, "9")
        type(b.tvMax, "3")
        click(b.btnLogin)
        assertEquals("最小值不能大于最大值", toast())

        type(b.tvMin, "1")
        type(b.tvMax, "6")
        // Progress 5 asks for six numbers. With repetition off and range 1 to 6, the draw must be
        // all six values once each.
        b.sbNum.progress = 5
        click(b.btnLogin)
        assertEquals(View.VISIBLE, b.rvList.visibility)
        val drawn = { data<RandomNum>(b.rvList).map { it.num } }
        assertEquals((1..6).toSet(), drawn().toSet())
        // With scRepet checked and progress 9, ten numbers come from only six values, so repeats
        // must be allowed.
        b.scRepet.isChecked = true
        b.sbNum.progress = 9
        click(b.btnChange)
        assertEquals(10, drawn().size)
        assertTrue(drawn().all { it in 1..6 })
        assertReleasesTheLastSound({ random.mMediaPlayer }) { click(b.btnChange) }
    }

    @Test
    fun theBottleSpinsAndShowsTheBottleChosenOnTheChangeScreen() {
        val bottle = start(BottleActivity::class.java)
        val b = bottle.binding!!
        press(b.btnRound)
        idle(9500)
        // After 9.5 s the bottle has turned at least seven full turns (2520 degrees).
        assertTrue(b.ivCenter.rotation >= 7 * 360)
        assertReleasesTheLastSound({ bottle.mMediaPlayer }) { press(b.btnRound) }
        press(b.btnChangeSet)
        // The change screen is built from the intent the bottle screen started, so it gets the
        // same extras.
        val change = Robolectric.buildActivity(BottleChangeActivity::class.java, nextStarted(bottle)).setup().get()
        idle()
        // Position 3 on the change screen maps to xyp4. Confirming finishes that screen, and a new
        // bottle screen shows the choice, so it persists across activities.
        press(change.binding!!.rvBoxList.findViewHolderForAdapterPosition(3)!!.itemView)
        press(change.binding!!.btnRound)
        assertTrue(change.isFinishing)
        assertEquals(R.mipmap.xyp4, image(start(BottleActivity::class.java).binding!!.ivCenter))
    }

    @Test
    fun blindBoxesShowTheirLabelsKeepEditedNamesAndUseTheChosenStyle() {
        // The style at position 2 shows up as box3 on a later draw screen, so the choice is stored
        // before that screen starts.
        val style = start(BoxChangeActivity::class.java)
        idle()
        tap(style.binding!!.rvBoxList, 2)
        click(style.binding!!.btnRound)

        val activity = start(DrawBoxActivity::class.java)
        val b = activity.binding!!
        b.sbNum.progress = 1
        click(b.btnLogin)
        idle()
        assertEquals(R.mipmap.box3, image(b.rvBoxList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_bomb)))
        tap(b.rvBoxList, 1)
        // The label comes from the adapter data, so the dialog must show the tapped box's own
        // text.
        val label = data<DrawBoxBean>(b.rvBoxList)[1].text
        assertEquals(label, latestDialog().findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        assertTrue(label in listOf("1", "2", "3"))
        // The two still-closed boxes are opened one per play, so both plays tap a closed box.
        val closed = mutableListOf(0, 2)
        assertReleasesTheLastSound({ activity.mMediaPlayer }) { tap(b.rvBoxList, closed.removeAt(0)) }

        // A JSON name list posted on the listName bus replaces the labels once btnRound is
        // pressed, and every box starts closed again.
        LiveDataBus.get("listName").post("[\"Ann\",\"Bob\",\"Cy\",\"Dee\"]")
        idle()
        click(b.btnRound)
        idle()
        assertEquals(setOf("Ann", "Bob", "Cy", "Dee"), data<DrawBoxBean>(b.rvBoxList).map { it.text }.toSet())
        assertTrue(data<DrawBoxBean>(b.rvBoxList).none { it.isShowText })
    }

    @Test
    fun pokerDealsDistinctCardsThatFlipPeekAddAndOpen() {
        val poker = start(PokerActivity::class.java)
        val b = poker.binding!!
        // Progress 4 deals five cards. With scRange off, indexes may run up to 54, and no index
        // repeats.
        b.sbNum.progress = 4
        b.scRange.isChecked = false
        press(b.btnLogin)
        idle()
        val cards = { data<PokerBean>(b.rvBoxList) }
        assertEquals(5, cards().size)
        assertEquals(5, cards().map { it.imageResIndex }.toSet().size)
        val card = { i: Int -> image(b.rvBoxList.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.iv_poker)) }
        assertEquals(R.mipmap.poker_beimian, card(0))
        press(b.rvBoxList.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(cards()[0].isShowPoker)
        assertNotEquals(R.mipmap.poker_beimian, card(0))
        // btnChangebox toggles every card: the first press shows all, the second hides all.
        press(b.btnChangebox)
        assertTrue(cards().all { it.isShowPoker })
        press(b.btnChangebox)
        assertTrue(cards().none { it.isShowPoker })
        // rlRound adds one card, giving six distinct indexes.
        press(b.rlRound)
        assertEquals(6, cards().map { it.imageResIndex }.toSet().size)
        assertTrue(cards().all { it.imageResIndex in 1..54 })
        press(b.btnOpen)
        assertTrue(cards().all { it.isShowPoker })
        press(b.btnAgain)
        assertTrue(cards().none { it.isShowPoker })
        // A new deal from btnAgain keeps every index distinct.
        assertEquals(cards().size, cards().map { it.imageResIndex }.toSet().size)

        // A full deck scrolls to its last card.
        press(b.btnChangeSet)
        // Progress 51 deals 52 cards, so the last row is at position 51.
        b.sbNum.progress = 51
        press(b.btnLogin)
        assertOnScreen(row(b.rvBoxList, 51).itemView)

        // Two cards added past 52 are cut back when the next deal draws from 1-52.
        repeat(2) { click(b.rlRound) }
        click(b.btnChangeSet)
        b.scRange.isChecked = true
        click(b.btnLogin)
        // The 52-card deal from 1 to 52 holds each index exactly once, with the two extra cards
        // gone.
        assertEquals((1..52).toSet(), cards().map { it.imageResIndex }.toSet())
        assertReleasesTheLastSound({ poker.mMediaPlayer }) { tap(b.rvBoxList, 0) }
    }

    @Test
    fun theCoinFlipCountsEachFlipAndResets() {
        val coins = start(CoinsActivity::class.java)
        val b = coins.binding!!
        // Both counters are parsed from the record text and added, so each flip raises the total
        // by one whichever side lands.
        val total = { Regex("YES: (\\d+)   NO: (\\d+)").find(b.btnRecord.text)!!.groupValues.drop(1).sumOf { it.toInt() } }
        repeat(3) { flips ->
            click(b.btnRound)
            idleUntil {
                // Robolectric's window never turns visible, so the animation is shown by hand.
                b.lottie.onVisibilityAggregated(true)
                idle(200)
                // Waiting until the total is flips + 1 and the animation has stopped means the
                // next click starts a fresh flip.
                total() == flips + 1 && !b.lottie.isAnimating
            }
        }
        click(b.btnChangeSet)
        // btnChangeSet resets both counters to zero.
        assertEquals("YES: 0   NO: 0", b.btnRecord.text.toString())
        assertReleasesTheLastSound({ coins.mMediaPlayer }) { click(b.btnRound) }
    }

    @Test
    fun rockPaperScissorsShowsOneOfTheThreeHands() {
        val b = start(ScissorsActivity::class.java).binding!!
        val seen = HashSet<Int>()
        // If the hands are equally likely, one given hand is missed in 30 presses with probability
        // (2/3)^30, about 5 in a million.
        repeat(30) {
            click(b.btnRound)
            seen += image(b.ivCenter)
        }
        assertEquals(setOf(R.mipmap.img_scissors_1, R.mipmap.img_scissors_2, R.mipmap.img_scissors_3), seen)
    }
}
