/*
 * Runs a scene when its list item is tapped. It sends the scene id over MQTT through the view
 * model, shows the loading dialog with the scene's icon and name, and posts a handler message that
 * fires 2000 ms later.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import com.belravex.cosco.common.constant.CMData
import com.belravex.module.home.R

class NavHomeFragmentInitRecyclerClosure1x1(private val fragment: NavHomeFragment, private val position: Int) :
        (View) -> Unit {
        override fun invoke(it: View) {
            val sceneDescribe = fragment.sceneListAdapter.getItem(position)
            // A null sceneId skips the send, but the dialog and the delayed message still follow.
            sceneDescribe.sceneId?.let { id ->
                fragment.viewModel.sendSceneMqttMessage(id)
            }
            // If mLoadingDialog is null nothing is shown, yet the delayed message is still posted.
            fragment.mLoadingDialog?.apply {
                setLoadingIcon(
                    CMData.getSceneIconResId(
                        sceneDescribe.sceneIcon
                    )
                )
                updateMessage(getString(R.string.home_scene_excuting).format(sceneDescribe.sceneName))
                show()
            }

            // 65537: dismiss the scene loading dialog
            fragment.mHandler.sendMessageDelayed(
                fragment.mHandler.obtainMessage(
                    65537,
                    sceneDescribe.sceneName
                ), 2000
            )
        }
    }
