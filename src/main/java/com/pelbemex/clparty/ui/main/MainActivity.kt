/*
 * Hosts a three-page ViewPager that switches by tab icon or by swiping. initView styles the system
 * bars, binds each icon to a fixed pager index, then builds the pager. Every page change, from a
 * swipe or a click, reaches updateTabColors through onPageSelected, which gives the chosen tab the
 * selected color and the others the default. The fragments order, the click indices and the when
 * branches must agree: 0 is MainFragment, 1 is MoreFragment, 2 is MyFragment.
 */
package com.pelbemex.clparty.ui.main

import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.adapter.MyFragmentPagerAdapter
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityMainBinding
import com.pelbemex.clparty.ui.main.fragment.main.MainFragment
import com.pelbemex.clparty.ui.main.fragment.more.MoreFragment
import com.pelbemex.clparty.ui.main.fragment.my.MyFragment
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils

class MainActivity : BaseMVVMActivity<ActivityMainBinding, MainModel>() {
    /**
     * setupViewPager appends here, so a second call would give the pager six pages.
     */
    private val fragments = ArrayList<Fragment>()
    override fun ActivityMainBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@MainActivity)
        // Without this flag the window does not draw the navigation bar color set on the next
        // line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this@MainActivity, R.color.c_1B1338)
        // Here it is the nullable binding property; a click only changes currentItem, and the
        // pager listener then recolors the tabs.
        binding?.let {
            ivSy.setOnDebouncedClickListener {
                it.vpContent.currentItem = 0
            }
            ivMore.setOnDebouncedClickListener {
                it.vpContent.currentItem = 1
            }
            ivWd.setOnDebouncedClickListener {
                it.vpContent.currentItem = 2
            }
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        val homeFragment: Fragment = MainFragment()
        val personalFragment: Fragment = MyFragment()
        val moreFragment: Fragment = MoreFragment()
        fragments.add(homeFragment)
        // moreFragment goes in before personalFragment, so MyFragment is page 2 even though it is
        // created second.
        fragments.add(moreFragment)
        fragments.add(personalFragment)
        val adapter: MyFragmentPagerAdapter = MyFragmentPagerAdapter(fragments, supportFragmentManager)
        binding?.apply {
            vpContent.adapter = adapter
            // A limit of 5 is more than three pages need, so all of them are created up front and
            // kept alive.
            vpContent.offscreenPageLimit = 5
            // The listener is added after this, so the first page's tint comes from the layout,
            // not from updateTabColors.
            vpContent.currentItem = 0 // 默认选中 Home

            vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    updateTabColors(position)
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Resolves the resource to a color int before applying it as a filter over the icon.
     */
    private fun setIconTint(view: AppCompatImageView, colorRes: Int) {
        view.setColorFilter(ContextCompat.getColor(this, colorRes))
    }

    private fun setTextTint(view: AppCompatTextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(this, colorRes))
    }

    /**
     * Example: position 1 colors ivMore and tvMore as selected and the Sy and Wd views as default;
     * a position outside 0 to 2 matches no branch and changes nothing.
     */
    private fun updateTabColors(position: Int) {
        val selectedColor = R.color.c_FF7EC3 // 选中颜色
        val defaultColor = R.color.c_AFAFAF // 未选中颜色
        binding?.apply {
            when (position) {
                0 -> {
                    setIconTint(ivSy, selectedColor)
                    setIconTint(ivMore, defaultColor)
                    setIconTint(ivWd, defaultColor)
                    setTextTint(tvSy, selectedColor)
                    setTextTint(tvMore, defaultColor)
                    setTextTint(tvWd, defaultColor)
                }
                1 -> {
                    setIconTint(ivMore, selectedColor)
                    setIconTint(ivSy, defaultColor)
                    setIconTint(ivWd, defaultColor)
                    setTextTint(tvMore, selectedColor)
                    setTextTint(tvSy, defaultColor)
                    setTextTint(tvWd, defaultColor)
                }
                2 -> {
                    setIconTint(ivWd, selectedColor)
                    setIconTint(ivSy, defaultColor)
                    setIconTint(ivMore, defaultColor)
                    setTextTint(tvWd, selectedColor)
                    setTextTint(tvSy, defaultColor)
                    setTextTint(tvMore, defaultColor)
                }
            }
        }
    }

    override fun initRequestData() {
    }

    override fun buildViewModel(): MainModel {
        return MainModel()
    }

    override fun initLiveDataObserve() {
    }
}
