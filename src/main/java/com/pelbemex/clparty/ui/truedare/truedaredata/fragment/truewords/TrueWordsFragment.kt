/*
 * Keeps an editable list of truth entries in a vertical RecyclerView and returns it as JSON.
 * setList takes over the caller's list and appends a "bottom" sentinel row. Each tap re-checks
 * that this sentinel is last, and getList removes it before JsonUtils turns the list into text.
 * The add icon inserts an entry numbered by position, and other child views delete their row.
 */
package com.pelbemex.clparty.ui.truedare.truedaredata.fragment.truewords

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.bean.TrueDareBean
import com.pelbemex.clparty.databinding.FrgNumBinding
import com.pelbemex.clparty.ui.truedare.truedaredata.adapter.TrueDataAdapter
import com.soltarix.test.util.JsonUtils

class TrueWordsFragment :
    BaseMVVMFragment<FrgNumBinding, TrueWordsModel>(R.layout.frg_num) {

    private var adapter: TrueDataAdapter? = null
    private var items: ArrayList<TrueDareBean> = arrayListOf()

    override fun buildViewModel(): TrueWordsModel {
        return TrueWordsModel()
    }

    override fun FrgNumBinding.initView() {
        initRecycler()
    }

    /**
     * Mutates items: a trailing "bottom" entry is removed for good, so only real entries are
     * serialized. last() throws if items is empty.
     */
    fun getList(): String {
        val bean = items.last()
        if (bean != null) {
            if (bean.title.equals("bottom", false)) {
                items.removeLast()
            }
        }

        return JsonUtils.toJson(items)
    }

    /**
     * Adds a sentinel only when the current last title differs from "bottom", which keeps at most
     * one at the end.
     */
    private fun ensureBottomItem() {
        val bean = items.last()
        if (bean != null) {
            if (!bean.title.equals("bottom", false)) {
                items.add(TrueDareBean().apply {
                    title = "bottom"
                })
            }
        }
    }

    private fun initRecycler() {
        adapter = TrueDataAdapter(items)
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.rvList?.apply {
            this.layoutManager = layoutManager
        }
        binding?.rvList?.adapter = adapter
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.iv_add -> {
                    // Removes the sentinel so the numbering counts only real entries. For example,
                    // with three real entries plus bottom, the new title is "真心话4".
                    items.removeAt(items.size - 1)
                    val mapItem = TrueDareBean().apply {
                        title = "真心话${items.size + 1}"
                    }
                    items.add(mapItem)
                    ensureBottomItem()
                    adapter?.notifyDataSetChanged()
                }

                else -> {
                    // Deleting the sentinel row is repaired by ensureBottomItem, which requires
                    // the list to still be non-empty.
                    items.removeAt(i)
                    ensureBottomItem()
                    adapter?.notifyDataSetChanged()
                }
            }

        }
    }




    fun setList(numNameList: ArrayList<TrueDareBean>) {
        // The caller's list becomes items and is appended to in place.
        this.items = numNameList
        items.add(TrueDareBean().apply {
            title = "bottom"
        })
        adapter?.notifyDataSetChanged()
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

}
