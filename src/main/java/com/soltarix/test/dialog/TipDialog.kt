/*
 * Builds the agreement dialog fluently: getInstance gives a fresh builder, the setters store the
 * texts and a listener, and create inflates the layout, fills it, wires it and shows it at once.
 * Agree and refuse dismiss the dialog before calling the listener, while the two links call it and
 * leave the dialog open. Without a listener the buttons still close the dialog and the links do
 * nothing.
 */
package com.soltarix.test.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.pelbemex.clparty.R
import com.pelbemex.clparty.databinding.ActivityPrivateDialogBinding
import com.soltarix.test.click.setOnDebouncedClickListener

/**
 * The agreement dialog: its message, the agree and refuse buttons, and the links to the privacy
 * policy and the user agreement. create shows it; it can't be cancelled but by its buttons.
 */
class TipDialog private constructor() {
    /**
     * sure and cancel are written to the buttons even when empty, which blanks their text; only
     * the message keeps the layout's text when empty.
     */
    private var message = ""
    private var sure = ""
    private var cancel = ""
    /**
     * Every callback is skipped while this is null.
     */
    private var listener: OnTipItemClickListener? = null

    interface OnTipItemClickListener {
        fun sureClick()
        fun termsClick()
        fun userClick()
        fun cancelClick()
    }

    /** An empty message keeps the layout's own text. */
    fun message(message: String) = apply { this.message = message }

    fun sure(sure: String) = apply { this.sure = sure }

    fun cancel(cancel: String) = apply { this.cancel = cancel }

    fun setOnTipItemClickListener(listener: OnTipItemClickListener) = apply { this.listener = listener }

    fun create(activity: Activity): Dialog {
        val binding = ActivityPrivateDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, R.style.dialogCenter2)
        dialog.setContentView(binding.root)
        // Back presses and outside taps don't close it, so the user has to pick agree or refuse.
        dialog.setCancelable(false)
        if (message.isNotEmpty()) binding.tvSavaDialogMessage.text = message
        binding.tvSavaDialogConfirg.text = sure
        binding.tvSavaDialogCancel.text = cancel
        binding.tvSavaDialogConfirg.setOnDebouncedClickListener {
            // Dismissing first means the listener can open another screen or dialog with this one
            // already gone.
            dialog.dismiss()
            listener?.sureClick()
        }
        binding.tvSavaDialogCancel.setOnDebouncedClickListener {
            dialog.dismiss()
            listener?.cancelClick()
        }
        // The links are looked up by id inside llReadPriavate, so the layout must keep tv_privacy
        // and tv_agreement there.
        binding.llReadPriavate.findViewById<View>(R.id.tv_privacy).setOnDebouncedClickListener { listener?.termsClick() }
        binding.llReadPriavate.findViewById<View>(R.id.tv_agreement).setOnDebouncedClickListener { listener?.userClick() }
        dialog.show()
        return dialog
    }

    companion object {
        fun getInstance() = TipDialog()
    }
}
