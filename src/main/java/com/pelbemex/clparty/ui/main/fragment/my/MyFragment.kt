/*
 * Profile tab that shows an avatar, a name and a phone number, plus menu rows that open other
 * screens. LoginHelper's login state decides the content on every onResume. When logged in, it
 * calls the view model's Membershow and renders what mUserBean emits. When logged out, it resets
 * the views to placeholders. The observer also writes the refreshed name, avatar and mobile back
 * into the cached LoginBean JSON in PreferenceStore. Login is checked at the moment a row is
 * tapped, so routing follows the current state.
 */
package com.pelbemex.clparty.ui.main.fragment.my

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.databinding.FrgMyBinding
import com.pelbemex.clparty.ui.about.AboutActivity
import com.pelbemex.clparty.ui.feedback.FeedbackActivity
import com.pelbemex.clparty.ui.login.LoginActivity
import com.pelbemex.clparty.ui.privacy.PrivacyActivity
import com.pelbemex.clparty.ui.set.SetActivity
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.LoginHelper
import com.soltarix.test.util.StatusBarUtils

class MyFragment : BaseMVVMFragment<FrgMyBinding, MyModel>(R.layout.frg_my) {
    /**
     * Sets only the logged-out name; onResume handles both states each time the screen comes back.
     */
    override fun initRequestData() {
        if (!LoginHelper.isLogin()){
            binding?.tvName?.text = "未登录"
        }
    }

    /**
     * Runs every time the screen returns, so coming back from login or settings refreshes the
     * header.
     */
    override fun onResume() {
        super.onResume()
        if (LoginHelper.isLogin()){
            viewModel.Membershow()
        }else{
            binding?.tvName?.text = "未登录"
            binding?.tvTel?.text=""
            // Uses the same circular crop as the fetched-avatar path, so both avatars look alike.
            Glide.with(this)
                .load(context?.resources?.getDrawable(R.mipmap.img_touxiang_1))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding?.ivIcon!!)
        }
    }

    override fun buildViewModel(): MyModel {
        return MyModel()
    }

    override fun FrgMyBinding.initView() {
        binding?.let {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
            setTitleHeight(it.vTitle, statusBarHeight)
            // The name, the avatar and vTy share one rule: logged in opens SetActivity, otherwise
            // LoginActivity.
            tvName.setOnDebouncedClickListener {
                if (LoginHelper.isLogin()){
                    ActivityNavigator.goToAc(requireActivity(),SetActivity::class.java)
                }else{
                    ActivityNavigator.goToAc(requireActivity(), LoginActivity::class.java)
                }
            }

            ivIcon.setOnDebouncedClickListener {
                if (LoginHelper.isLogin()){
                    ActivityNavigator.goToAc(requireActivity(),SetActivity::class.java)
                }else{
                    ActivityNavigator.goToAc(requireActivity(), LoginActivity::class.java)
                }
            }

            // Feedback requires login, while About and privacy below open for anyone.
            vYifk.setOnDebouncedClickListener {
                if (LoginHelper.isLogin()){
                    ActivityNavigator.goToAc(requireActivity(),FeedbackActivity::class.java)
                }else{
                    ActivityNavigator.goToAc(requireActivity(), LoginActivity::class.java)
                }

            }

            vGywm.setOnDebouncedClickListener {
                ActivityNavigator.goToAc(requireActivity(),AboutActivity::class.java)
            }

            vTy.setOnDebouncedClickListener {
                if (LoginHelper.isLogin()){
                    ActivityNavigator.goToAc(requireActivity(),SetActivity::class.java)
                }else{
                    ActivityNavigator.goToAc(requireActivity(), LoginActivity::class.java)
                }
            }

            vYsxy.setOnDebouncedClickListener {
                // PrivacyActivity receives the key type with the value 1 through goToAc's extras
                // map.
                var map: HashMap<String, String> = HashMap()
                map["type"] = "1"
                ActivityNavigator.goToAc(requireActivity(),PrivacyActivity::class.java,map)
            }

            // The rating and sharing logic live in MyModel, which receives the host activity.
            vPf.setOnDebouncedClickListener {
                viewModel.toMarket(requireActivity())
            }

            vFx.setOnDebouncedClickListener {
                viewModel.share(requireActivity())
            }

            vTj.setOnDebouncedClickListener {
                // Hands a market details URI for the fixed package id to whichever app handles
                // ACTION_VIEW for that scheme.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("market://details?id=" + "com.example.app")
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun initLiveDataObserve() {
        // Only status 0 updates the views and the cache; any other status leaves them unchanged.
        viewModel.mUserBean.observe(this) {
            if (it.status == 0){
                Glide.with(this)
                    .load(it.data!!.avatar.takeUnless { avatar -> avatar.isNullOrEmpty() } ?: R.mipmap.img_touxiang_1)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding?.ivIcon!!)
                binding?.tvName?.text = it.data!!.cnname
                binding?.tvTel?.text = it.data!!.mobile
                // Keep the cached login info in sync with the refreshed profile
                val logindata =PreferenceStore.getData("LoginBean","")
                // The cache is rewritten only when login data is already stored.
                if (logindata != ""){
                    val loginbean =   JsonUtils.fromJson(logindata, LoginBean::class.java) as RepositoryBean<LoginBean>
                    // Null profile fields are replaced with empty strings, so the cached JSON
                    // keeps string values.
                    loginbean.data?.cnname = it.data!!.cnname ?: ""
                    loginbean.data?.avatar = it.data!!.avatar ?: ""
                    loginbean.data?.mobile = it.data!!.mobile ?: ""
                    // Saved back under the same key, so later readers of LoginBean see the new
                    // name, avatar and mobile.
                    PreferenceStore.putData("LoginBean",JsonUtils.toJson(loginbean))
                }
            }
        }

    }
}
