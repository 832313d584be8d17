/*
 * Shows a bottom popup with edit and disband buttons and a cancel text. Callers register optional
 * listeners through the chaining setters. Each button passes its clicked view to its listener and
 * then dismisses the popup.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupGroupEmptyTipBinding
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.util.onClickAdmin

/**
 * 共享群组为空时候的引导页面
 */
class GroupEmptyTipPopup(context: Context) :

    BottomPopupKtxView<HomeXpopupGroupEmptyTipBinding>(context) {
    /**
     * Both listeners stay null unless set. With a null listener, the button only dismisses.
     */
    private var delListener : IResultLisnter<View>? = null


    private var editListener : IResultLisnter<View>? = null


    override fun initView() {

        binding.tvCancel.setTextColor( ContextCompat.getColor(context,
            baseRes.textColorId
        ))
        binding.tvCancel.setOnClickListener { dismiss() }
//去编辑
        binding.btnGroupEdit.onClickAdmin(){
            // The listener runs before dismiss, so it is called while the popup is still showing.
            editListener?.onResult(it)
            this.dismiss()
        }
//去解散
        binding.btnGroupDel.onClickAdmin {
            delListener?.onResult(it)
            dismiss()
        }

    }

    /**
     * Returns this, so the setters can be chained onto the constructor call.
     */
    fun setOnEditClickListener(listener : IResultLisnter<View>) : GroupEmptyTipPopup{
        editListener  =listener
     return this
    }

    fun setOnDeleteClickListener(listener : IResultLisnter<View>) : GroupEmptyTipPopup{
        delListener  =listener
     return this
    }

}
