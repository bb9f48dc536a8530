/*
 * Drives the settings, rename, feedback, about and privacy screens with a registered account.
 * uploadedAvatar fetches the profile and downloads the avatar at its address, so avatar checks
 * read what the server stored, not what the screen shows. The main test runs its steps in order on
 * one SetActivity: rename, album pick, camera shot, sound toggle, then logout last, since every
 * earlier step needs the login.
 */
package com.pelbemex.clparty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.UserBean
import com.pelbemex.clparty.ui.about.AboutActivity
import com.pelbemex.clparty.ui.feedback.FeedbackActivity
import com.pelbemex.clparty.ui.name.ChangeNameActivity
import com.pelbemex.clparty.ui.privacy.PrivacyActivity
import com.pelbemex.clparty.ui.set.SetActivity
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.user.UserApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

class SettingsTest : AppTest() {
    private fun uploadedAvatar(): ByteArray {
        val profile = androidx.lifecycle.MutableLiveData<RepositoryBean<UserBean>>()
        UserApi().Membershow(profile)
        idleUntil { profile.value != null }
        return URL(profile.value!!.data!!.avatar).readBytes()
    }

    @Test
    fun settingsShowTheProfileAndChangeNameAvatarSoundAndLogin() {
        registerEmail("fay@party.cn", "secret1")
        // Granted before the screen starts, so the album and camera steps below run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val set = start(SetActivity::class.java)
        val b = set.binding!!
        // The name gaining its prefix shows the profile has loaded.
        idleUntil { b.tvName.text.startsWith("玩家") }

        click(b.vName)
        assertEquals(ChangeNameActivity::class.java.name, nextStarted(set)?.component?.className)
        val rename = start(ChangeNameActivity::class.java)
        // A name of one space is refused like an empty one.
        type(rename.binding!!.etName, " ")
        click(rename.binding!!.btnChange)
        assertEquals("请输入昵称", toast())
        type(rename.binding!!.etName, "Zed")
        click(rename.binding!!.btnChange)
        idleUntil { rename.isFinishing }
        // A fresh SetActivity shows the new name, so the rename reached the server.
        val reopened = start(SetActivity::class.java).binding!!
        idleUntil { reopened.tvName.text.toString() == "Zed" }

        // The album result is a file Uri in the cache dir holding three known bytes.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        click(b.vIcon)
        click(latestDialog().findViewById(R.id.tv_albuml))
        idle()
        val pick = shadowOf(set).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Reading can throw until a usable avatar address exists, so runCatching treats a failure
        // as not yet uploaded.
        idleUntil { runCatching { uploadedAvatar().contentEquals(byteArrayOf(7, 8, 9)) }.getOrDefault(false) }
        val albumAvatar = set.viewModel.mAvatarUpBean.value!!.data

        click(b.vIcon)
        click(latestDialog().findViewById(R.id.tv_take))
        idle()
        val take = shadowOf(set).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", take.intent.action)
        val shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The camera result is a 4x4 bitmap in the data extra, and the upload must be JPEG, which
        // starts with the bytes FF D8.
        shadowOf(set).receiveResult(take.intent, Activity.RESULT_OK, Intent().putExtra("data", shot))
        idleUntil { runCatching { uploadedAvatar().size > 3 }.getOrDefault(false) }
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), uploadedAvatar().copyOf(2))
        // The screen shows the new picture at an address of its own, not a cached copy of the first.
        assertNotEquals(albumAvatar, set.viewModel.mAvatarUpBean.value!!.data)

        click(b.vMusic)
        // Each press of vMusic toggles isPlay between 0 and 1.
        assertEquals(0, PreferenceStore.getData<Int>("isPlay", 1))
        click(b.vMusic)
        assertEquals(1, PreferenceStore.getData<Int>("isPlay", 1))

        // tvOut logs out and closes the screen.
        click(b.tvOut)
        assertFalse(loggedIn())
        assertTrue(set.isFinishing)
    }

    @Test
    fun loggingOffRemovesTheAccount() {
        registerTel("13800000005", "secret1")
        val set = start(SetActivity::class.java)
        // tvReset removes the account, so the same number and password are refused at login
        // afterwards.
        click(set.binding!!.tvReset)
        assertFalse(loggedIn())
        assertTrue(set.isFinishing)
        val login = start(com.pelbemex.clparty.ui.login.LoginActivity::class.java).binding!!
        click(login.ivSelect)
        type(login.etTel, "13800000005")
        type(login.etPassword, "secret1")
        click(login.btnLogin)
        idleUntil { toast() == "账号或密码错误" }
    }

    @Test
    fun feedbackIsSentAndAnEmptyOneIsRefused() {
        registerEmail("gus@party.cn", "secret1")
        val feedback = start(FeedbackActivity::class.java)
        val b = feedback.binding!!
        // Empty feedback is refused with a toast before any request.
        click(b.btnSend)
        assertEquals("请输入反馈内容", toast())
        type(b.etContent, "More dice please")
        type(b.etTel, "gus")
        click(b.btnSend)
        idleUntil { feedback.isFinishing }
        assertEquals(listOf("More dice please"), server.feedback)
    }

    @Test
    fun aboutShowsTheVersionAndPrivacyLoadsEachPage() {
        assertEquals("1.0.0", start(AboutActivity::class.java).binding!!.tvCode.text.toString())
        // The type extra chooses the page: 1 loads the policy and 2 the agreement, each with its
        // own title and address.
        val policy = start(PrivacyActivity::class.java, "type" to "1").binding!!
        assertEquals("隐私政策", policy.tvTitle.text.toString())
        assertEquals("https://game.example/yszc.php?cid=15", shadowOf(policy.wvContent).lastLoadedUrl)
        val agreement = start(PrivacyActivity::class.java, "type" to "2").binding!!
        assertEquals("用户协议", agreement.tvTitle.text.toString())
        assertEquals("https://game.example/yhxy.php", shadowOf(agreement.wvContent).lastLoadedUrl)
    }
}
