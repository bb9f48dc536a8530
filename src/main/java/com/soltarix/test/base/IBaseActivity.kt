/*
 * Declares the setup hooks a base activity implements: window, arguments, views, system bars,
 * observers and data, hooks before and after creation, and a switch for the event bus.
 */
package com.soltarix.test.base

import android.os.Bundle

/**
 * The steps BaseActivity.onCreate runs, in the order it calls them.
 */
interface IBaseActivity {
    fun initWindow(savedInstanceState: Bundle?)

    fun initArgs(bundle: Bundle?, savedInstanceState: Bundle?): Boolean

    fun initView(savedInstanceState: Bundle?)

    fun initImmersionBar()

    fun initObserver()

    fun initData(savedInstanceState: Bundle?)

    fun beforeOnCreate()

    fun afterOnCreate()

    fun useEventBus(): Boolean
}
