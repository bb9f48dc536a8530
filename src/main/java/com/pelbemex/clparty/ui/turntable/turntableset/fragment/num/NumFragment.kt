/*
 * Edits the turntable's number list in a RecyclerView and pads the list above the on-screen
 * keyboard. items is the list TurntableAdapter displays: clicks mutate it and then call
 * notifyDataSetChanged. A trailing "bottom" entry marks the add row, and getList strips it before
 * serialising to JSON.
 */
package com.pelbemex.clparty.ui.turntable.turntableset.fragment.num

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgNumBinding
import com.pelbemex.clparty.ui.turntable.turntableset.adapter.TurntableAdapter
import com.soltarix.test.util.JsonUtils
import com.orhanobut.logger.Logger

/**
 * 用于设置转盘号码列表
 */
class NumFragment : BaseMVVMFragment<FrgNumBinding, NumModel>(R.layout.frg_num) {
    var adapter: TurntableAdapter? = null
    var items: ArrayList<String> = arrayListOf()

    override fun buildViewModel(): NumModel {
        return NumModel()
    }

    override fun FrgNumBinding.initView() {
        setupRecycler()
        padListForKeyboard()
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {


    }

    /**
     * Removes a trailing "bottom" from items itself, then returns the rest as JSON, so
     * ["1","2","bottom"] yields the JSON of ["1","2"].
     */
    fun getList(): String {
        if (items.last() == "bottom") {
            items.removeLast()
        }

        return JsonUtils.toJson(items)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupRecycler() {
        adapter = TurntableAdapter(this.items)
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.rvList?.layoutManager = layoutManager
        binding?.rvList?.adapter = adapter
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_add) {
                // Swaps the add row for the next number not in the list. In ["1","2","bottom"],
                // removing the last item leaves size 2, so "3" is appended; in ["1","3","bottom"],
                // "3" is taken, so "4" is.
                items.removeAt(items.size - 1)
                items.add(generateSequence(items.size + 1) { it + 1 }.first { it.toString() !in items }.toString())

                // This caps the list at 20 numbers: going from 19 numbers to 20 leaves no add row.
                if (items.size < 20) {
                    items.add("bottom")
                }

                this@NumFragment.adapter?.notifyDataSetChanged()
            } else {
                items.removeAt(position)

                Logger.e("numList.size==" + items.size)
                this@NumFragment.adapter?.notifyDataSetChanged()

                // Deleting from a full list of 20 numbers leaves 19 with no add row, so "bottom"
                // is appended here again.
                if (items.last() != "bottom") {
                    items.add("bottom")
                    this@NumFragment.adapter?.notifyDataSetChanged()
                }


            }

        }
    }

    /**
     * Replaces items with the given list and appends the add row when it holds fewer than 20
     * entries.
     */
    fun setList(numList: ArrayList<String>) {
        this.items = numList

        if (items.size < 20) {
            items.add("bottom")
        }

        adapter?.notifyDataSetChanged()
    }


    /**
     * Padding is recomputed on every global layout pass of the decor view, including when the
     * keyboard opens or closes.
     */
    fun padListForKeyboard() {
        val contentView: View? = activity?.window?.decorView
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener {
            adjustBottomPadding(contentView, this@NumFragment)
        }
    }

    private fun adjustBottomPadding(view: View, fragment: NumFragment) {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.rootView.height
        // Example: root height 2000 with visible frame top 80 and bottom 1200 gives 720, above
        // 300, so the list gets 720 px of bottom padding; otherwise the padding goes back to zero.
        val heightDifference = screenHeight - r.bottom - r.top
        if (heightDifference > screenHeight * 0.15) { // 键盘高度的估计值
            fragment.binding?.rvList?.setPadding(0, 0, 0, heightDifference)
        } else {
            fragment.binding?.rvList?.setPadding(0, 0, 0, 0)
        }
    }

}
