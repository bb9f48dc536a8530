/*
 * Extends BaseFragment with a ViewBinding and a ViewModel, both typed by the subclass's generic
 * arguments. The view is inflated from VB by reflection rather than from the layout id passed to
 * the constructor. The ViewModel is resolved lazily through a provider whose factory delegates to
 * buildViewModel. After the base onViewCreated sequence, ARouter injection runs, followed by the
 * binding's initView, then initLiveDataObserve, then initRequestData.
 */
package com.pelbemex.clparty.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.soltarix.test.base.BaseView
import com.soltarix.test.util.StatusBarUtils
import java.lang.reflect.ParameterizedType
import kotlin.LazyThreadSafetyMode

/**
 * MVVM Fragment的基类
 * @property binding VB 当前的ViewBinding
 * @property viewModel VM 对应的ViewModel
 */
abstract class BaseMVVMFragment<VB : ViewBinding, VM : ViewModel>(@LayoutRes contentLayout: Int) :
    BaseFragment(contentLayout), BaseView<VB> {

    var binding: VB? = null

    /**
     * Not synchronized, so first access must come from a single thread. The class comes from the
     * second type argument, and the instance is scoped to this fragment's ViewModelStore, so
     * buildViewModel runs only when the store holds none.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val method = this::class.java.genericSuperclass
        @Suppress("UNCHECKED_CAST")
        val vmClass = (method as ParameterizedType).actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this, InnerViewModelFactory())[vmClass]
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // As in the dialog base, the concrete class must extend this one directly with VB as
            // its first type argument, or the cast fails.
            val method = this::class.java.genericSuperclass
            @Suppress("UNCHECKED_CAST")
            val vbClass = (method as ParameterizedType).actualTypeArguments[0] as Class<VB>
            binding = vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, layoutInflater, container, false) as VB
            rootView = binding?.root
            rootView?.let {
                initView(it)
            }
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }

        return rootView
    }

    override fun onDestroy() {
        // binding survives onDestroyView and is released only here.
        binding = null
        super.onDestroy()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        binding?.let {
            it.initView()
        }
        initLiveDataObserve()
        initRequestData()
    }

    /**
     * 给view设置状态栏的适配
     * [view] view
     */
    public fun setTitleHeight(view: View) {

        // view.layoutParams must already be set, for example by XML inflation; otherwise the
        // non-null declaration throws.
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = StatusBarUtils.getStatusBarHeight(context)
        view.layoutParams = layoutParams
    }
    public fun setTitleHeight(view: View, height: Int) {

        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }
    inner class InnerViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return buildViewModel() as T
        }
    }

    abstract fun buildViewModel(): VM

}
