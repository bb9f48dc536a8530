/*
 * Hosts two fragments in a ViewPager and returns the list from the page that is showing through
 * LiveDataBus when the confirm button is pressed. Two JSON strings arrive in the intent extras
 * "numList" and "numNameList". initLiveDataObserve parses them, and setupViewPager then hands them
 * to the two fragments after attaching the adapter and page listener. Tapping a tab switches the
 * page, and each page change restyles both tabs through updateTabState. On confirm, page 0 posts
 * under "listTrueWords" and page 1 under "listAdventure", then the activity finishes.
 */
package com.pelbemex.clparty.ui.truedare.truedaredata

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.adapter.MyFragmentPagerAdapter
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.bean.TrueDareBean
import com.pelbemex.clparty.databinding.ActivityTrueDareDataBinding
import com.pelbemex.clparty.ui.truedare.truedaredata.fragment.adventure.AdventureFragment
import com.pelbemex.clparty.ui.truedare.truedaredata.fragment.truewords.TrueWordsFragment
import com.pelbemex.clparty.ui.turntable.turntableset.TurntableSetModel
import com.soltarix.test.bus.LiveDataBus
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.StatusBarUtils
import com.orhanobut.logger.Logger

class TrueDareDataActivity :
    BaseMVVMActivity<ActivityTrueDareDataBinding, TurntableSetModel>() {
    /**
     * The order here sets the page positions: index 0 is trueWordsFragment and index 1 is
     * adventureFragment. The confirm handler and updateTabState both rely on these positions.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Parsed from the "numList" extra and given to trueWordsFragment.
     */
    var numList: ArrayList<TrueDareBean> = ArrayList<TrueDareBean>()
    /**
     * Parsed from the "numNameList" extra and given to adventureFragment.
     */
    var numNameList: ArrayList<TrueDareBean> = ArrayList<TrueDareBean>()
    /**
     * Created once with the activity, so the confirm handler reads from the same instances the
     * pager displays.
     */
    val trueWordsFragment = TrueWordsFragment()
    val adventureFragment=AdventureFragment()

    /**
     * Override initRequestData
     */
    override fun initRequestData() {

    }

    /**
     * Override initLiveDataObserve
     */
    override fun initLiveDataObserve() {
        // 关键：设置为深色字体模式
        StatusBarUtils.setStatusBarLightMode(this)
        binding?.apply {

            setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@TrueDareDataActivity))

            binding?.btnSure?.setOnDebouncedClickListener  {
                // Read and logged on every press, but only posted when page 0 is showing.
                val json = trueWordsFragment.getList()
                Logger.e( "json=="+json)

                // The current pager page decides which fragment's list is sent back.
                var isTruth:Boolean=binding?.vpContent?.currentItem == 0
                if (isTruth){
                    LiveDataBus.get("listTrueWords").post(json)
                }else{
                    var list =adventureFragment.getList()
                    LiveDataBus.get("listAdventure").post(list)
                }

                // Finishes right after posting, so receivers must already be observing those bus
                // keys.
                finish()
            }
            binding?.ivBack?.setOnDebouncedClickListener {
                finish()
            }

            binding?.tvNum?.setOnDebouncedClickListener {
                vpContent.setCurrentItem(0)
            }

            binding?.tvNumName?.setOnDebouncedClickListener {
                vpContent.setCurrentItem(1)
            }

        }

        // A missing extra gives the text "null" rather than a null value, because toString is
        // called on a nullable String.
        val numListStr = intent.getStringExtra("numList").toString()
        val numNameListStr = intent.getStringExtra("numNameList").toString()
        // The cast requires JsonUtils.jsonToList to return an ArrayList; any other list type
        // throws ClassCastException.
        numList= JsonUtils.jsonToList(numListStr, TrueDareBean::class.java) as ArrayList<TrueDareBean>
        numNameList= JsonUtils.jsonToList(numNameListStr, TrueDareBean::class.java) as ArrayList<TrueDareBean>
        // Must run after parsing, because setupViewPager passes numList and numNameList to the
        // fragments.
        setupViewPager()

    }

    /**
     * Override initView
     */
    override fun ActivityTrueDareDataBinding.initView() {
    }

    /**
     * buildViewModel
     */
    override fun buildViewModel(): TurntableSetModel {
        return TurntableSetModel()
    }

    /**
     * setupViewPager
     */
    fun setupViewPager() {
        fragments.add(trueWordsFragment)
        fragments.add(adventureFragment)
        val adapter = MyFragmentPagerAdapter(
            fragments,
            supportFragmentManager
        )

        binding?.apply {
            vpContent.setAdapter(adapter)
            // There are only two pages, so a limit of 5 keeps both fragments alive whichever page
            // is showing.
            vpContent.offscreenPageLimit = 5
            vpContent.setCurrentItem(0)
            // The listener is added after setCurrentItem(0), so the first page never triggers
            // updateTabState; the starting tab look comes from the layout.
            vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateTabState(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // Lists are passed only after the adapter is attached.
        trueWordsFragment.setList(numList)
        adventureFragment.setList(numNameList)

    }

    /**
     * updateTabState
     *
     * @param position
     */
    fun updateTabState(position: Int) {
        binding?.apply {
            // Any position other than 0 or 1 leaves both tabs unchanged.
            when (position) {
                0 -> {
                    setTabBackground(tvNum, R.drawable.bg_page_select)
                    setTabBackground(tvNumName, R.color.transparent)
                    setTabTextColor(tvNum, R.color.white)
                    setTabTextColor(tvNumName, R.color.c_7B74A0)
                }

                1 -> {
                    setTabBackground(tvNumName, R.drawable.bg_page_select)
                    setTabBackground(tvNum, R.color.transparent)
                    setTabTextColor(tvNumName, R.color.white)
                    setTabTextColor(tvNum, R.color.c_7B74A0)
                }
            }
        }
    }


    fun setTabBackground(view: AppCompatTextView, backgroundRes: Int) {
        view.setBackgroundResource(backgroundRes)
    }

    fun setTabTextColor(view: AppCompatTextView, colorRes: Int) {
        // Resolves the color resource id to an ARGB value first; passing the raw id to
        // setTextColor would give a wrong color.
        view.setTextColor(ContextCompat.getColor(this, colorRes))
    }

}
