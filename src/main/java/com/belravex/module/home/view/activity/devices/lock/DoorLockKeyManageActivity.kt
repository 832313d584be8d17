/*
 * Shows the door-lock key category buttons for one device and opens a per-type key list when one
 * is tapped. Routing supplies the device and family ids. initData checks both ids before asking
 * the view model to load the buttons. The loaded list arrives through liveDLSData and replaces the
 * adapter's items, while messages on liveCallData are shown as toasts. A device-removal event
 * closes the page if it names this device.
 */
package com.belravex.module.home.view.activity.devices.lock

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeLockManageBtnItemRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityGeneralRecyclerViewBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.activity.devices.bean.DoorLockManageBtnItem
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = ARouterUtil.ActivityUrl.HOME_DEVICE_LOCK_KEY_MANAGE_ACTIVITY)
@EventBusRegister
@AndroidEntryPoint
class DoorLockKeyManageActivity : Hilt_DoorLockKeyManageActivity() {

    /**
     * Bound to the route extra named "key_device_id"; when it is null, initData shows an error and
     * finishes.
     */
    @JvmField
    @Autowired(name = "key_device_id")
    var deviceId:String? = null
    @JvmField
    @Autowired(name = "key_family_id")
    var familyId:String? = null

    override val viewModel: DoorLockViewModel by viewModels()

    private val mBtnAdapter: HomeLockManageBtnItemRecyclerViewAdapter by lazy {
        HomeLockManageBtnItemRecyclerViewAdapter()
    }

    override fun initData() {
        XLog.d("xuh",javaClass.simpleName + " " + "deviceId:$deviceId familyId:$familyId")
        // Only deviceId goes to the view model, but familyId is also required because item clicks
        // forward both ids with !!.
        if (deviceId != null && familyId != null) {
            viewModel.initLockList(deviceId!!)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    override fun HomeActivityGeneralRecyclerViewBinding.initView() {
        binding.actionBar.setTitleContent("钥匙管理")
        binding.actionBar.setLeftContent { finish() }
        WidgetUtils.initRecyclerView(btnRecyclerView, ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size), ResUtils.getColor(
            R.color.common_translucent))
        btnRecyclerView.adapter = mBtnAdapter
        mBtnAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)?.cast<DoorLockManageBtnItem>()
            XLog.d("xuh",javaClass.simpleName + " " + "item:$item")
            if (item != null) {
                // The tapped button's enum type name is passed as "key_door_lock_type", so the
                // list page knows which key category to show for this device and family.
                ARouterUtil.navigation(
                    this@DoorLockKeyManageActivity,
                    "/home/activity/devices/lock/DoorLockKeyManageListActivity",
                    "key_device_id", deviceId!!,
                    "key_family_id", familyId!!,
                    "key_door_lock_type", item.type.name
                )
            }
        }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            it?.let { it.toast() }
        }
        viewModel.liveDLSData.observe(this) {
            it?.let {
                // Each emission replaces the whole button list with a mutable copy instead of
                // appending to it.
                mBtnAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    // Closes this page once the current device has been removed.
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // This handler runs on an EventBus background thread, so the toast is posted to the main
        // thread through the view model's scope, while finish is called from this thread.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
