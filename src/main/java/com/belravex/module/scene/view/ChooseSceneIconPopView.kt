/*
 * Bottom popup that shows the scene icons in a four-column grid and reports the tapped icon's name
 * through callBack before dismissing. The names are the strings "1" to ICON_COUNT, each paired
 * with the drawable that CMData.getSceneIconResId returns for it.
 */
package com.belravex.module.scene.view

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.R
import com.belravex.module.scene.adapter.ChooseSceneIconItemAdapter
import com.belravex.module.scene.adapter.IconBean
import com.belravex.module.scene.databinding.SceneLayoutChooseiconBinding

/**
 * 选择场景图标：图标名即场景的 sceneIcon
 */
class ChooseSceneIconPopView(
    context: Context,
    var callBack: ChooseSceneIconCall? = null
) : BottomPopupKtxView<SceneLayoutChooseiconBinding>(context) {

    private val adapter by lazy { ChooseSceneIconItemAdapter() }

    override fun initView() {
        binding.chooseTitle.text = "选择场景图标"
        binding.chooseRv.layoutManager = GridLayoutManager(context, 4)
        binding.chooseRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.onChoose(adapter.getItem(position).type)
            dismiss()
        }
        binding.close.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))
        binding.close.setOnClickListener { dismiss() }
        // The reset button is relabelled as close and, like close, dismisses without reporting a
        // choice.
        binding.reset.text = context.getString(R.string.scene_close)
        binding.reset.setOnClickListener { dismiss() }
        // With ICON_COUNT at 12 this builds IconBean("1", …) through IconBean("12", …).
        adapter.setNewInstance((1..ICON_COUNT).map { IconBean("$it", CMData.getSceneIconResId("$it")) }.toMutableList())
    }

    companion object {
        /**
         * 可选场景图标个数，图标名为 1 … ICON_COUNT
         */
        const val ICON_COUNT = 12
    }
}
