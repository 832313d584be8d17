/*
 * Shows one device's log messages in a swipeable, paged list, and lets the user delete a message
 * or open the device's screen. Router extras fill deviceId, familyId, familyName and isRead.
 * initData marks the messages read and searches the family provider's room list for the device,
 * storing the match in deviceRes. In initView, a refresh resets pageNum to 1 and a load-more
 * increments it, and both ask the view model for 10 items. Each emission of alarmMessageListData
 * replaces the adapter's data, and deleting a row triggers a refresh that reloads page 1.
 */
package com.belravex.module.message.activity

import android.graphics.Color
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.common.ui.BaseActivity
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.DeviceLogMessageItemAdapter
import com.belravex.module.message.databinding.MessageActivityDevicesLogBinding
import com.belravex.module.message.net.bean.AxisMessageRes
import com.belravex.module.message.viewmodel.MessageDeviceLogViewModel
import com.belravex.module.message.widget.CustomRefreshHeader
import com.belravex.module.message.widget.MaterialFooter
import com.belravex.module.message.utils.ARouterUtil
import com.xuexiang.xui.utils.XToastUtils
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设备日志.
 */
@AndroidEntryPoint
class DeviceLogActivity : Hilt_DeviceLogActivity() {
    /**
     * 设备ID.
     */
    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    /**
     * 家庭ID.
     */
    @Autowired(name = "key_family_id")
    @JvmField
    var familyId: String? = null

    /**
     * 家庭名称.
     */
    @Autowired(name = "key_family_name")
    @JvmField
    var familyName: String? = null

    /**
     * 是否标记为已读，0未读，1已读.
     */
    @Autowired(name = "key_is_read")
    @JvmField
    var isRead: Int = 1

    /**
     * 设备数据类.
     */
    private var deviceRes: DeviceSimpleRes? = null

    override val viewModel by viewModels<MessageDeviceLogViewModel>()

    /**
     * 消息列表适配器.
     */
    private val messageAdapter by lazy {
        DeviceLogMessageItemAdapter()
    }

    /**
     * 家庭 Provider
     */
    private val familyProvider by lazy {
        // Resolved on first use by router path and cast to FamilyProvider; the cast throws if the
        // route yields null or another type.
        ARouterUtil.getProvider("/home/provider/FamilyProvider") as FamilyProvider
    }

    /**
     * 当前页码
     */
    private var pageNum = 1

    /**
     * swipe menu creator.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.message_dp_140)
        val height = resources.getDimensionPixelSize(R.dimen.message_dp_100)
        // Only this one item is added, and only to the right-side menu, so it is revealed by
        // swiping a row left; its size comes from dimen resources.
        val deleteItem = SwipeMenuItem(this)
            .setBackground(R.drawable.message_menu_selector_red)
            .setImage(R.mipmap.message_ic_swipe_menu_delete)
            .setText(getString(R.string.message_delete))
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * swipe menu item click.
     * 向左滑，从右边出来的
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()

        val direction = menuBridge.getDirection()
        val menuPosition = menuBridge.getPosition()
        // Only the right menu has items, so only that direction leads to a delete.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // The adapter position indexes messageAdapter.data directly, and the item is cast to
            // AxisMessageRes for its msgId; the id is wrapped in a one-element array because the
            // delete call takes an array of ids.
            val msgIds = arrayOf((messageAdapter.data[adapterPosition] as AxisMessageRes).msgId)
            viewModel.messageDeleteByMessageId(msgIds) { res ->
                viewModel.launchMain {
                    if (res.isSuccess()) {
                        // Instead of removing the row locally, a successful delete reloads from
                        // page 1, which also resets pageNum through the refresh listener.
                        binding.refreshLayout.autoRefresh()
                        XToastUtils.success(getString(R.string.message_delete_success))
                    } else {
                        XToastUtils.error(getString(R.string.message_delete_fail) + ":" + res.msg)
                    }
                }
            }
        }
    }

    override fun MessageActivityDevicesLogBinding.initView() {
        // ActionBar
        binding.actionBar.setLeftContent { _ ->
            if (isRead == 0) {
                sendEvent(EventRefresh())
            }
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.message_log))

        // SwipeRecyclerView
        recyclerList.setSwipeMenuCreator(swipeMenuCreator)
        recyclerList.setOnItemMenuClickListener(mMenuItemClickListener)

        recyclerList.adapter = messageAdapter
        // 设置点击事件
        messageAdapter.setOnItemClickListener { _, _, _ ->
            val currentFamilyId = familyId
            val currentFamilyName = familyName
            val currentDeviceRes = deviceRes
            if (currentFamilyId != null && currentFamilyName != null) {
                // If the message's family is not the current one, an EventFamilySwitch carrying
                // deviceId is sent instead of opening the device; otherwise deviceRes from
                // initData opens the device screen, and null means no room held the device.
                if (currentFamilyId != SpHelper.getFamilyUUID()) {
                    sendEvent(EventFamilySwitch(currentFamilyId, currentFamilyName, deviceId))
                } else {
                    if (currentDeviceRes != null) {
                        familyProvider.goDeviceActivity(
                            this@DeviceLogActivity,
                            currentDeviceRes,
                            currentFamilyId
                        )
                    } else {
                        toast(getString(R.string.message_device_remove))
                    }
                }
            } else {
                toast(getString(R.string.message_no_family_data))
            }
        }

        // Refresh and Loading
        refreshLayout.setRefreshHeader(CustomRefreshHeader(this@DeviceLogActivity))
        refreshLayout.setRefreshFooter(MaterialFooter(this@DeviceLogActivity))
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                pageNum = 1
                // With deviceId null nothing loads, but the header still finishes.
                deviceId?.let { viewModel.getMessageAxisList(it, pageNum, 10, true) }
                refreshLayout.finishRefresh()
                // Clears any earlier no-more-data state so that load-more works again after a
                // refresh.
                refreshLayout.resetNoMoreData()
            }, 1000)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                // pageNum rises even when deviceId is null; for example, two load-mores after a
                // refresh request page 3.
                pageNum++
                deviceId?.let { viewModel.getMessageAxisList(it, pageNum, 10, false) }
                refreshLayout.finishLoadMore()
            }, 1000)
        }

        // Fires the refresh listener, so page 1 first loads about one second after the view is set
        // up.
        refreshLayout.autoRefresh()
    }

    override fun initObserve() {
        // 事件报警列表数据
        viewModel.alarmMessageListData.observe(this) {
            // Null emissions are ignored; each other emission replaces the whole adapter list with
            // a mutable copy, so a load-more shows exactly the list the view model emits.
            it?.let { it1 -> messageAdapter.setNewInstance(it1.toMutableList()) }
        }
    }

    override fun initData() {
        // Without deviceId nothing is marked read and deviceRes stays null, so clicks within the
        // current family show the device-removed toast.
        deviceId?.let {
            // 如果没有标记为已读，则发送一次已读请求
            if (isRead == 0) {
                viewModel.messageReadByDeviceId(it)
            }
            // 查询设备数据类
            val dataSources = familyProvider.getRoomDevList() ?: return
            if (dataSources.isNotEmpty()) {
                for (item in dataSources) {
                    for (device in item.deviceList) {
                        if (device.deviceId == deviceId) {
                            deviceRes = device
                            return
                        }
                    }
                }
            }
        }
    }
}
