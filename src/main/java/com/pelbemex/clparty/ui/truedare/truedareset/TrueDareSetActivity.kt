/*
 * Lets the user edit two string lists on two ViewPager pages, each hosted by its own fragment, and
 * posts one back on LiveDataBus. initLiveDataObserve wires the tab and button clicks first. It
 * then parses the "numList" and "numNameList" intent extras from JSON, and only then calls
 * setupPager, which hands the parsed lists to the fragments. The sure button posts the list of
 * whichever page is current and closes the screen.
 */
package com.pelbemex.clparty.ui.truedare.truedareset

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.adapter.MyFragmentPagerAdapter
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityTruntableSetBinding
import com.pelbemex.clparty.ui.turntable.turntableset.TurntableSetModel
import com.pelbemex.clparty.ui.turntable.turntableset.fragment.num.NumFragment
import com.pelbemex.clparty.ui.turntable.turntableset.fragment.numname.NumNameFragment
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.StatusBarUtils
import com.orhanobut.logger.Logger

/**
 * 真心话大冒险设置
 */
class TrueDareSetActivity :
    BaseMVVMActivity<ActivityTruntableSetBinding, TurntableSetModel>() {

    private var fragments: ArrayList<Fragment> = arrayListOf()
    private var numList: ArrayList<String> = arrayListOf()
    private var numNameList: ArrayList<String> = arrayListOf()
    /**
     * Created with the activity. The pager and the sure button use these same instances.
     */
    val numFragment = NumFragment()
    val numNameFragment = NumNameFragment()
    override fun ActivityTruntableSetBinding.initView() {

    }

    override fun buildViewModel(): TurntableSetModel {
        return TurntableSetModel()
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        StatusBarUtils.setStatusBarLightMode(this)
        binding?.let {
            setTitleHeight(it.vTitle, StatusBarUtils.getStatusBarHeight(this))
            binding?.tvNum?.setOnDebouncedClickListener {
                it.vpContent.currentItem = 0
            }
            binding?.tvNumName?.setOnDebouncedClickListener {
                it.vpContent.currentItem = 1
            }

            binding?.btnSure?.setOnDebouncedClickListener {
                // Runs and is logged on every press, even when page 1 is current and its result is
                // not posted.
                val jsonNum = numFragment.getList()
                Logger.e("json==$jsonNum")
                // The current page picks the bus key: page 0 posts to "listTrueNum", and any other
                // page posts to "listTrueName".
                if (binding?.vpContent?.currentItem == 0) {
                    LiveDataBus.get("listTrueNum")
                        .post(jsonNum)
                } else {
                    LiveDataBus.get("listTrueName")
                        .post(numNameFragment.getList())
                }
                finish()
            }

            binding?.ivBack?.setOnDebouncedClickListener {
                finish()
            }
        }

        // A missing extra becomes the text "null" through the string template, not a Kotlin null.
        var list = "${intent.getStringExtra("numList")}"
        var listName = "${intent.getStringExtra("numNameList")}"
        // The cast throws ClassCastException if jsonToList returns a List that is not an
        // ArrayList.
        numList = JsonUtils.jsonToList(list, String::class.java) as ArrayList<String>
        numNameList =
            JsonUtils.jsonToList(listName, String::class.java) as ArrayList<String>

        setupPager()
    }


    /**
     * Highlights the tab for the shown page with bg_page_select and white text, and dims the
     * other. Positions other than 0 and 1 change nothing.
     */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {
                binding?.let {
                    setTabBackground(it.tvNum, R.drawable.bg_page_select)
                    setTabBackground(it.tvNumName, R.color.transparent)
                    setTabTextColor(it.tvNum, R.color.white)
                    setTabTextColor(it.tvNumName, R.color.c_7B74A0)
                }
            }

            1 -> {
                binding?.let {
                    setTabBackground(it.tvNumName, R.drawable.bg_page_select)
                    setTabBackground(it.tvNum, R.color.transparent)
                    setTabTextColor(it.tvNumName, R.color.white)
                    setTabTextColor(it.tvNum, R.color.c_7B74A0)
                }
            }
        }
    }

    /**
     * setBackgroundResource accepts both the drawable and the color resource ids passed in.
     */
    private fun setTabBackground(view: AppCompatTextView, backgroundRes: Int) {
        view.setBackgroundResource(backgroundRes)
    }

    private fun setTabTextColor(view: AppCompatTextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(this, colorRes))
    }

    private fun setupPager() {

        fragments.add(numFragment)
        fragments.add(numNameFragment)

        val adapter = MyFragmentPagerAdapter(fragments, supportFragmentManager)
        binding?.vpContent?.apply {
            this.adapter = adapter
            // With only two pages, this limit keeps both fragments alive while switching.
            offscreenPageLimit = 5

            // This is set before the listener is attached, so selectTab is not called for the
            // first page here.
            currentItem = 0

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // This must run after both lists are parsed in initLiveDataObserve.
        numFragment.setList(numList)
        numNameFragment.setList(numNameList)
    }
}
