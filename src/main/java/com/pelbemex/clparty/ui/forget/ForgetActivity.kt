/*
 * Hosts password recovery as a two-page ViewPager, with the email form at index 0 and the phone
 * form at index 1, under two tab labels. Tapping a label only moves the pager. The pager's
 * onPageSelected then calls updateTabStyle, so the label styling follows the visible page whether
 * it was reached by tap or by swipe. The RegisterModel built here has no requests or observers,
 * and EmailFragment builds its own EmailModel.
 */
package com.pelbemex.clparty.ui.forget

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.adapter.MyFragmentPagerAdapter
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityForgetBinding
import com.pelbemex.clparty.ui.forget.forgetemail.EmailFragment
import com.pelbemex.clparty.ui.forget.forgettel.TelFragment
import com.pelbemex.clparty.ui.register.RegisterModel
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils

class ForgetActivity : BaseMVVMActivity<ActivityForgetBinding, RegisterModel>() {
    override fun buildViewModel(): RegisterModel {
        return RegisterModel()
    }

    /**
     * Page list handed to the adapter. Its order fixes the indices used by the click handlers and
     * by updateTabStyle: 0 is email, 1 is phone.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    override fun ActivityForgetBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@ForgetActivity)
        binding?.let { binding ->
            setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@ForgetActivity))
            tvEmail.setOnDebouncedClickListener {
                binding.vpContent.currentItem = 0
            }
            tvTel.setOnDebouncedClickListener {
                binding.vpContent.currentItem = 1
            }
            ivBack.setOnDebouncedClickListener {
                finish()
            }
        }
        // Runs after the click handlers are set. initPager appends to fragments each time it is
        // called, so the list holds exactly two pages only if it runs once.
        initPager()
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {

    }

    fun initPager() {
        val mail = EmailFragment()
        val tel = TelFragment()
        fragments.add(mail)
        fragments.add(tel)
        val fragmentPagerAdapter = MyFragmentPagerAdapter(
            fragments,
            supportFragmentManager
        )
        binding?.apply {
            vpContent?.adapter = fragmentPagerAdapter
            // With only two pages, any limit of 1 or more keeps both fragments alive, so input
            // typed on one page survives switching to the other.
            vpContent?.offscreenPageLimit = 5
            // The listener is attached only after this, and the pager is already on page 0, so
            // onPageSelected does not fire here and the first tab's look comes from the layout.
            vpContent.currentItem = 0
            vpContent?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateTabStyle(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

    }

    /**
     * The selected tab gets white 18sp text and its underline view shown, and the other tab gets
     * c_999999 14sp text and its underline gone. Any index other than 0 or 1 leaves both
     * unchanged.
     */
    fun updateTabStyle(index: Int) {
        binding?.let {
            when (index) {
                0 -> {
                    it.tvEmail?.setTextColor(resources.getColor(R.color.white))
                    it.tvTel?.setTextColor(resources.getColor(R.color.c_999999))
                    it.tvEmail?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    it.tvTel?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    it.vEmail.visibility = View.VISIBLE
                    it.vTel.visibility = View.GONE
                }
                1 -> {
                    it.tvTel?.setTextColor(resources.getColor(R.color.white))
                    it.tvEmail?.setTextColor(resources.getColor(R.color.c_999999))
                    it.tvTel?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    it.tvEmail?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    it.vTel.visibility = View.VISIBLE
                    it.vEmail.visibility = View.GONE
                }
            }
        }
    }
}
