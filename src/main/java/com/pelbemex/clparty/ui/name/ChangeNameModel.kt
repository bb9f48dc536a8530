/*
 * Forwards a nickname update to ProfileApi, handing it the private MutableLiveData to post results
 * into; the activity observes that same object through mSetCnName.
 */
package com.pelbemex.clparty.ui.name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.profile.ProfileApi

class ChangeNameModel : ViewModel() {

    private val repository = ProfileApi()
    private val cnNameResult = MutableLiveData<RepositoryBean<String>>()
    public val mSetCnName: MutableLiveData<RepositoryBean<String>> = cnNameResult

    fun setcnname(cnname:String){
        repository.setcnname(cnname, cnNameResult)
    }

}
