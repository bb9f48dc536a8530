/*
 * Builds ready-to-show Dialog objects for an Activity, one builder per game screen, each loading
 * its own layout with a theme style. Each builder creates the Dialog, sets the content view, edits
 * the window's layout params and passes them to onWindowAttributesChanged, then attaches debounced
 * click listeners to the views it finds. No builder calls show(), so callers must show the
 * returned dialog. Some buttons also finish the owning Activity or open the app market. iconDialog
 * uses a bottom offset, an animation and an explicitly inflated view instead of centring.
 */
package com.soltarix.test.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.clparty.R
import com.pelbemex.clparty.bean.SayGuessBean
import com.pelbemex.clparty.ui.nswc.SayGuessAdapter
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.util.MarketUtil

/**
 * Stateless singleton; every call builds a new Dialog, so nothing is shared between dialogs.
 */
object DialogFactory {

    //成功弹窗
    fun successDialog(context: Activity): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        dialog.setContentView(R.layout.dlg_success)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        // Width and height are set on lp after this assignment, and onWindowAttributesChanged
        // below passes the edited lp on.
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Every centred builder repeats this gravity, width and height sequence, so the dialogs
        // span the full width and are as tall as their content.
        dialog.onWindowAttributesChanged(lp)

        // findViewById looks only inside the dialog's own content view, so this id must exist in
        // dlg_success.
        val ivClose = dialog.findViewById<View>(R.id.iv_close)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    //加载弹窗
    fun loadingDialog(context: Activity): Dialog {
        //加载布局
        val dialog = Dialog(context, R.style.dialogCenter2)
        // No view gets a listener here, so closing this dialog is left to the caller or to the
        // Dialog's default cancel handling.
        dialog.setContentView(R.layout.dlg_loading)
        val window = dialog.window
        val lp = window?.attributes
        //设置中心
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        return dialog
    }

    //炸死弹窗
    fun bombDialog(context: Activity): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        // Like the loading dialog, this one wires no views and relies on the caller to dismiss it.
        dialog.setContentView(R.layout.dlg_bomb)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        return dialog
    }

    //退出游戏弹窗
    fun showExitGame(context: Activity): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        dialog.setContentView(R.layout.dlg_exit_game)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        // Closing and exiting both dismiss the dialog first and then finish the Activity, so
        // either action leaves the game screen.
        val ivClose = dialog.findViewById<View>(R.id.iv_close)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
            context.finish()
        }
        val btnExitGame = dialog.findViewById<View>(R.id.btn_exit)
        btnExitGame.setOnDebouncedClickListener {
            dialog.dismiss()
            context.finish()
        }
        // Only this view keeps the Activity alive: it dismisses the dialog so play can continue.
        val tvGameContinue = dialog.findViewById<View>(R.id.tv_again)
        tvGameContinue.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    //应用市场弹窗
    fun showMarket(context: Activity): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        dialog.setContentView(R.layout.dlg_market)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        val ivClose = dialog.findViewById<View>(R.id.iv_close)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        // In this dialog btn_exit and iv_close only dismiss; neither one finishes the Activity.
        val btnExitGame = dialog.findViewById<View>(R.id.btn_exit)
        btnExitGame.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        val tvGameContinue = dialog.findViewById<View>(R.id.tv_again)
        tvGameContinue.setOnDebouncedClickListener {
            // The dialog is dismissed before the market opens, so it is not left showing when the
            // user returns.
            dialog.dismiss()
            // Passes this app's own package name, so the market is asked to open this app's
            // listing.
            MarketUtil.openAppMarket(context, context.packageName)
        }
        return dialog
    }

    //你说我猜成功弹窗
    fun sayGuessSuccessDialog(context: Activity, mSayGuessBeanList: List<SayGuessBean>): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        dialog.setContentView(R.layout.dlg_say_guess_success)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        val ivClose = dialog.findViewById<View>(R.id.iv_close)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
            context.finish()
        }
        // Without this, an outside tap would close the results while leaving the Activity open,
        // skipping the finish() that both buttons perform.
        dialog.setCanceledOnTouchOutside(false) //对话框点击区域外部不消失
        val changeBox = dialog.findViewById<View>(R.id.btn_changebox)
        changeBox.setOnDebouncedClickListener {
            dialog.dismiss()
            context.finish()
        }
        // The list is given to the adapter as it is; an empty list gives an empty results view.
        val mSayGuessAdapter = SayGuessAdapter(mSayGuessBeanList)
        // A span count of 1 lays items out one per row, like a vertical list.
        val gridLayoutManager = GridLayoutManager(context, 1)
        // Safe calls below mean that if the layout has no rv_category_list, the list is skipped
        // without an error.
        val resultList = dialog.findViewById<RecyclerView>(R.id.rv_category_list)
        resultList?.layoutManager = gridLayoutManager
        resultList?.adapter = mSayGuessAdapter
        return dialog
    }

    //选择数字弹窗
    fun zpDialog(context: Activity): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        dialog.setContentView(R.layout.dlg_select_nums)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        val ivClose = dialog.findViewById<View>(R.id.iv_close)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    //猜盲盒
    fun drawboxDialog(context: Activity): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        // Shares dlg_select_nums with zpDialog; only the title and tip texts set below make the
        // two dialogs differ.
        dialog.setContentView(R.layout.dlg_select_nums)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        val ivClose = dialog.findViewById<View>(R.id.iv_close)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
        }

        val title = dialog.findViewById<AppCompatTextView>(R.id.tv_title)
        title.text = "猜盲盒"

        val tip = dialog.findViewById<AppCompatTextView>(R.id.tv_tip)
        tip.text = "本次被抽中的是"
        return dialog
    }


    //真心话大冒险
    fun trueDareDialog(context: Activity): Dialog {
        // This is the only builder that uses the dialogCenter style; the others use dialogCenter2.
        val dialog = Dialog(context, R.style.dialogCenter)
        dialog.setContentView(R.layout.dlg_true_dare)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        return dialog
    }

    //真心话大冒险提示弹窗
    fun trueDareTipDialog(context: Activity): Dialog {
        val dialog = Dialog(context, R.style.dialogCenter2)
        dialog.setContentView(R.layout.dlg_true_dare_tab)
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(lp)
        val ivClose = dialog.findViewById<View>(R.id.iv_close)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    //底部弹出弹窗
    fun iconDialog(context: Activity): Dialog {
        //加载布局
        val layoutInflater = context.layoutInflater
        // Inflated with a null parent, so the root's layout params from XML are not used; the next
        // call supplies full width and content height instead.
        val v = layoutInflater.inflate(R.layout.dlg_up_icon, null)
        val dialog = Dialog(context, R.style.dialog3)
        dialog.setContentView(v, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val dialogWindow = dialog.window
        // The !! throws if the dialog has no window; the animation applies when the window is
        // shown and hidden.
        dialogWindow!!.setWindowAnimations(R.style.Common_PopupAnimation) //添加动画
        val lp = dialogWindow.attributes
        lp.x = 0 //新位置X坐标
        // y is the full display height in pixels, e.g. 2340 on a 2340-pixel-tall screen, which
        // pushes the window toward the bottom edge; no gravity is set here, so placement depends
        // on this offset and the dialog3 style.
        lp.y = context.windowManager.defaultDisplay.height // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        dialog.onWindowAttributesChanged(lp)
        // This dialog's only dismiss action is the tv_cancel view, found in the inflated
        // dlg_up_icon layout.
        val ivClose = dialog.findViewById<View>(R.id.tv_cancel)
        ivClose.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        return dialog
    }
}
