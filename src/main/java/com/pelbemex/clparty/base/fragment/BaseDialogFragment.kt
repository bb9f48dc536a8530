/*
 * Provides a generic dialog base whose view comes from a ViewBinding class found by reflection on
 * the subclass's type argument. Lifecycle callbacks drive subclass hooks in a fixed order.
 * onAttach captures a BaseActivity host and passes the arguments to initArgs, and onCreate picks a
 * theme from showFromBottom, showFromTop and isHorizontal. onCreateView inflates the binding and
 * calls initView, onViewCreated runs the one-time observers and then initData, and onStart sizes
 * and positions the window. The overridable flags are read in onCreate and onStart, so their
 * values must be settled by then.
 */
package com.pelbemex.clparty.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseActivity
import com.soltarix.test.base.IBaseFragment
import com.soltarix.test.util.ScreenUtils
import java.lang.reflect.ParameterizedType

/**
 * DialogFragment基类
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), IBaseFragment {
    /**
     * 针对context to Activity转换的判断和在获取数据的时候的null的处理
     */
    @JvmField
    var activity: BaseActivity? = null
    /**
     * Cached root view, cleared in onDestroyView so that the next onCreateView inflates a fresh
     * binding.
     */
    private var rootView: View? = null

    /**
     * Set in onCreateView and cleared only in onDestroy, so it outlives the view between
     * onDestroyView and onDestroy.
     */
    private var binding: VB? = null

    //是否第一次加载
    private var firstLoad = true

    // 需要时去掉背景遮罩
    override fun initView(view: View) {
        // Subclasses overriding initView must call super to keep this behaviour; when the dialog
        // or its window is null, nothing is cleared.
        if (hideDim()) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host is not a BaseActivity, activity stays null, so callers must handle null.
        if (context is BaseActivity) {
            activity = context
        }
        initArgs(arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            // showFromBottom wins over showFromTop when both return true, and isHorizontal only
            // matters for bottom sheets.
            showFromBottom() -> {
                if (isHorizontal()) {
                    setStyle(STYLE_NORMAL, R.style.Common_Theme_BottomSheetDialogTheme_Horizontal)
                } else {
                    setStyle(STYLE_NORMAL, R.style.Common_Theme_BottomSheetDialogTheme)
                }
            }

            showFromTop() -> {
                setStyle(STYLE_NORMAL, R.style.Common_Theme_TopSheetDialogTheme)
            }

            else -> {
                setStyle(STYLE_NORMAL, R.style.Common_Theme_CenterDialogTheme)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A held root view is reused, but first removed from its old parent, since a view cannot
        // be added under two parents.
        if (rootView == null) {
            // Requires the concrete class to extend BaseDialogFragment directly with VB as its
            // first type argument; otherwise the ParameterizedType cast fails at runtime.
            val method = this::class.java.genericSuperclass
            @Suppress("UNCHECKED_CAST")
            val vbClass = (method as ParameterizedType).actualTypeArguments[0] as Class<VB>
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with a null
            // receiver and attachToParent false, leaving attachment to the framework.
            val viewBinding = vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, layoutInflater, container, false) as VB
            binding = viewBinding
            rootView = viewBinding.root
            initView(viewBinding.root)
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        rootView = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the fragment has no dialog window, so none of the sizing below is
        // applied.
        val win = dialog?.window ?: return
        // Dim amount and slide animation are applied only to bottom sheets; top sheets get only
        // gravity and a transparent background.
        if (showFromBottom()) {
            win.setDimAmount(dimAmount)  // 黑暗度
            win.setGravity(Gravity.BOTTOM) // 显示在底部
            if (isHorizontal()) {
                win.setWindowAnimations(R.style.Common_PopupAnimation_Horizontal)
            } else {
                win.setWindowAnimations(R.style.Common_PopupAnimation)
            }
            win.setBackgroundDrawableResource(android.R.color.transparent)
        }
        if (showFromTop()) {
            win.setGravity(Gravity.TOP)
            win.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val params = win.attributes
        // For example, a 1080 px wide screen gives 1080 when matching width, else 1080 * 0.75 =
        // 810.
        if (dialogMatchWidth()) {
            params.width = ScreenUtils.screenWidth()
        } else {
            params.width = (ScreenUtils.screenWidth() * 0.75f).toInt()
        }

        // Height comes from dialogHeight(), WRAP_CONTENT by default, and setLayout overrides any
        // size set by the theme.
        win.setLayout(params.width, dialogHeight())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // firstLoad is never reset here, so initObserver and onFirstViewCreated run once per
        // instance while initData runs on every view creation.
        if (firstLoad) {
            initObserver()
            firstLoad = false
            onFirstViewCreated()
        }
        initData(savedInstanceState)
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroy; use withBinding or
     * getBindingOrNull when that may happen.
     */
    fun getBinding(): VB = binding!!
    open fun onFirstViewCreated() {}
    open fun showFromBottom() = false
    open fun showFromTop() = false
    open fun isHorizontal() = false
    open fun dialogMatchWidth() = true
    open fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun hideDim() = false
    /**
     * Takes effect only if called before onStart, and only for bottom-sheet dialogs; the default
     * is 0.6.
     */
    open fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    private val defaultDimAmount = 0.6f
    private var dimAmount = defaultDimAmount


    override fun initArgs(bundle: Bundle?) {}
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initObserver() {}
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initViewObserver() {
    }

    /**
     * 给binding进行非空处理
     * [block] 非空的时候调用的lambda
     */
    fun withBinding(block: VB.() -> Unit) {
        // Skips the block silently when binding is null.
        getBindingOrNull()?.apply(block)
    }

    /**
     * 返回binding，可能为null
     * @return VB?
     */
    fun getBindingOrNull() = binding
}
