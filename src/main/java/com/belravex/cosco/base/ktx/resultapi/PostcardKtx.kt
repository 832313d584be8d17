/*
 * Opens an ARouter route through the Activity Result API, using a one-shot launcher for each call.
 */
package com.belravex.cosco.base.ktx.resultapi

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

/**
 * 以 Activity Result API 打开路由页面，结果交给 callback
 */
fun Postcard.navigation(activity: FragmentActivity, callback: ActivityResultCallback<ActivityResult>) {
    // Resolves the route so that destination and extras are filled before the Intent is built.
    LogisticsCenter.completion(this)
    val intent = Intent(activity, destination).putExtras(extras)
    if (flags != 0) intent.flags = flags
    var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    // The key combines the path and nanoTime so that repeated calls get distinct registry keys.
    launcher = activity.activityResultRegistry.register(
        "arouter_result_$path${System.nanoTime()}", ActivityResultContracts.StartActivityForResult()
    ) {
        // Unregisters after the first result, so each launcher is used once and is not kept by the
        // registry.
        launcher?.unregister()
        callback.onActivityResult(it)
    }
    launcher.launch(intent)
}
