/*
 * Holds the category list and the question list for the UI as LiveData, filled by
 * SayGuessRepository calls run in viewModelScope. Each public field is the same object as its
 * private one, so what the repository writes reaches observers of mCategoryBean and mSayGuessBean.
 */
package com.pelbemex.clparty.ui.nswc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.test.sayguess.SayGuessRepository
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.SayGuessBean
import com.pelbemex.clparty.bean.SayGuessCategoryBean
import kotlinx.coroutines.launch

class SayGuessModel: ViewModel() {
    private val repository = SayGuessRepository()

    private val categoryBean = MutableLiveData<RepositoryBean<List<SayGuessCategoryBean>>>()
    val mCategoryBean: MutableLiveData<RepositoryBean<List<SayGuessCategoryBean>>> = categoryBean
    private val sayGuessBean = MutableLiveData<RepositoryBean<List<SayGuessBean>>>()
    val mSayGuessBean: MutableLiveData<RepositoryBean<List<SayGuessBean>>> = sayGuessBean


    /**
     * 获取题目列表
     * cid
     */
    fun getInfoList(cid: String) {
        // Each call starts its own coroutine, which is cancelled with the ViewModel; repeated
        // calls are not merged.
        viewModelScope.launch {
            repository.getInfoList(cid, sayGuessBean)
        }
    }



    /**
     * 获取分类列表
     */
    fun getCategoryList() {
        viewModelScope.launch {
            repository.getCategoryList(mCategoryBean)
        }
    }

}
