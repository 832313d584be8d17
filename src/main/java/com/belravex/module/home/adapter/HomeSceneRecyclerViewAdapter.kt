/*
 * Shows each scene's icon and name, loading the icon asynchronously with Coil into the row's
 * ImageView.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeVlayoutAdapterScenesBinding
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.util.isHttpUrl

class HomeSceneRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeVlayoutAdapterScenesBinding, SceneSimpleRes>() {

    override fun convertPlus(binding: HomeVlayoutAdapterScenesBinding, item: SceneSimpleRes) {
        val view = binding.sceneIcon
        // An http URL is loaded as is. Any other value is treated as a key that
        // CMData.getSceneIconResId turns into a drawable resource.
        if (item.sceneIcon.isHttpUrl()) {
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(item.sceneIcon).target(view).build())
        } else {
            Coil.imageLoader(view.context)
                .enqueue(
                    ImageRequest.Builder(view.context)
                        .data(CMData.getSceneIconResId(item.sceneIcon))
                        .target(view)
                        .build()
                )
        }
        binding.sceneName.text = item.sceneName
    }
}
