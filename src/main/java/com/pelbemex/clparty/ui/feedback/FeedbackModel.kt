/*
 * Keeps the feedback state in a ViewModel and passes each submission, with mSendBean, to
 * FeedbackApi, while the activity watches the same LiveData for the outcome.
 */
package com.pelbemex.clparty.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelbemex.clparty.bean.RepositoryBean
import com.soltarix.test.feedback.FeedbackApi

class FeedbackModel : ViewModel() {

    private val repository: FeedbackApi = FeedbackApi()
    val mSendBean: MutableLiveData<RepositoryBean<String>> = MutableLiveData()

    fun Faceback(contact: String, content: String) {
        repository.Faceback(contact, content, mSendBean)
    }
}
