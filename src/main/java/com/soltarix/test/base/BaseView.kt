/*
 * Contract for a screen bound to a ViewBinding: view setup, LiveData observation and data
 * requests, plus optional no-op toast, loading and dialog hooks.
 */
package com.soltarix.test.base

import androidx.viewbinding.ViewBinding

interface BaseView<VB:ViewBinding> {
    fun VB.initView()

    fun initLiveDataObserve()

    fun initRequestData()



    /**显示toast提示*/
    fun showToast(msg:String){}

    /**显示加载动画*/
    fun showLoading(msg: String?){}

     /**隐藏加载动画*/
    fun hideLoading(){}

    fun showDialog(msg:String){}
}
