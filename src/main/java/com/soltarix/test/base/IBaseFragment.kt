/*
 * Declares the setup hooks a base fragment implements: arguments, view, observers, view observers,
 * data, and whether it registers for events.
 */
package com.soltarix.test.base

import android.os.Bundle
import android.view.View

/**
 * The steps the base fragments run from onAttach, onCreateView and onViewCreated.
 */
interface IBaseFragment {
    fun initView(view: View)

    fun initArgs(bundle: Bundle?)

    fun initData(savedInstanceState: Bundle?)

    fun initObserver()

    fun useEventBus(): Boolean

    fun initViewObserver()
}
