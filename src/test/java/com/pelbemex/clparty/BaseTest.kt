/*
 * Checks two shared pieces under Robolectric. An MVVM activity whose binding cannot find its views
 * must fail with a NullPointerException during setup. PreferenceStore must return each stored type
 * under its key, give the default for an absent key, and empty on clearData.
 */
package com.pelbemex.clparty

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityDiceBinding
import com.pelbemex.clparty.ui.dice.DiceModel
import com.soltarix.test.cache.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric

class BaseTest : AppTest() {
    /** A binding over the wrong layout: binding it fails as a missing view. */
    class WrongBinding(private val view: View) : ViewBinding {
        override fun getRoot() = view

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater): WrongBinding =
                WrongBinding(ActivityDiceBinding.bind(inflater.inflate(R.layout.activity_coins, null)).root)
        }
    }

    class WrongLayoutActivity : BaseMVVMActivity<WrongBinding, DiceModel>() {
        override fun buildViewModel() = DiceModel()
        override fun WrongBinding.initView() = Unit
        override fun initLiveDataObserve() = Unit
        override fun initRequestData() = Unit
    }

    @Test
    fun aScreenWhoseLayoutDoesNotFitFailsLoudly() {
        // Only the message prefix is checked, because a generated bind method names the absent
        // view id after that prefix.
        val e = assertThrows(NullPointerException::class.java) {
            Robolectric.buildActivity(WrongLayoutActivity::class.java).setup()
        }
        assertEquals(true, e.message?.startsWith("Missing required view"))
    }

    @Test
    fun preferenceStoreKeepsEachTypeUnderItsKey() {
        // An Int, a String and a Boolean are stored side by side. The read of the unknown key with
        // default 7 shows that an absent key yields the caller's default.
        PreferenceStore.putData("count", 3)
        PreferenceStore.putData("name", "ann")
        PreferenceStore.putData("shown", true)
        assertEquals(3, PreferenceStore.getData<Int>("count", 0))
        assertEquals("ann", PreferenceStore.getData("name", ""))
        assertEquals(true, PreferenceStore.getData("shown", false))
        assertEquals(7, PreferenceStore.getData<Int>("missing", 7))
        // After clearData the string key reads back as the default again.
        PreferenceStore.clearData()
        assertEquals("", PreferenceStore.getData("name", ""))
    }
}
