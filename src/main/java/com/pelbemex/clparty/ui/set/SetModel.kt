/*
 * Exposes a settings screen's user data, storage and camera permission results, and avatar upload
 * results to the UI as LiveData that the view observes. Network work is delegated to a UserApi
 * instance: each call passes one of this class's LiveData holders to it, so results arrive through
 * the holder and not through a return value. The permission methods request permissions against
 * the given activity and observe the answer with that activity's lifecycle. On a grant they post a
 * RepositoryBean with status 0; on a refusal they only log and show a toast.
 */
package com.pelbemex.clparty.ui.set

import android.Manifest
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelbemex.clparty.bean.RepositoryBean
import com.pelbemex.clparty.bean.UserBean
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.soltarix.test.user.UserApi
import kotlinx.coroutines.launch

class SetModel: ViewModel() {

    /**
     * The single repository instance, created with the ViewModel and used by the avatar,
     * member-info and log-off calls.
     */
    private val repository: UserApi = UserApi()

    //个人信息
    private val userResult: MutableLiveData<RepositoryBean<UserBean>> = MutableLiveData()
    /**
     * Public alias of the same object as userResult, so the view observes exactly what Membershow
     * and logOff pass to the repository.
     */
    val mUserBean: MutableLiveData<RepositoryBean<UserBean>> = userResult
    //存储权限
    private val permissionsResult: MutableLiveData<RepositoryBean<String>> = MutableLiveData()
    /**
     * Receives a value only when storage permission is granted; a refusal leaves it untouched.
     */
    val mPermissionsBean: MutableLiveData<RepositoryBean<String>> = permissionsResult
    //拍照权限
    private val takeResult: MutableLiveData<RepositoryBean<String>> = MutableLiveData()
    val mTakeBean: MutableLiveData<RepositoryBean<String>> = takeResult
    //上传头像
    private val avatarUpResult: MutableLiveData<RepositoryBean<String>> = MutableLiveData()
    val mAvatarUpBean: MutableLiveData<RepositoryBean<String>> = avatarUpResult


    //上传头像
    fun avatarUp(avatar: ByteArray) {
        // The upload result is delivered to avatarUpResult, so callers observe mAvatarUpBean
        // rather than waiting on this method.
        repository.avatarUp(avatar,avatarUpResult)
    }

    //存储权限
    fun getPermission(context: AppCompatActivity) {

        // The request runs in viewModelScope and is observed with the activity as lifecycle owner,
        // so the result callback and the value assignments below run on the main thread. Each call
        // builds a new request and observer.
        viewModelScope.launch {
            LivePermissions(context).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).observe(context){result->
                when(result){
                    is PermissionResult.Grant->{
                        //用户同意了
                        var bean = RepositoryBean<String>()
                        // Status 0 is the only signal of success. Observers of mPermissionsBean
                        // never fire on refusal.
                        bean.status = 0
                        mPermissionsBean.value = bean
                    }
                    is PermissionResult.Rationale->{
                        // Rationale and Deny are handled identically: each refused permission is
                        // printed, then one toast is shown.
                        result.permissions.forEach {
                            println("权限被拒绝:$it")
                        }
                        //弹窗提示
                        Toast.makeText(context, "权限被拒绝", Toast.LENGTH_SHORT).show()
                    }
                    is PermissionResult.Deny->{
                        result.permissions.forEach {
                            println("权限被拒绝:$it")
                        }
                        //弹窗提示
                        Toast.makeText(context, "权限被拒绝", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    //拍照权限
    fun getTakePermission(context: AppCompatActivity) {

        viewModelScope.launch {
            // Camera plus both storage permissions are requested together, and the outcome goes to
            // takeResult.
            LivePermissions(context).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).observe(context){result->
                when(result){
                    is PermissionResult.Grant->{
                        //用户同意了
                        var bean = RepositoryBean<String>()
                        bean.status = 0
                        // takeResult is the same object as mTakeBean, so this reaches the view's
                        // observer.
                        takeResult.value = bean
                    }
                    is PermissionResult.Rationale->{
                        result.permissions.forEach {
                            println("权限被拒绝:$it")
                        }
                        //弹窗提示
                        Toast.makeText(context, "权限被拒绝", Toast.LENGTH_SHORT).show()
                    }
                    is PermissionResult.Deny->{
                        result.permissions.forEach {
                            println("权限被拒绝:$it")
                        }
                        //弹窗提示
                        Toast.makeText(context, "权限被拒绝", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    fun Membershow() {
        // Membershow and logOff both pass userResult, so one observer of mUserBean receives
        // whatever either call delivers.
        repository.Membershow(userResult)
    }
    fun logOff() {
        repository.logOff(userResult)
    }

}
