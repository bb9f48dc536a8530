/*
 * Hosts a two-page ViewPager for editing a number list and a number-name list, each passed in as a
 * JSON string intent extra, and returns whichever list belongs to the visible page.
 * initLiveDataObserve wires the tab, confirm and back clicks, parses both extras, then calls
 * setupViewPager, which adds the two fragments, hands each its list and keeps tab styling in step
 * with page selection. On confirm, the current page's list is posted on LiveDataBus under
 * "listNum" or "listName" and the activity finishes.
 */
package com.pelbemex.clparty.ui.turntable.turntableset

import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.adapter.MyFragmentPagerAdapter
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityTruntableSetBinding
import com.pelbemex.clparty.ui.turntable.turntableset.fragment.num.NumFragment
import com.pelbemex.clparty.ui.turntable.turntableset.fragment.numname.NumNameFragment
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.KeyboardUtils
import com.soltarix.test.util.StatusBarUtils
import com.orhanobut.logger.Logger

class TurntableSetActivity : BaseMVVMActivity<ActivityTruntableSetBinding, TurntableSetModel>() {
    val TAG = "TurntableSetActivity"

    private var pageFragments: ArrayList<Fragment> = ArrayList()
    private var numList: ArrayList<String> = ArrayList()
    private var numNameList: ArrayList<String> = ArrayList()

    val numFragment: NumFragment = NumFragment()
    val numNameFragment: NumNameFragment = NumNameFragment()

    /**
     * On each ACTION_DOWN, if KeyboardUtils says the focused view's keyboard should be hidden, it
     * hides it and clears focus. The event still goes to super, so the touch also reaches its
     * target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(applicationContext, v!!.windowToken)
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun ActivityTruntableSetBinding.initView() {

    }

    /**
     * Position 0 highlights tvNum and 1 highlights tvNumName. The other tab gets a transparent
     * background and c_7B74A0 text. Any other position changes nothing.
     */
    fun updateTabStyle(position: Int) {
        binding?.apply {
            when (position) {
                0 -> {
                    tvNum.setViewBackground(R.drawable.bg_page_select)
                    tvNumName.setViewBackground(R.color.transparent)
                    tvNum.setViewTextColor(R.color.white)
                    tvNumName.setViewTextColor(R.color.c_7B74A0)
                }

                1 -> {
                    tvNumName.setViewBackground(R.drawable.bg_page_select)
                    tvNum.setViewBackground(R.color.transparent)
                    tvNumName.setViewTextColor(R.color.white)
                    tvNum.setViewTextColor(R.color.c_7B74A0)
                }
            }
        }
    }

    override fun initLiveDataObserve() {
        StatusBarUtils.setStatusBarLightMode(this)
        binding?.apply {
            setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@TurntableSetActivity))
            binding?.tvNum?.setOnDebouncedClickListener {
                vpContent.currentItem = 0
            }

            binding?.tvNumName?.setOnDebouncedClickListener {
                vpContent.currentItem = 1
            }

            // Both fragment lists are read, but only the one for the visible page is posted. For
            // example, on page 1 only listName reaches "listName" subscribers.
            binding?.btnSure?.setOnDebouncedClickListener {
                val json = numFragment.getList()
                Logger.e("json==" + json)
                val listName = numNameFragment.getList()
                if (binding?.vpContent?.currentItem == 0) {
                    LiveDataBus.get("listNum").post(json)
                } else {
                    LiveDataBus.get("listName").post(listName)
                }
                finish()
            }

            binding?.ivBack?.setOnDebouncedClickListener {
                finish()
            }


        }

        // The string template turns a missing extra into the text "null" rather than a null
        // reference.
        val numListJson = "${intent.getStringExtra("numList")}"
        val numNameListJson = "${intent.getStringExtra("numNameList")}"
        val showType = "${intent.getStringExtra("showType")}"
        "showType:>>".plus(showType)
        binding?.apply {
            // The page choice is posted 100 ms later, after setupViewPager below has set the
            // adapter and reset currentItem to 0, so this choice is the one that sticks.
            vpContent.postDelayed({
                // "1" opens the number page, anything else the number-name page
                if (showType == "1") {
                    binding?.vpContent?.currentItem = 0
                } else {
                    binding?.vpContent?.currentItem = 1
                }
            }, 100)
        }

        // Both lists are parsed before setupViewPager so the fragments are handed the filled
        // lists.
        numList = JsonUtils.jsonToList(numListJson, String::class.java) as ArrayList<String>
        numNameList = JsonUtils.jsonToList(numNameListJson, String::class.java) as ArrayList<String>
        setupViewPager()
    }

    override fun initRequestData() {

    }

    /**
     * Fragments are added in tab order: index 0 is numFragment and 1 is numNameFragment. This
     * matches updateTabStyle and the currentItem check in the confirm handler.
     */
    fun setupViewPager() {
        pageFragments.add(numFragment)
        pageFragments.add(numNameFragment)
        val adapter = MyFragmentPagerAdapter(pageFragments, supportFragmentManager)
        binding?.apply {
            vpContent.adapter = adapter
            // With only two pages, a limit of 5 keeps both fragments alive, so switching pages
            // destroys neither page.
            vpContent.offscreenPageLimit = 5
            vpContent.currentItem = 0

            vpContent.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    // Tab clicks only set currentItem, so swipes and clicks both restyle the tabs
                    // through this one callback.
                    override fun onPageSelected(position: Int) {
                        updateTabStyle(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
        }
        numFragment.setList(numList)
        numNameFragment.setList(numNameList)
    }

    override fun buildViewModel(): TurntableSetModel = TurntableSetModel()

    // 设置背景
    fun AppCompatTextView.setViewBackground(resId: Int) {
        setBackgroundResource(resId)
    }

    // 设置文字颜色
    fun AppCompatTextView.setViewTextColor(colorResId: Int) {
        // ContextCompat resolves the resource id to a color int. setTextColor expects the color
        // value, not the id.
        setTextColor(ContextCompat.getColor(this@TurntableSetActivity, colorResId))
    }
}
