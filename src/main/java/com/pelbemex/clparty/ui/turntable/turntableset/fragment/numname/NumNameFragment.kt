/*
 * Shows an editable list of names in a RecyclerView and serializes it to JSON on request. The
 * marker string "bottom" is kept as the last element while the list has fewer than 20 entries. The
 * add click replaces the marker with a new numbered name and appends the marker again. Other child
 * clicks remove the clicked entry. setList swaps in a new list, and getList strips the marker
 * before returning JSON.
 */
package com.pelbemex.clparty.ui.turntable.turntableset.fragment.numname

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgNumBinding
import com.pelbemex.clparty.ui.turntable.turntableset.adapter.TurntableNameAdapter
import com.soltarix.test.util.JsonUtils
import com.orhanobut.logger.Logger

class NumNameFragment : BaseMVVMFragment<FrgNumBinding, NumNameModel>(R.layout.frg_num) {
    /**
     * Built once in initRecyclerView around the current numNames instance.
     */
    var listAdapter: TurntableNameAdapter? = null
    var numNames = ArrayList<String>()

    private fun initRecyclerView() {
        listAdapter = TurntableNameAdapter(numNames)
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.rvList?.layoutManager = layoutManager
        binding?.rvList?.adapter = listAdapter
        // Every change rebuilds the whole view through notifyDataSetChanged, because entries shift
        // and the marker moves.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_add) {
                // 按加号添加条目
                numNames.removeAt(numNames.size - 1)
                val elementToAdd = "玩家${numNames.size + 1}"
                numNames.add(elementToAdd)
                if (numNames.size < 20) {
                    numNames.add("bottom")
                }
                listAdapter?.notifyDataSetChanged()
            } else {
                // 按减号移除条目
                numNames.removeAt(position)
                Logger.e("numList.size==${numNames.size}")
                listAdapter?.notifyDataSetChanged()
                // last() throws on an empty list. If the list was full (20 names, no marker),
                // removing one leaves 19, and the marker comes back here.
                var last = numNames.last()
                if (!last.equals("bottom")) {
                    numNames.add("bottom")
                }
                listAdapter?.notifyDataSetChanged()
            }
        }
    }



    private fun padListForKeyboard() {
        val decorView = activity?.window?.decorView

        // Runs on every layout pass of the window, so the padding follows the keyboard as it opens
        // and closes.
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener {
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = decorView.rootView.height
            // Example: screen 2000 and r.bottom 1200 give 800, which is above 300 (15%), so the list
            // gets 800 of bottom padding.
            val keypadHeight = screenHeight - r.bottom // 主屏幕高度减去可视区域底部得到软键盘的高度
            // 如果软键盘高度超过屏幕的 15%，我们假设键盘显示出来了
            if (keypadHeight > screenHeight * 0.15) {
                // 键盘显示，给 RecyclerView 底部填充空间以避免内容被键盘遮挡
                binding?.rvList?.setPadding(0, 0, 0, keypadHeight)
            } else {
                // 键盘隐藏，重置 padding
                binding?.rvList?.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Mutates the caller's list by appending the marker when it holds fewer than 20 names.
     */
    fun setList(numNameList:ArrayList<String>){
        numNames = numNameList
        if (numNames.size<20){
            numNames.add("bottom")
        }
        listAdapter?.notifyDataSetChanged()
    }

    override fun buildViewModel(): NumNameModel {
        return NumNameModel()
    }

    override fun FrgNumBinding.initView() {
        initRecyclerView()
        padListForKeyboard()
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

    /**
     * Removes the marker from numNames itself, so later calls serialize the same names. last()
     * throws if the list is empty.
     */
    fun getList():String{
        var last = numNames.last()
        if (last.equals("bottom")){
            numNames.removeLast()
        }
        return JsonUtils.toJson(numNames)
    }

}
