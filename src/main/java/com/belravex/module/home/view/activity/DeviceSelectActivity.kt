/*
 * Lists products in two linked columns and starts the add-device flow for the one tapped. initData
 * shows loading, reads the family id from SpHelper and asks the view model to load product, device
 * and room data. initObserve then loads the view model's liveData result into the linkage view in
 * grid mode, or shows the empty or error state. A tap on a secondary item reads the room list and
 * gateway device list the view model already holds. Product types 1 and 3 go through a location
 * permission check to the Wi-Fi add screen, and any other type opens a bottom tip popup.
 */
package com.belravex.module.home.view.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.PermissionCallBack
import com.belravex.cosco.common.help.PermissionControl
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.linkage.CustomLinkagePrimaryAdapterConfig
import com.belravex.module.home.adapter.linkage.ElemeSecondaryAdapterConfig
import com.belravex.module.home.databinding.HomeLayoutSelectDeviceBinding
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.ElemeGroupedItem
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.throttle
import com.belravex.module.home.viewmodel.DeviceSelectViewModel
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Serves as the click listener for both linkage adapter configs, which receive this activity in
 * initObserve.
 */
@AndroidEntryPoint
class DeviceSelectActivity : Hilt_DeviceSelectActivity(),
    CustomLinkagePrimaryAdapterConfig.OnPrimaryItemClickListener,
    ElemeSecondaryAdapterConfig.OnSecondaryItemClickListener {

    /**
     * Scoped to this activity through the viewModels() delegate, so initData, initObserve and the
     * click handler share one instance.
     */
    override val viewModel: DeviceSelectViewModel by viewModels()

    override fun HomeLayoutSelectDeviceBinding.initView() {
        binding.actionBar.setTitleContent(getString(R.string.home_device_select_title))
        // The primary column gets the normal-selection color and the secondary column gets white.
        binding.linkage.setRvPrimaryBackground(ContextCompat.getColor(this@DeviceSelectActivity, R.color.home_device_sel_normal))
        binding.linkage.setRvSecondaryBackground(ContextCompat.getColor(this@DeviceSelectActivity, R.color.colorWhite))
        initListener()
    }

    private fun initListener() {
        // The left action of the bar closes the screen.
        binding.actionBar.setLeftContent { finish() }
        binding.homeLlSearch.onClick {
            ARouterUtil.navigation(this@DeviceSelectActivity, "/home/activity/DeviceSearchActivity")
        }
    }

    /**
     * The loading state set here stays until the observer switches to content, empty or error.
     * When no family UUID is stored, the activity finishes with an error toast and none of the
     * three loads start.
     */
    override fun initData() {
        binding.multipleStatusView.showLoading()
        val familyId = SpHelper.getFamilyUUID()
        XLog.d("devlog", "${javaClass.simpleName} initData familyId: $familyId")
        if (SpHelper.getFamilyUUID() == null) {
            finish()
            HToastUtils.error(getString(R.string.home_data_error))
        } else {
            // initDevData and initRoomData are scoped to the family id, while initProductData
            // takes no argument.
            viewModel.initProductData()
            viewModel.initDevData(familyId!!)
            viewModel.initRoomData(familyId)
        }
    }

    override fun initObserve() {
        // Null emissions are ignored. A failed result shows the error view, and a successful
        // result with null or empty data shows the empty view.
        viewModel.liveData.observe(this, {
            it?.run {
                if(isSuccess()) {
                    if (!data.isNullOrEmpty()) {
                        binding.multipleStatusView.showContentWithJuge()
                        binding.linkage.setPercent(0.3f)
                        // Runs on every successful non-empty emission and builds fresh adapter
                        // configs each time, with this activity as the listener for both.
                        binding.linkage.init(data, CustomLinkagePrimaryAdapterConfig(this@DeviceSelectActivity), ElemeSecondaryAdapterConfig(this@DeviceSelectActivity))
                        binding.linkage.setGridMode(true)
                    } else {
                        binding.multipleStatusView.showEmpty()
                    }
                } else {
                    binding.multipleStatusView.showError()
                }
            }
        })
    }

    override fun onSecondaryItemClick(
        holder: LinkageSecondaryViewHolder?,
        view: ViewGroup?,
        itemInfo: BaseGroupedItem<ElemeGroupedItem.ItemInfo>
    ) {
        // The throttle wrapper damps repeated taps, and a null view means the tap is dropped.
        view?.throttle {
            val roomList = viewModel.liveRoomList.value
            // Until the room list has a value, every tap is ignored, including product types that
            // never use rooms.
            roomList?.run {
                val link = itemInfo
                val info = link.info
                when (info?.productType) {
                    // Product types 1 and 3 need the location permission before adding
                    1, 3 -> {
                        // A denied permission ends the flow silently.
                        PermissionControl.getPermission(PermissionControl.ACCESS_FINE_LOCATION, object : PermissionCallBack {
                            override fun onPermission(isGrand: Boolean, permissions: List<String>) {
                                if(isGrand) {
                                    // Network type 1 asks the user to pick a room first, and the
                                    // chosen RoomRes is sent as key_family_house. Other network
                                    // types go straight to the same screen with only the product
                                    // info.
                                    if(info.netWorkType == 1) {
                                        this@DeviceSelectActivity.createBottomBeanPop(getString(R.string.home_choose_room_add), roomList.toMutableList(), "name", listener = object : CustomBeanBottomPopup.OnSelectListener<RoomRes> {
                                            override fun onSelect(position: Int, item: RoomRes, view: BasePopupView) {
                                                XLog.d("devlog", "${javaClass.simpleName} position: $position, item: $item")
                                                view.throttle {
                                                    ARouterUtil.navigation(
                                                        this@DeviceSelectActivity,
                                                        "/home/activity/AddDevWifiActivity",
                                                        "key_family_house", item,
                                                        "key_add_zgb_uuid", link.info
                                                    )
                                                    // The popup closes 1000 ms after navigation starts
                                                    // instead of at once.
                                                    view.delayDismiss(1000)
                                                }
                                            }
                                        }).show()
                                    } else {
                                        ARouterUtil.navigation(
                                            this@DeviceSelectActivity,
                                            "/home/activity/AddDevWifiActivity",
                                            "key_add_zgb_uuid", link.info
                                        )
                                    }
                                }
                            }
                        })
                    }
                    else -> {
                        // The gateway device list is passed as it stands and may still be null.
                        // HomeApplication.onlineList and the product info are passed with it.
                        XPopupUtil.showTipBottomPop(
                            this@DeviceSelectActivity,
                            viewModel.liveGateDeviceList.value,
                            HomeApplication.onlineList,
                            link.info
                        )
                    }
                }
            }
        }
    }

    /**
     * This is required by the listener interface, and tapping a category runs no code here.
     */
    override fun onPrimaryItemClick(
        holder: LinkagePrimaryViewHolder?,
        view: View?,
        title: String?
    ) {

    }
}
