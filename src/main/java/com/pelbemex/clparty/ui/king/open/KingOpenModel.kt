/*
 * Fetches the king list over HTTP and publishes the parsed response through mKingListBean, which
 * KingOpenActivity observes. getKingList sends classid "34" as a request field. The success
 * callback parses the whole JSON response into a RepositoryBean and sets it as the LiveData value.
 * Only onSuccess is overridden, so a failed request publishes nothing.
 */
package com.pelbemex.clparty.ui.king.open

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.KingListBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.util.JsonToBeanUtils
import com.soltarix.test.util.HttpRequester
import com.soltarix.test.util.ResponseCallback
import com.soltarix.test.config.ApiConfig
import com.orhanobut.logger.Logger
import org.json.JSONObject

class KingOpenModel : ViewModel() {

    val mKingListBean = MutableLiveData<RepositoryBean<List<KingListBean>>>()

    fun getKingList() {
        val fields = HashMap<String, String>()
        fields["classid"] = "34"

        HttpRequester.getCommonOkForCallBack(
            ApiConfig.getKingList(), object : ResponseCallback() {
                override fun onSuccess(statusCode: Int, jsonObject: JSONObject?) {
                    Logger.e("getKingList==$jsonObject")
                    val bean =
                        JsonToBeanUtils.jsonToBean<List<KingListBean>>(
                            jsonObject.toString(),
                            ArrayList::class.java
                        )
                    mKingListBean.value = bean
                }

            }, fields
        )
    }
}
