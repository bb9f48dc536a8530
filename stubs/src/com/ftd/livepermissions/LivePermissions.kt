// Stand-in for the livepermissions library (not served): asks the activity for the permissions
// through a headless fragment and hands the answer on as LiveData.
package com.ftd.livepermissions

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

sealed class PermissionResult {
    object Grant : PermissionResult()
    class Rationale(val permissions: Array<String>) : PermissionResult()
    class Deny(val permissions: Array<String>) : PermissionResult()
}

class LivePermissions(private val activity: AppCompatActivity) {

    fun request(vararg permissions: String): LiveData<PermissionResult> {
        val result = MutableLiveData<PermissionResult>()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            result.value = PermissionResult.Grant
        } else {
            val fragment = PermissionFragment()
            fragment.result = result
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE)
        }
        return result
    }

    class PermissionFragment : Fragment() {
        var result: MutableLiveData<PermissionResult>? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val refused = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
            val rationale = refused.filter { shouldShowRequestPermissionRationale(it) }
            result?.value = when {
                refused.isEmpty() -> PermissionResult.Grant
                rationale.isNotEmpty() -> PermissionResult.Rationale(rationale.toTypedArray())
                else -> PermissionResult.Deny(refused.toTypedArray())
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val TAG = "LivePermissions"
        const val REQUEST_CODE = 0x51
    }
}
