/*
 * A bottom sheet that lists devices with pending firmware updates and asks for confirmation in two
 * taps. initData must run first, because initView and beforeShow read its lateinit fields and
 * would throw if they were unset. beforeShow loads mdata into the adapter each time the sheet is
 * shown. refreshData replaces the list and pushes it at once if the view already exists. The first
 * tap on the update button swaps to a tip panel. The second tap hands the click to the listener
 * and closes the sheet.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.view.View
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeTipUpdateItemBinding
import com.belravex.module.home.databinding.HomeTipUpdateXpopupBottomBinding
import com.belravex.module.home.net.bean.DeviceOtaGetRes

/**
 * 升级提示 弹框
 */

open class TipUpdateBottomPopup(private val mContext: Context) : BottomPopupKtxView<HomeTipUpdateXpopupBottomBinding>(mContext), View.OnClickListener {

    private lateinit var mdata: List<DeviceOtaGetRes>

    private lateinit var okStr: String

    private lateinit var cancel: String

    private lateinit var knowStr: String

    private var mSelectListener: View.OnClickListener? = null

    override fun initView() {
        // 初始化View配置
        binding.rvDeviceList.adapter = adapter

        initListeners()

        binding.btnUpdate.text = okStr
        binding.tvCancel.text = cancel
    }

    /**
     * The adapter is built with the object, so it exists before initView attaches it. Each row
     * shows firmwareName and versionCode.
     */
    val adapter: BaseVBindingQuickAdapter<HomeTipUpdateItemBinding, DeviceOtaGetRes> =
        object : BaseVBindingQuickAdapter<HomeTipUpdateItemBinding, DeviceOtaGetRes>() {
            override fun convertPlus(binding: HomeTipUpdateItemBinding, item: DeviceOtaGetRes) {
                binding.tvDeviceName.text = item.firmwareName
                binding.tvOtaVersion.text = item.versionCode
            }
        }

    private fun initListeners() {
        binding.btnUpdate.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    /**
     * Each default label comes from string resources through mContext. Returns this so it can be
     * chained before showing.
     */
    fun initData(
        data: List<DeviceOtaGetRes>,
        cancelStr: String = mContext.getString(R.string.home_cancel),
        positiveStr: String = mContext.getString(R.string.home_upgrade_right_now),
        knowStr: String = mContext.getString(R.string.home_know_to_upgrade_str),
        onSelectListener: View.OnClickListener? = null,
    ): TipUpdateBottomPopup {

        this.mdata = data
        this.okStr = positiveStr
        this.cancel = cancelStr
        this.knowStr = knowStr
        this.mSelectListener = onSelectListener

        return this
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_update -> { // 立即升级
                // A null tag marks the first tap. Setting it to true makes the next tap take the
                // else branch, which notifies mSelectListener and dismisses.
                if (binding.btnUpdate.tag == null) {
                    binding.btnUpdate.tag = true
                    binding.btnUpdate.text = knowStr
                    binding.llUpdateContent.gone()
                    binding.llUpdateTip.visible()
                } else {
                    mSelectListener?.onClick(view)
                    dismissPopup()
                }
            }
            R.id.tv_cancel -> { // 取消按钮
                dismissPopup()
            }
        }
    }

    /**
     * Reloading here picks up any list assigned before the sheet is shown.
     */
    override fun beforeShow() {
        adapter.setList(mdata)
    }

    fun refreshData(data: List<DeviceOtaGetRes>): TipUpdateBottomPopup {
        mdata = data

        // Before creation, only mdata changes, and the next beforeShow applies it.
        if (isCreated) {
            beforeShow()
        }

        return this
    }

    private fun dismissPopup() {
        super.dismiss()
    }
}
