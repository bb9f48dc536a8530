/*
 * Plays truth or dare and the SayGuess word game under Robolectric, and checks the editors that
 * change what these games use. Each test starts the game activity and uses idleUntil to wait for
 * the data it loads. That data is cached in PreferenceStore under TrueDare and DareData, or shown
 * in the category list. The test then works the wheel or the word buttons and reads the dialogs
 * that follow. Editors are reached through nextStarted, filled in through their RecyclerView rows
 * and confirmed with btnSure, after which the game screen is checked again.
 */
package com.pelbemex.clparty

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.clparty.bean.SayGuessBean
import com.pelbemex.clparty.bean.SayGuessCategoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.clparty.ui.nswc.SayGuessActivity
import com.pelbemex.clparty.ui.nswc.set.SayGuessFragment
import com.pelbemex.clparty.ui.nswc.set.SayGuessSetActivity
import com.pelbemex.clparty.ui.truedare.TrueDareActivity
import com.pelbemex.clparty.ui.truedare.truedaredata.TrueDareDataActivity
import com.pelbemex.clparty.ui.truedare.truedaredata.fragment.truewords.TrueWordsFragment
import com.pelbemex.clparty.ui.truedare.truedareset.TrueDareSetActivity
import com.pelbemex.clparty.ui.turntable.turntableset.fragment.num.NumFragment
import com.pelbemex.clparty.view.RoundMenuView
import com.soltarix.test.cache.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class WordGamesTest : AppTest() {
    /**
     * These are the six truths and six dares the server's lists are expected to hold; only
     * membership is checked, never order.
     */
    private val truths = listOf("你最近一次哭是什么时候？", "你做过最尴尬的事是什么？", "你暗恋过在场的谁吗？", "你最害怕什么？", "你说过最大的谎是什么？", "你最想删掉的一条朋友圈是什么？")
    private val dares = listOf("模仿一种动物叫三声", "给通讯录第一个人发一句晚安", "原地转五圈再走直线", "用方言唱一句歌", "做十个深蹲", "对左边的人说一句土味情话")

    /**
     * Returns the result dialog without dismissing it, because its tv_true and tv_dare buttons
     * lead on to the question dialog.
     */
    private fun spinTrueDare(b: com.pelbemex.clparty.databinding.ActivityTrueDareBinding): android.app.Dialog {
        click(b.btnRound)
        idle(2500)
        return latestDialog()
    }

    @Test
    fun truthOrDareShowsTheChosenPlayerAndServerQuestionsWithoutRepeats() {
        val activity = start(TrueDareActivity::class.java)
        val b = activity.binding!!
        // Waits until both keys hold data, so the truth and dare dialogs below draw from loaded
        // lists.
        idleUntil { PreferenceStore.getData("TrueDare", "") != "" && PreferenceStore.getData("DareData", "") != "" }
        // Progress 2 gives four players.
        b.sbNum.progress = 2
        click(b.btnLogin)
        idle(200)
        assertTurnsAboutItsCircle(b.rvContent)
        val wheel = spinTrueDare(b)
        val sector = sectorUnderPointer(b.rvContent)
        // The default labels are the numbers 1 to n, so the shown name is the zero-based sector
        // plus one: sector 0 shows '1'.
        assertEquals("${sector + 1}", wheel.findViewById<TextView>(R.id.tv_content).text.toString())

        click(wheel.findViewById(R.id.tv_true))
        val truth = latestDialog()
        val asked = mutableListOf(truth.findViewById<TextView>(R.id.tv_tip).text.toString())
        // Five presses of next after the first question ask six in all. Since both sides hold six
        // items, the set equality holds only if no question repeats.
        repeat(truths.size - 1) {
            click(truth.findViewById(R.id.tv_next))
            asked += truth.findViewById<TextView>(R.id.tv_tip).text.toString()
        }
        assertEquals(truths.toSet(), asked.toSet())
        // A seventh question still comes from the list once all six have been asked.
        click(truth.findViewById(R.id.tv_next))
        assertTrue(truth.findViewById<TextView>(R.id.tv_tip).text.toString() in truths)
        truth.dismiss()

        val again = spinTrueDare(b)
        click(again.findViewById(R.id.tv_dare))
        val dare = latestDialog()
        assertEquals("大冒险", dare.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(dare.findViewById<TextView>(R.id.tv_tip).text.toString() in dares)
    }

    @Test
    fun editedPlayersGoOnTheWheel() {
        val activity = start(TrueDareActivity::class.java)
        val b = activity.binding!!
        // Progress 0 gives two rows, '1' and '2'.
        b.sbNum.progress = 0
        click(b.btnLogin)
        idle(200)
        click(b.btnChangeSet)
        val editor = Robolectric.buildActivity(TrueDareSetActivity::class.java, nextStarted(activity)).setup().get()
        idle(200)
        val rows = editor.supportFragmentManager.fragments.filterIsInstance<NumFragment>().single().binding!!.rvList
        assertOnScreen(row(rows, 0).itemView)
        row(rows, 0).getView<AppCompatEditText>(R.id.tv_num).setText("7")
        // Index 2 is the row after the two, and its iv_add adds '3'.
        click(row(rows, 2).getView(R.id.iv_add))
        click(editor.binding!!.btnSure)
        idle(200)
        repeat(3) {
            // The wheel now carries 7, 2 and 3, and each spin's dialog is dismissed before the
            // next one.
            assertTrue(spinTrueDare(b).findViewById<TextView>(R.id.tv_content).text.toString() in listOf("7", "2", "3"))
            latestDialog().dismiss()
        }
    }

    @Test
    fun editedTruthsAreAskedAndKeptForTheNextVisit() {
        val activity = start(TrueDareActivity::class.java)
        val b = activity.binding!!
        // Only TrueDare is awaited, since only truths are edited here.
        idleUntil { PreferenceStore.getData("TrueDare", "") != "" }
        click(b.vEdit)
        val editor = Robolectric.buildActivity(TrueDareDataActivity::class.java, nextStarted(activity)).setup().get()
        idle(200)
        val rows = editor.supportFragmentManager.fragments.filterIsInstance<TrueWordsFragment>().single().binding!!.rvList
        assertOnScreen(row(rows, 0).itemView)
        // last is the final adapter position, whose iv_add adds a row.
        val last = rows.adapter!!.itemCount - 1
        click(row(rows, last).getView(R.id.iv_add))
        idle()
        // With the six truths loaded, one add and six deletes of row 0 leave one row (6 + 1 − 6 =
        // 1), which then gets the new question.
        repeat(truths.size) { click(row(rows, 0).getView(R.id.iv_delete)); idle() }
        row(rows, 0).getView<AppCompatEditText>(R.id.tv_num).setText("你的小名是什么？")
        click(editor.binding!!.btnSure)
        idle()

        b.sbNum.progress = 0
        click(b.btnLogin)
        idle(200)
        click(spinTrueDare(b).findViewById(R.id.tv_true))
        assertEquals("你的小名是什么？", latestDialog().findViewById<TextView>(R.id.tv_tip).text.toString())
        // The saved JSON holds only that single entry, so the edit is kept for the next visit.
        assertEquals("[{\"title\":\"你的小名是什么？\"}]", PreferenceStore.getData("TrueDare", ""))
    }

    /**
     * The casts name item types that erasure keeps from being checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun sayGuessPlaysARoundOfServerWordsAndShowsTheResult() {
        val activity = start(SayGuessActivity::class.java)
        val b = activity.binding!!
        // Reads the category names from the adapter's data on each call, so idleUntil sees the
        // list as soon as it loads.
        val categories = { (b.rvCategoryList.adapter as BaseQuickAdapter<SayGuessCategoryBean, *>).data.map { it.classname } }
        idleUntil { categories().isNotEmpty() }
        // The last category, at index 3, is the one the next test fills with its own words.
        assertEquals(listOf("动物", "水果", "职业", "自定义"), categories())
        b.sbNum.progress = 0
        // Progress 0 and btnSure start a round.
        click(b.btnSure)
        idleUntil { b.tvContent.text.isNotEmpty() }
        val words = mutableListOf<String>()
        // Each word is read before the click, since the click moves on to the next word; the round
        // uses four btnOpen presses and one btnSkip.
        listOf(b.btnOpen, b.btnSkip, b.btnOpen, b.btnOpen, b.btnOpen).forEach {
            words += b.tvContent.text.toString()
            click(it)
        }
        assertEquals(setOf("熊猫", "长颈鹿", "企鹅", "袋鼠", "孔雀"), words.toSet())
        val result = latestDialog()
        // The four btnOpen presses make the 4 in the title, and the btnSkip is not counted, yet
        // all five words are listed.
        assertEquals("答对4题", result.findViewById<TextView>(R.id.tv_title).text.toString())
        val listed = (result.findViewById<RecyclerView>(R.id.rv_category_list).adapter as BaseQuickAdapter<SayGuessBean, *>).data
        assertEquals(5, listed.size)
        // After 61 s with the round over, no newer dialog has replaced the result, so nothing
        // fires once a round has ended.
        idle(61_000)
        assertTrue(latestDialog() === result)

        click(result.findViewById(R.id.tv_again))
        // tv_again starts a new round at 第1题.
        idleUntil { b.tvContent.text.isNotEmpty() && b.tvTopic.text == "第1题" }
        // Left unanswered, the new round ends by itself within 61 s and reports 答对0题.
        idle(61_000)
        assertEquals("答对0题", latestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aCustomWordListIsAskedForThenEditedAndPlayed() {
        val game = start(SayGuessActivity::class.java)
        val b = game.binding!!
        idleUntil { b.rvCategoryList.adapter!!.itemCount == 4 }
        // The short idle lets the list lay out, so findViewHolderForAdapterPosition finds a holder
        // below.
        idle(100)
        val choose = { i: Int -> b.rvCategoryList.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        choose(0)
        idleUntil { b.tvContent.text.isNotEmpty() }
        // Choosing index 3 before any custom words exist shows a toast and starts
        // SayGuessSetActivity, which nextStarted then picks up.
        choose(3)
        assertEquals("请输入自定义内容", toast())
        val set = Robolectric.buildActivity(SayGuessSetActivity::class.java, nextStarted(game)).setup().get()
        idle()
        val rows = set.supportFragmentManager.fragments.filterIsInstance<SayGuessFragment>().single().binding!!.rvList
        assertOnScreen(row(rows, 0).itemView)
        click(row(rows, 0).getView(R.id.iv_add))
        // An added row that is left empty makes btnSure answer with a toast instead of saving.
        click(set.binding!!.btnSure)
        assertEquals("请输入完整信息", toast())
        row(rows, 0).getView<AppCompatEditText>(R.id.tv_num).setText("月亮")
        click(set.binding!!.btnSure)
        assertTrue(set.isFinishing)

        choose(3)
        // The custom list now holds only 月亮, so the round's first word is that one.
        click(b.btnSure)
        assertEquals("月亮", b.tvContent.text.toString())
        assertEquals(View.VISIBLE, b.btnOpen.visibility)

        // Recreated, the setup screen holds one word list.
        val again = Robolectric.buildActivity(SayGuessSetActivity::class.java).setup().recreate().get()
        idle()
        assertEquals(1, again.supportFragmentManager.fragments.filterIsInstance<SayGuessFragment>().size)
    }
}
