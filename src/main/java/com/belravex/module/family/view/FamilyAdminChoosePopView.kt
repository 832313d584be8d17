/*
 * Bottom popup listing a family's members other than the owner so one can be picked. initView
 * fills a ChangeAdminItemAdapter from getMemberList. Tapping a row passes that member's uuid and
 * name to the optional callBack, then closes the popup. Cancel closes without a choice.
 */
package com.belravex.module.family.view

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.family.adapter.ChangeAdminItemAdapter
import com.belravex.module.family.databinding.FamilyLayoutChangeadminBinding
import com.belravex.module.family.net.bean.FamilyDetailRes
import com.belravex.module.family.net.bean.FamilyMember

class FamilyAdminChoosePopView(context: Context, val detailRes: FamilyDetailRes, var callBack: AdminChooseCall? = null) :
    BottomPopupKtxView<FamilyLayoutChangeadminBinding>(context) {


    /**
     * Created on first use, inside initView.
     */
    private val adapter by lazy {
        ChangeAdminItemAdapter()
    }

    override fun initView() {
        binding.memberRv.layoutManager = LinearLayoutManager(context)
        binding.memberRv.adapter = adapter
        adapter.setNewInstance(getMemberList())
        XLog.d("FamilyAdminChoosePopView", detailRes.members.toString())
        adapter.setOnItemClickListener { _, _, position ->
            val d = adapter.getItem(position)
            // If uuid or memberName is null, toString passes the text "null" instead of failing.
            callBack?.onChoose(d.uuid.toString(), d.memberName.toString())
            dismiss()
        }
        binding.cancleBtn.setOnClickListener {
            dismiss()//关闭
        }
        binding.cancleBtn.setTextColor(ContextCompat.getColor(context!!, baseRes.textColorId))
        binding.cancleBtn.setOnClickListener {
            dismiss()//关闭
        }
    }

    // Members that are not the family owner
    private fun getMemberList(): MutableList<FamilyMember> {
        val list = arrayListOf<FamilyMember>()
        detailRes.members.forEach {
            // Members whose isOwner is null are left out as well as owners; e.g. isOwner 0 is
            // kept, while 1 or null is dropped.
            if (it.isOwner != null && it.isOwner != 1) {
                list.add(it)
            }
        }
        return list
    }

}
