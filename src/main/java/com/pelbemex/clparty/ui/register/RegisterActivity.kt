/*
 * Runs a two-page registration screen: a ViewPager holds an email page at index 0 and a phone page
 * at index 1. initView sets up the status bar, the title height and the tab and back click
 * handlers, then calls setupViewPager to fill the pager. Tapping a tab only changes the pager's
 * current item. The pager's page listener then calls updateTabStyle, so the tab highlight follows
 * the page whether it changed by tap or by swipe.
 */
package com.pelbemex.clparty.ui.register

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.adapter.MyFragmentPagerAdapter
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivityRegisterBinding
import com.pelbemex.clparty.ui.register.email.EmailFragment
import com.pelbemex.clparty.ui.register.tel.TelFragment
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.StatusBarUtils

class RegisterActivity : BaseMVVMActivity<ActivityRegisterBinding, RegisterModel>() {
    /**
     * Page order matters: index 0 is EmailFragment and index 1 is TelFragment, matching the
     * positions that updateTabStyle and the tab handlers use. Each setupViewPager call appends two
     * more entries.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * The selected tab gets white 18sp text and its indicator view VISIBLE; the other tab gets
     * c_999999 14sp text and its indicator GONE. Any position other than 0 or 1 changes nothing.
     */
    fun updateTabStyle(position: Int) {
        binding?.run {
            when (position) {
                0 -> {
                    tvEmail?.setTextColor(resources.getColor(R.color.white))
                    tvTel?.setTextColor(resources.getColor(R.color.c_999999))
                    tvEmail?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    tvTel?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    vEmail.visibility = View.VISIBLE
                    vTel.visibility = View.GONE
                }

                1 -> {
                    tvTel?.setTextColor(resources.getColor(R.color.white))
                    tvEmail?.setTextColor(resources.getColor(R.color.c_999999))
                    tvTel?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    tvEmail?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    vTel.visibility = View.VISIBLE
                    vEmail.visibility = View.GONE
                }
            }
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun buildViewModel(): RegisterModel = RegisterModel()

    override fun ActivityRegisterBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@RegisterActivity)
        binding?.run {
            setTitleHeight(this@initView.vTitle, StatusBarUtils.getStatusBarHeight(this@RegisterActivity))

            //邮箱注册
            this@initView.tvEmail.setOnDebouncedClickListener {
                // No style call is needed here, because changing the page fires onPageSelected,
                // which restyles the tabs.
                vpContent.currentItem = 0
            }
            //手机号码注册
            this@initView.tvTel.setOnDebouncedClickListener {
                vpContent.currentItem = 1
            }
            //返回
            this@initView.ivBack.setOnDebouncedClickListener {
                finish()
            }
        }

        // Runs after the handlers are set. Those handlers only touch vpContent when clicked, so
        // the order is not critical.
        setupViewPager()
    }

    fun setupViewPager() {
        val emailFragment = EmailFragment()
        val telFragment = TelFragment()
        fragments.add(emailFragment)
        fragments.add(telFragment)
        val adapter = MyFragmentPagerAdapter(fragments, supportFragmentManager)
        binding?.run {
            vpContent.adapter = adapter
            // With only two pages, a limit of 5 keeps both fragments attached while switching, so
            // the email form's input and countdown stay in place.
            vpContent.offscreenPageLimit = 5
            // This is set before the listener is added, so updateTabStyle is not called for the
            // first page. The tabs keep their existing look until the first page change.
            vpContent.currentItem = 0
            vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

    override fun initRequestData() {
    }
}
