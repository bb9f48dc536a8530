/*
 * Edits a list of names in a RecyclerView and pads the list above the soft keyboard. The hosting
 * activity calls setList, then calls checkEmpty and getList on confirm. While nameList has fewer
 * than 20 items, a trailing "bottom" entry is kept last, and each edit removes and re-adds it.
 */
package com.pelbemex.clparty.ui.nswc.set

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgNumBinding
import com.pelbemex.clparty.ui.turntable.turntableset.adapter.TurntableNameAdapter
import com.soltarix.test.util.JsonUtils
import com.orhanobut.logger.Logger

class SayGuessFragment : BaseMVVMFragment<FrgNumBinding, SayGuessSetModel>(R.layout.frg_num) {
    private var nameList = ArrayList<String>()
    private var nameAdapter: TurntableNameAdapter? = null


    /**
     * Swaps the list reference rather than copying it; the adapter built in initRecyclerView uses
     * whatever list nameList holds at that moment. Example: 19 names get "bottom" (20 items), but
     * 20 names do not.
     */
    fun setList(numNameList: ArrayList<String>) {
        this.nameList = numNameList
        if (nameList.size < 20) {
            nameList.add("bottom")
        }
        nameAdapter?.notifyDataSetChanged()
    }
    private fun adjustPaddingForKeyboard(decorView: View,fragment: SayGuessFragment) {
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)

        val screenHeight = decorView.rootView.height
        // Example: screen height 2000 and frame bottom 1200 give 800. That is above 300, so the
        // list gets 800 of bottom padding.
        val keypadHeight = screenHeight - r.bottom

        // 设置一个阈值来判断键盘是否弹出
        if (keypadHeight > screenHeight * 0.15) { // 如果键盘高度超过屏幕高度的15%
            fragment.binding?.rvList?.setPadding(0, 0, 0, keypadHeight)
        } else {
            fragment.binding?.rvList?.setPadding(0, 0, 0, 0)
        }
    }
    /**
     * 检查数据输入完整
     */
    fun checkEmpty(): Boolean {
        // The "bottom" entry is not blank, so only real entries can fail; an empty list returns
        // false.
        for (item in nameList) {
            if (item.isBlank()) {
                return true
            }
        }
        return false
    }

    /**
     * 获取list数据
     */
    fun getList(): String {
        // Mutates nameList: the sentinel is removed for good, not just left out of the JSON.
        val last = nameList.last()
        if (last == "bottom") {
            nameList.removeAt(nameList.lastIndex)
        }
        return JsonUtils.toJson(nameList)
    }

    override fun buildViewModel(): SayGuessSetModel {
        return SayGuessSetModel()
    }

    override fun FrgNumBinding.initView() {
        initRecyclerView()
        padListForKeyboard()

    }

    /**
     * The global layout listener runs on every layout pass, so the padding follows the keyboard as
     * it opens and closes; with no window, nothing is registered.
     */
    fun padListForKeyboard() {
        val decorView = activity?.window?.decorView
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener {
            adjustPaddingForKeyboard(decorView,this)
        }
    }
    private fun initRecyclerView() {
        nameAdapter = TurntableNameAdapter(nameList)
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.rvList?.layoutManager = layoutManager
        binding?.rvList?.adapter = nameAdapter
        nameAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_add -> {
                    // Drops the sentinel, appends an empty name, then re-adds the sentinel only
                    // below 20. Example: 19 names plus "bottom" become 20 names with no sentinel,
                    // which caps the list.
                    nameList.removeAt(nameList.size - 1)
                    nameList.add("")
                    if (nameList.size < 20) {
                        nameList.add("bottom")
                    }
                    nameAdapter?.notifyDataSetChanged()
                }

                else -> {
                    // Any other child click deletes that row, then "bottom" is re-added if the
                    // last item is not it. Example: 20 names drop to 19 plus "bottom".
                    nameList.removeAt(position)
                    Logger.e("numList.size==" + nameList.size)
                    nameAdapter?.notifyDataSetChanged()
                    val last = nameList.last()
                    if (last != "bottom") {
                        nameList.add("bottom")
                    }
                    nameAdapter?.notifyDataSetChanged()

                }
            }
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }
}
