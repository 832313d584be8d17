/*
 * Shows the work modes for one device and switches the device to the mode that is tapped. The uid
 * and starting mode arrive as intent extras. initData rejects a missing uid and builds the view
 * model's mode list from the starting mode. The list observer feeds each emitted list into the
 * adapter, so a tap refreshes the checked row through the same path.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belravex.cosco.common.databinding.CommonXpopupAdapterChooseBottomItemBinding
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceMenuChooseBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.activity.devices.bean.ModeChooseItem
import com.belravex.module.home.viewmodel.WifiAddViewModel
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 工作模式选择
 */
@AndroidEntryPoint
class DeviceSettingMenuChooseActivity : Hilt_DeviceSettingMenuChooseActivity() {
    /**
     * 设备ID
     */
    @JvmField
    @Autowired(desc = "设备uid", name = "key_coma_vedio_id")
    var devUid: String? = null

    /**
     * 设备模式
     */
    @JvmField
    @Autowired(desc = "设备模式", name = "key_coma_vedio_mode")
    var devMode = 0


    private var mAdapter: BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, ModeChooseItem>? = null
    override val viewModel: WifiAddViewModel by viewModels()

    /**
     * mAdapter is created here and then used with !! by the list observer and the tap handler, so
     * this must run before list data is emitted.
     */
    override fun HomeActivityDeviceMenuChooseBinding.initView() {
        actionBar.setTitleContent("工作模式")
        actionBar.setLeftContent {
            // Leaving by the back action always reports RESULT_OK to the caller, whether or not a
            // mode was picked.
            setResult(Activity.RESULT_OK)
            finish()
        }

        recyclerView.layoutManager = XLinearLayoutManager(this@DeviceSettingMenuChooseActivity)
        mAdapter = object : BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, ModeChooseItem>() {
            override fun convertPlus(
                binding: CommonXpopupAdapterChooseBottomItemBinding,
                item: ModeChooseItem
            ) {
                binding.tvText.text = item.mode.modeName
                binding.checkView.setSelected(item.isSelected)
            }
        }
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = mAdapter!!.getItem(
                position
            )
            // The mode's ordinal is the value sent to the device, so reordering the mode enum
            // changes what each row switches to. When the provider is null nothing is sent, yet
            // the list below is still updated.
            viewModel.repository.comaIpcProvider?.let {
                it.switchDeviceWorkMode(devUid!!, item.mode.ordinal)
                it.getDeviceSettings(devUid!!)
            }
            // Rebuilds the list around the tapped mode's ordinal, the same kind of value initData
            // passes for the starting mode.
            viewModel.updateModeList(item.mode.ordinal)
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        XLog.d("xuh", javaClass.simpleName + " " + "func:" + devUid)
        // A null or blank uid ends the screen at once, because the tap handler dereferences devUid
        // with !!.
        if (devUid.isNullOrBlank()) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // devMode stays 0 when the extra is absent, so the list is then built as if mode 0 were
        // current.
        viewModel.updateModeList(devMode)
    }

    override fun initObserve() {
        // Each non-null call result is shown as a toast.
        viewModel.liveCallData.observe(this) {
            it?.let { it.toast() }
        }
        viewModel.liveModeDataList.observe(this) {
            // Each emitted list is copied into a new mutable list that replaces the adapter's
            // data.
            it?.let { mAdapter!!.setNewInstance(it.toMutableList()) }
        }
    }
}
