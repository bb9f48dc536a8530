/*
 * Provides a layout-resource fragment base that inflates the id given to the constructor through
 * Fragment's own onCreateView and drives subclass hooks from lifecycle callbacks. onAttach stores
 * a BaseActivity host and hands the arguments to initArgs. onViewCreated runs onBeforeViewCreated
 * and initViewObserver for every view, runs initObserver and onFirstLoad only while firstLoad is
 * set, and then calls initData.
 */
package com.pelbemex.clparty.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.pelbemex.clparty.base.activity.BaseActivity
import com.soltarix.test.base.IBaseFragment

abstract class BaseFragment(@LayoutRes contentLayout: Int) : Fragment(contentLayout),
    IBaseFragment {
    /**
     * 针对context to Activity转换的判断和在获取数据的时候的null的处理
     */
    @JvmField
    var activity: BaseActivity? = null

    //是否第一次加载
    private var firstLoad = true

    var rootView: View? = null
    open fun onBeforeViewCreated(){

    }
    open fun onFirstLoad(){

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
        initArgs(arguments)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A held root view is reused after removal from its old parent; initView runs only on
        // fresh inflation, and not at all if inflation yields null.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            rootView?.let { initView(it) }
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView
    }
    override fun onDestroy() {
        super.onDestroy()
        // 解决多次进入不走onFirstLoad方法
        firstLoad = true
    }

    override fun onDestroyView() {
        rootView = null
        super.onDestroyView()
    }
    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    /**
     * The order means view-bound observers are set up first, and the one-time observers exist
     * before initData runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBeforeViewCreated()
        initViewObserver()
        if (firstLoad) {
            initObserver()
            firstLoad = false
            onFirstLoad()
        }
        initData(savedInstanceState)
    }
    override fun initView(view: View) {}

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObserver() {

    }

    override fun useEventBus(): Boolean {
        return true
    }


    override fun initViewObserver() {
    }
}
