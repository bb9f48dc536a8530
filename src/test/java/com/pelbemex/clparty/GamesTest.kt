package com.pelbemex.clparty

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.clparty.bean.RandomNum
import com.pelbemex.clparty.ui.random.RandomActivity
import com.pelbemex.clparty.ui.scissors.ScissorsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GamesTest : AppTest() {
    @Test
    fun rockPaperScissorsShowsOneOfTheThreeHands() {
        val b = start(ScissorsActivity::class.java).binding!!
        val hands = setOf(R.mipmap.img_scissors_1, R.mipmap.img_scissors_2, R.mipmap.img_scissors_3)
        val seen = HashSet<Int>()
        repeat(30) {
            click(b.btnRound)
            seen += shadowOf(b.ivCenter.drawable).createdFromResId
        }
        assertEquals(hands, seen)
    }

    @Test
    fun randomNumbersAreDrawnInTheRangeAndBadRangesAreRefused() {
        val activity = start(RandomActivity::class.java)
        val b = activity.binding!!
        type(b.tvMin, "")
        click(b.btnLogin)
        assertEquals("请输入最小数量", toast())
        type(b.tvMin, "9")
        type(b.tvMax, "3")
        click(b.btnLogin)
        assertEquals("最小值不能大于最大值", toast())

        type(b.tvMin, "1")
        type(b.tvMax, "6")
        b.sbNum.progress = 5
        click(b.btnLogin)
        assertEquals(View.VISIBLE, b.rvList.visibility)
        @Suppress("UNCHECKED_CAST")
        val drawn = { ((b.rvList.adapter as BaseQuickAdapter<RandomNum, *>).data).map { it.toString() } }
        assertEquals(6, drawn().size)
        assertEquals(6, drawn().toSet().size)
        click(b.btnChange)
        assertEquals(6, drawn().toSet().size)
    }
}
