/*
 * Edits a RecyclerView list of number entries, at most twenty, with a trailing "bottom" entry
 * marking the add row. setList loads entries and adds the marker, child-view taps add or delete
 * entries in place, and getList drops the marker and returns the rest as JSON.
 */
package com.pelbemex.clparty.ui.turntableset.fragment.num

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgNumBinding
import com.pelbemex.clparty.ui.turntable.turntableset.adapter.TurntableAdapter
import com.soltarix.test.util.JsonUtils
import com.orhanobut.logger.Logger

/**
 * 数字转盘-数字列表界面
 */
class NumFragment : BaseMVVMFragment<FrgNumBinding, NumModel>(R.layout.frg_num) {

    /**
     * setList swaps in the caller's list, and every later edit changes that object in place.
     */
    private var numList: ArrayList<String> = arrayListOf()
    private var numAdapter: TurntableAdapter? = null
    override fun buildViewModel(): NumModel = NumModel()

    override fun FrgNumBinding.initView() {
        setupRecyclerView()
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    private fun setupRecyclerView() {
        numAdapter = TurntableAdapter(numList)
        val manager = LinearLayoutManager(requireContext())
        binding?.rvList?.layoutManager = manager
        binding?.rvList?.adapter = numAdapter
        numAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.iv_add){
                numList.removeAt(numList.size-1)
                // The marker was just removed, so size+1 is the new entry's count: five numbers
                // plus the marker gives "6", and with 19 numbers the new "20" reaches the cap and
                // no marker follows.
                numList.add("${numList.size+1}")
                if(numList.size<20){
                    numList.add("bottom")
                }
                numAdapter?.notifyDataSetChanged()
            }else{
                numList.removeAt(position)
                Logger.e("numList.size==${numList.size}")
                numAdapter?.notifyDataSetChanged()
                // Puts the marker back after deleting from a full list: 20 entries become 19 with
                // no marker, so "bottom" is appended.
                if(numList[numList.size-1]!="bottom"){
                    numList.add("bottom")
                }
                numAdapter?.notifyDataSetChanged()
            }
        }
    }
    fun setList(numList:ArrayList<String>){
        this.numList = numList
        if(this.numList.size<20){
            this.numList.add("bottom")
        }
        numAdapter?.notifyDataSetChanged()
    }
    fun getList():String{
        // 保存前若最后一项是bottom则将其移除
        if(numList[numList.size-1]=="bottom"){
            numList.removeAt(numList.size-1)
        }
        return JsonUtils.toJson(numList)
    }
}
