/*
 * Extends the base activity with a view binding and a view model, both found from the subclass's
 * generic arguments. initContentView inflates the first argument's binding by reflection and sets
 * its root as content. afterOnCreate then injects router arguments, registers with AppManager, and
 * calls the binding's initView, initLiveDataObserve and initRequestData. The view model is made on
 * first access through a factory backed by buildViewModel, and onDestroy clears the binding and
 * unregisters the activity.
 */
package com.pelbemex.clparty.base.activity

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.soltarix.test.app.AppManager
import com.soltarix.test.base.BaseView
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.SystemBarTintManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

@Suppress("UNCHECKED_CAST")
abstract class BaseMVVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity(),
    BaseView<VB> {
    var binding: VB?=null
    val viewModel: VM get() = viewModelLazy.value
    // 按子类声明的第二个泛型参数创建ViewModel
    private val viewModelLazy:Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
        // Reads the direct superclass's type arguments, so the subclass must extend this class
        // directly with concrete types; index 1 is VM.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

        val cls = type[1] as Class<VM>
        // ViewModelProvider keeps the model in this activity's store, so buildViewModel is called
        // only when none exists there yet.
        ViewModelProvider(this,InnerViewModelFactory()).get(cls)
    }


    override fun afterOnCreate() {
        // Runs after the content view is set, so route-injected fields and the binding are ready
        // for the hooks below.
        ARouter.getInstance().inject(this)
        AppManager.instance.addActivity(this)
        binding?.let { it.initView() }
        initLiveDataObserve()
        initRequestData()
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    open fun setTranslucentStatus(on: Boolean, barColor: Int) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            // Sets or clears only the translucent status flag, leaving the other window flags as
            // they were.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun initContentView(savedInstanceState: Bundle?): Boolean {
        try {
            // A false initArgs finishes the activity and stops all later hooks in onCreate.
            if (!initArgs(intent.extras, savedInstanceState)) {
                finish()
                return false
            }
            // 通过反射调用第一个泛型参数(ViewBinding)的静态inflate方法
            val type = javaClass.genericSuperclass!! as ParameterizedType
            // Finds the static inflate(LayoutInflater) of the VB class; invoke gets null as its
            // receiver because the method is static.
            val inflate = (type.actualTypeArguments[0] as Class<*>)
                .getDeclaredMethod("inflate", LayoutInflater::class.java)
            val viewBinding =
                inflate.invoke(null, layoutInflater) as VB
            setContentView(viewBinding.root)
            binding = viewBinding
        }catch (e:Exception){
            // Reflection wraps what inflate or bind threw: rethrow that, so a wrong layout fails
            // loudly instead of leaving the screen blank.
            throw (e as? InvocationTargetException)?.targetException ?: e
        }
        return true
    }

    inner class InnerViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns buildViewModel(), so it only fits the VM type
            // requested in viewModelLazy.
            return buildViewModel()as T
        }
    }

    abstract fun buildViewModel(): VM


    override fun onDestroy() {
        // Dropping the binding lets its views be collected after destroy.
        binding = null
        AppManager.instance.removeActivity(this)
        super.onDestroy()
    }



    /**
     * 设置状态栏背景色
     */
    @Suppress("DEPRECATION")
    fun setBarColor(@ColorRes barColor: Int) {
        setTranslucentStatus(true, barColor)
        val tintManager = SystemBarTintManager(this)
        tintManager.isStatusBarTintEnabled = true
        tintManager.setStatusBarTintResource(barColor)
    }

    /**
     * 设置标题栏参数
     */
    fun setTitleHeight(view: View) {
        val layoutParams = view.layoutParams
        // Gives the view the status bar height, for example as a spacer under a translucent status
        // bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        view.layoutParams = layoutParams
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun setTitleHeight(view: View, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }
}
