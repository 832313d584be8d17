/*
 * Result callback for the family room screen: an OK result makes the fragment reload through
 * initData, and any other result is ignored.
 */
package com.belravex.module.home.view.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class RoomActivityResultCallback(
    private val fragment: NavHomeFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.initData()
        }
    }
}
