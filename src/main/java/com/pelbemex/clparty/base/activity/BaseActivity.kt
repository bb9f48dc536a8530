/*
 * Defines a base activity whose onCreate calls overridable hooks in a fixed order. initWindow and
 * beforeOnCreate run before the framework onCreate. initContentView comes next and can stop the
 * rest by returning false; after it come the immersion bar, afterOnCreate, initView, initObserver
 * and initData. Every hook is empty by default, so subclasses override only what they need. The
 * activity also wraps its base context with a locale wrapper, logs each start and resume, and maps
 * the toolbar home button to back.
 */
package com.pelbemex.clparty.base.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.soltarix.test.app.LocaleContextWrapper
import com.soltarix.test.base.IBaseActivity
import com.soltarix.test.util.ActivityUtils
import com.orhanobut.logger.Logger

/**
 * Description:BaseActivity
 */
abstract class BaseActivity : AppCompatActivity(), IBaseActivity{
    /** 获取上下文对象*/
    open var activity: BaseActivity? = null

    override fun initWindow(savedInstanceState: Bundle?)= Unit

    /**
     * 初始化一些共享的参数
     * @return true 继续初始化 false 结束初始化
     */
    override fun initArgs(
        bundle: Bundle?, savedInstanceState: Bundle?) = true

    /**
     * 初始化布局
     * @return true 继续初始化 false 结束初始化
     */
    open fun initContentView(savedInstanceState: Bundle?): Boolean = true

    /** 初始化View*/
    override fun initView(savedInstanceState: Bundle?) = Unit

    /** 初始化沉浸式栏*/
    override fun initImmersionBar()= Unit

    override fun initObserver() = Unit

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun beforeOnCreate() = Unit

    override fun afterOnCreate() = Unit

    override fun useEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        activity = this
        //在界面未初始化之前调用的初始化窗口
        initWindow(savedInstanceState)
        //在界面未初始化之前调用的初始化
        beforeOnCreate()
        // The hooks above run before the framework onCreate, so they run before any content view
        // is set.
        super.onCreate(savedInstanceState)
        // A false result skips every later hook, including initData.
        if (!initContentView(savedInstanceState)) {
            return
        }
        //初始化沉浸式栏
        initImmersionBar()
        //在界面初始化化完成之后调用
        afterOnCreate()
        initView(savedInstanceState)
        initObserver()

        //在Bundle, Toolbar, view都初始化完成后，调用初始化数据
        initData(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /**
     * 设置标题栏参数
     * */
    open fun createTitleView(): View?=null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow acts as back; the super call still runs afterwards and its
            // result is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Logger.d("当前Activity:" + this.javaClass.canonicalName)
    }

    override fun onStart() {
        super.onStart()
        Logger.d("当前Activity:" + this.javaClass.canonicalName)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 only, a translucent or floating activity ignores orientation requests and logs
        // a warning instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityUtils.isTranslucentOrFloating(this)) {
            Logger.w("api 26 全屏横竖屏切换 crash")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * 状态栏透明化
     * @return 是否透明化
     */
    open fun isTranslucent(): Boolean {
        return false
    }
}
