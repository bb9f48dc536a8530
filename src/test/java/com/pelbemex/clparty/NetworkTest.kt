/*
 * Calls the API classes directly against the test server and reads what each one posts into the
 * caller's MutableLiveData as a RepositoryBean with data, status and error. await idles until the
 * LiveData is set, so every call must post a result, whether success or failure. The tests cover
 * successful requests, server refusals that keep the server's status and error text, and a stopped
 * server, where every API reports one fixed failure.
 */
package com.pelbemex.clparty

import androidx.lifecycle.MutableLiveData
import com.app.test.sayguess.SayGuessRepository
import com.pelbemex.clparty.bean.LoginBean
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.SayGuessBean
import com.pelbemex.clparty.bean.SayGuessCategoryBean
import com.pelbemex.clparty.bean.UserBean
import com.pelbemex.clparty.ui.king.open.KingOpenModel
import com.soltarix.test.account.mobile.AccountApi
import com.soltarix.test.feedback.FeedbackApi
import com.soltarix.test.login.LoginApi
import com.soltarix.test.member.MembershipApi
import com.soltarix.test.user.UserApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.net.URL

class NetworkTest : AppTest() {
    private fun <T> await(live: MutableLiveData<RepositoryBean<T>>): RepositoryBean<T> {
        idleUntil { live.value != null }
        return live.value!!
    }

    @Test
    fun aPostAGetAndAMultipartUploadReachTheCallersLiveData() {
        registerEmail("eve@party.cn", "secret1")
        val login = MutableLiveData<RepositoryBean<LoginBean>>()
        LoginApi().emailLogin("eve@party.cn", "secret1", login)
        assertEquals("eve@party.cn", await(login).data!!.username)

        val feedback = MutableLiveData<RepositoryBean<String>>()
        FeedbackApi().Faceback("eve", "more games please", feedback)
        assertEquals("反馈成功", await(feedback).data)
        assertEquals(listOf("more games please"), server.feedback)

        val upload = MutableLiveData<RepositoryBean<String>>()
        UserApi().avatarUp(byteArrayOf(1, 2, 3), upload)
        val address = await(upload).data!!
        // The returned address is fetched back, so the upload stored exactly the sent bytes, and
        // the profile then carries that same address.
        assertEquals(listOf<Byte>(1, 2, 3), URL(address).readBytes().toList())
        val profile = MutableLiveData<RepositoryBean<UserBean>>()
        UserApi().Membershow(profile)
        assertEquals(address, await(profile).data!!.avatar)
    }

    @Test
    fun aRefusedRequestBringsTheServersStatusAndError() {
        val login = MutableLiveData<RepositoryBean<LoginBean>>()
        LoginApi().mobileLogin("13800000009", "nopass", login)
        // Any nonzero status counts as a refusal, and the error is the server's own message.
        assertNotEquals(0, await(login).status)
        assertEquals("账号或密码错误", login.value!!.error)
        val check = MutableLiveData<RepositoryBean<String>>()
        AccountApi().checkCode("13800000009", "1234", check)
        assertEquals("验证码错误", await(check).error)
    }

    @Test
    fun aTransportFailureReachesOnFailure() {
        registerEmail("hal@party.cn", "secret1")
        // The server stops after registration, so the account exists but nothing answers.
        server.stop()
        val code = MutableLiveData<RepositoryBean<String>>()
        AccountApi().getCode("13800000009", code)
        // A transport failure arrives as status 1 with a fixed error text rather than a server
        // message.
        assertEquals(1, await(code).status)
        assertEquals("访问服务器失败", code.value!!.error)

        // Each request that finds no server tells its caller so.
        val failed = "访问服务器失败"
        assertEquals(failed, await(MutableLiveData<RepositoryBean<LoginBean>>().also { LoginApi().emailLogin("hal@party.cn", "secret1", it) }).error)
        assertEquals(failed, await(MutableLiveData<RepositoryBean<LoginBean>>().also { LoginApi().mobileLogin("13800000009", "secret1", it) }).error)
        assertEquals(failed, await(MutableLiveData<RepositoryBean<UserBean>>().also { MembershipApi().Membershow(it) }).error)
        assertEquals(failed, await(MutableLiveData<RepositoryBean<String>>().also { FeedbackApi().Faceback("hal", "more games please", it) }).error)
        assertEquals(failed, await(MutableLiveData<RepositoryBean<List<SayGuessCategoryBean>>>().also { SayGuessRepository().getCategoryList(it) }).error)
        assertEquals(failed, await(MutableLiveData<RepositoryBean<List<SayGuessBean>>>().also { SayGuessRepository().getInfoList("1", it) }).error)
        // KingOpenModel reports through its own mKingListBean rather than a LiveData passed in.
        assertEquals(failed, await(KingOpenModel().apply { getKingList() }.mKingListBean).error)
    }
}
