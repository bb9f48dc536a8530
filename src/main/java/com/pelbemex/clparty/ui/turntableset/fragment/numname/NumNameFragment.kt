/*
 * Edits a RecyclerView list of default player names, at most twenty, with a trailing "bottom"
 * entry marking the add row. setList loads names and adds the marker, child-view taps append a
 * generated name or delete the tapped one, and getList drops the marker and returns JSON.
 */
package com.pelbemex.clparty.ui.turntableset.fragment.numname

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.fragment.BaseMVVMFragment
import com.pelbemex.clparty.databinding.FrgNumBinding
import com.pelbemex.clparty.ui.turntable.turntableset.adapter.TurntableNameAdapter
import com.soltarix.test.util.JsonUtils
import com.orhanobut.logger.Logger

/**
 * 数字转盘-姓名默认列表界面
 */
class NumNameFragment : BaseMVVMFragment<FrgNumBinding, NumNameModel>(R.layout.frg_num) {
    /**
     * Holds the names plus, while there are fewer than 20, the final "bottom" marker, edited in
     * place.
     */
    private var numNameList: ArrayList<String> = arrayListOf()
    private var nameAdapter: TurntableNameAdapter? = null
    override fun buildViewModel(): NumNameModel = NumNameModel()

    override fun FrgNumBinding.initView() {
        setupRecyclerView()
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    private fun setupRecyclerView() {
        nameAdapter = TurntableNameAdapter(numNameList)
        val manager = LinearLayoutManager(requireContext())
        binding?.rvList?.layoutManager = manager
        binding?.rvList?.adapter = nameAdapter
        nameAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.iv_add){
                numNameList.removeAt(numNameList.size-1)
                // After the marker is removed, size+1 numbers the new name: three names give
                // "玩家4", and a 20th name leaves no marker, which hides the add row.
                numNameList.add("玩家${numNameList.size+1}")
                if(numNameList.size<20){
                    numNameList.add("bottom")
                }
                nameAdapter?.notifyDataSetChanged()
            }else{
                numNameList.removeAt(position)
                Logger.e("numList.size==${numNameList.size}")
                nameAdapter?.notifyDataSetChanged()
                // Restores the marker when a deletion leaves a formerly full list of 20 without
                // it.
                if(numNameList[numNameList.size-1]!="bottom"){
                    numNameList.add("bottom")
                }
                nameAdapter?.notifyDataSetChanged()
            }
        }
    }
    fun setList(numNameList:ArrayList<String>){
        this.numNameList = numNameList
        if(this.numNameList.size<20){
            this.numNameList.add("bottom")
        }
        nameAdapter?.notifyDataSetChanged()
    }
    fun getList():String{
        // 保存前若最后一项是bottom则将其移除
        if(numNameList[numNameList.size-1]=="bottom"){
            // Removes the marker from the held list itself, not from a copy.
            numNameList.removeAt(numNameList.size-1)
        }
        return JsonUtils.toJson(numNameList)
    }
}
