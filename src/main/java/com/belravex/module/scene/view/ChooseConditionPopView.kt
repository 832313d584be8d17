/*
 * Bottom popup that asks how execution conditions combine. Tapping the all row reports "AND" and
 * tapping the any row reports "OR", each followed by dismiss; close only dismisses. With no
 * callBack set, the rows still dismiss but report nothing.
 */
package com.belravex.module.scene.view

import android.content.Context
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.R
import com.belravex.module.scene.databinding.SceneLayoutChooseConditionBinding

/**
 * 选择执行条件的判断方式：满足所有条件（AND）或满足任一条件（OR）
 */
class ChooseConditionPopView(
    context: Context,
    var callBack: ChooseConditionCall? = null
) : BottomPopupKtxView<SceneLayoutChooseConditionBinding>(context) {

    override fun initView() {
        binding.chooseTitle.text = "选择条件"
        binding.tv1.text = context.getString(R.string.scene_auto_and)
        binding.info1.text = "所有条件都满足时执行"
        binding.tv2.text = context.getString(R.string.scene_auto_or)
        binding.info2.text = "任一条件满足时执行"
        binding.allLay.setOnClickListener {
            callBack?.onChoose("AND")
            dismiss()
        }
        binding.onlyLay.setOnClickListener {
            callBack?.onChoose("OR")
            dismiss()
        }
        binding.close.setOnClickListener { dismiss() }
    }
}
