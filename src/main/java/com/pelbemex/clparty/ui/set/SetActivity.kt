/*
 * Runs the settings screen: SetModel reports profile, permission and upload results through
 * LiveData, and the activity reacts to each. Choosing an avatar is a chain: the dialog asks
 * SetModel for a permission, its LiveData answer launches the album picker or the camera, the
 * image bytes go to avatarUp, and a successful upload redraws the avatar and reloads the profile.
 * The sound switch and the login live in PreferenceStore.
 */
package com.pelbemex.clparty.ui.set

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.clparty.R
import com.pelbemex.clparty.base.activity.BaseMVVMActivity
import com.pelbemex.clparty.databinding.ActivitySetBinding
import com.pelbemex.clparty.ui.name.ChangeNameActivity
import com.soltarix.test.cache.PreferenceStore
import com.soltarix.test.click.setOnDebouncedClickListener
import com.soltarix.test.dialog.DialogFactory
import com.soltarix.test.util.ActivityNavigator
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils
import java.io.ByteArrayOutputStream

/**
 * Settings: the profile, the avatar (album or camera), the nickname, the sound switch, log out and
 * log off.
 */
class SetActivity : BaseMVVMActivity<ActivitySetBinding, SetModel>() {
    /**
     * Remembered so onDestroy can dismiss the dialog if it is still showing.
     */
    private var iconDialog: Dialog? = null

    /**
     * Registered as a field because result launchers must exist before the activity starts; a
     * cancelled pick gives a null uri and uploads nothing, and the whole file is read into memory
     * before upload.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { contentResolver.openInputStream(it)?.use { stream -> viewModel.avatarUp(stream.readBytes()) } }
    }

    /**
     * The camera preview gives a bitmap or null on cancel; it is compressed to JPEG at quality 90
     * in memory and those bytes go through the same avatarUp as an album pick.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo: Bitmap? ->
        photo?.let {
            val jpeg = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
            viewModel.avatarUp(jpeg.toByteArray())
        }
    }

    override fun buildViewModel(): SetModel = SetModel()

    override fun ActivitySetBinding.initView() {
        StatusBarUtils.setStatusBarLightMode(this@SetActivity)
        setTitleHeight(vTitle, StatusBarUtils.getStatusBarHeight(this@SetActivity))
        ivBack.setOnDebouncedClickListener { finish() }
        // The row and its arrow both open the dialog, each with its own debounced listener.
        setOnDebouncedClickListener(vIcon, ivIconIn) { showIconDialog() }
        setOnDebouncedClickListener(vName, ivNameIn) {
            ActivityNavigator.goToAc(this@SetActivity, ChangeNameActivity::class.java)
        }
        showSound()
        setOnDebouncedClickListener(vMusic, ivMusic) {
            // 1 plays the games' sounds, 0 keeps them quiet.
            PreferenceStore.putData("isPlay", if (PreferenceStore.getData("isPlay", 1) == 1) 0 else 1)
            // Redrawn from the stored value, so the icon always follows PreferenceStore rather
            // than a local flag.
            showSound()
        }
        tvOut.setOnDebouncedClickListener {
            // An empty LoginBean is what marks the user as logged out.
            PreferenceStore.putData("LoginBean", "")
            finish()
        }
        tvReset.setOnDebouncedClickListener {
            // logOff is sent, then the local login is cleared and the screen closed straight away,
            // without waiting for the answer.
            viewModel.logOff()
            PreferenceStore.putData("LoginBean", "")
            finish()
        }
    }

    private fun showSound() {
        // Nothing is drawn while binding is null.
        binding?.ivMusic?.setBackgroundResource(
            if (PreferenceStore.getData("isPlay", 1) == 1) R.mipmap.btn_xuanzhong_h else R.mipmap.btn_xuanzhong_n
        )
    }

    private fun showIconDialog() {
        // A new dialog is built on each call; both options dismiss it before asking for the
        // permission, whose answer arrives later through mPermissionsBean or mTakeBean.
        val dialog = DialogFactory.iconDialog(this)
        dialog.findViewById<android.view.View>(R.id.tv_albuml).setOnDebouncedClickListener {
            dialog.dismiss()
            viewModel.getPermission(this)
        }
        dialog.findViewById<android.view.View>(R.id.tv_take).setOnDebouncedClickListener {
            dialog.dismiss()
            viewModel.getTakePermission(this)
        }
        dialog.show()
        // Only the latest dialog is kept for onDestroy.
        iconDialog = dialog
    }

    override fun initLiveDataObserve() {
        viewModel.mUserBean.observe(this) {
            // Status 0 is success; any other status leaves the name and avatar as they were.
            if (it.status == 0) {
                binding?.tvName?.text = it.data?.cnname
                showAvatar(it.data?.avatar)
            }
        }
        // Permission granted: the picker accepts any image type, and its result lands in
        // pickImage.
        viewModel.mPermissionsBean.observe(this) { if (it.status == 0) pickImage.launch("image/*") }
        // TakePicturePreview takes no input, hence null.
        viewModel.mTakeBean.observe(this) { if (it.status == 0) takePhoto.launch(null) }
        viewModel.mAvatarUpBean.observe(this) {
            if (it.status == 0) {
                showAvatar(it.data)
                // Reloading the profile makes the rest of the page match the server after the new
                // avatar.
                viewModel.Membershow()
            } else {
                // A failed upload shows the server's error text.
                ToastUtils.shortShow(this, it.error)
            }
        }
    }

    private fun showAvatar(avatar: String?) {
        // Returns early once the views are gone.
        val icon = binding?.ivIcon ?: return
        // A null or empty avatar falls back to the bundled image; either way Glide crops it to a
        // circle.
        Glide.with(this).load(if (avatar.isNullOrEmpty()) R.mipmap.img_touxiang_1 else avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(icon)
    }

    override fun initRequestData() {
    }

    override fun onResume() {
        super.onResume()
        // Also after ChangeNameActivity, so the new nickname shows.
        viewModel.Membershow()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        iconDialog?.dismiss()
        super.onDestroy()
    }
}
