/*
 * Loads truth and dare lists for a game screen through TrueDareApi. Each list type has its own
 * LiveData holder, which is passed to the repository so the two results never overwrite each
 * other. Both loads run in viewModelScope and are cancelled when the ViewModel is cleared.
 */
package com.pelbemex.clparty.ui.truedare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.TrueDareBean
import com.soltarix.test.truedare.TrueDareApi
import kotlinx.coroutines.launch

class TrueDareModel: ViewModel() {

    private val repository: TrueDareApi = TrueDareApi()

    //真心话
    private val truthResult: MutableLiveData<RepositoryBean<MutableList<TrueDareBean>>> = MutableLiveData()
    val mTrueDareBean1: MutableLiveData<RepositoryBean<MutableList<TrueDareBean>>> = truthResult
    //大冒险
    private val dareResult: MutableLiveData<RepositoryBean<MutableList<TrueDareBean>>> = MutableLiveData()
    val mTrueDareBean2: MutableLiveData<RepositoryBean<MutableList<TrueDareBean>>> = dareResult


    fun dareData() {
        viewModelScope.launch {
            // The "Dare" tag with dareResult and the "Truth" tag with truthResult must stay
            // paired, or the lists reach the wrong observer.
            repository.trueDare("Dare", "100",dareResult)
        }


    }
    fun trueData() {
        viewModelScope.launch {
            repository.trueDare("Truth", "100",truthResult)
        }


    }
}
