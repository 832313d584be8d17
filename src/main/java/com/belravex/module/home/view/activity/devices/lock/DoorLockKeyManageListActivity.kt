/*
 * Shows one kind of door-lock credential for a device as a list and opens the edit screen for a
 * tapped entry. ARouter injects the route arguments, initData checks them, and loadData resolves
 * the sign type and has the view model fetch the list on an IO coroutine. The list comes back
 * through liveSignListData, which fills the adapter or shows an empty-state message. onResume
 * repeats the load each time the page comes back to the foreground. An EventBus subscriber closes
 * the page when its device is removed.
 */
package com.belravex.module.home.view.activity.devices.lock

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeLockManageListRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDoorLockManageListBinding
import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showError
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/home/activity/devices/lock/DoorLockKeyManageListActivity")
class DoorLockKeyManageListActivity : Hilt_DoorLockKeyManageListActivity() {


    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "key_family_id")
    @JvmField
    var familyId: String? = null

    @Autowired(name = "key_door_lock_type")
    @JvmField
    var signType: String? = null
    /**
     * Stays FINGER until loadData replaces it from signType; the title and the empty-state text
     * both read it.
     */
    var doorLockSign: DoorLockSign = DoorLockSign.FINGER

    private val mBtnAdapter: HomeLockManageListRecyclerViewAdapter by lazy { HomeLockManageListRecyclerViewAdapter() }

    override val viewModel: DoorLockViewModel by viewModels()

    override fun initData() {
        XLog.d("xuh", "${this::class.java.simpleName} ${"deviceId:$deviceId signType:$signType"}")
        // Both values are force-unwrapped in loadData, so a missing one ends the page before any
        // load starts.
        if (deviceId == null || signType == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // The loading view stays up until liveSignListData delivers a list.
        binding.multipleStatusView.showLoading()
        //加载数据
        loadData()

    }

    private fun loadData() {
        // Recomputed on every load because onResume also calls loadData.
        doorLockSign = DoorLockSign.getSignByName(signType!!)
        binding.actionBar.setTitleContent("${doorLockSign.btnName}管理")
        viewModel.launchIO {
            viewModel.getDoorLockList(deviceId!!, doorLockSign)
        }
    }

    override fun onResume() {
        // Without a device or sign type the page is already closing
        if (deviceId != null && signType != null) {
            loadData()
        }
        super.onResume()
    }

    override fun HomeActivityDoorLockManageListBinding.initView() {
        val actionBar = binding.actionBar
        actionBar.setLeftContent {
            finish()
        }
        //适配器
        WidgetUtils.initRecyclerView(
            btnRecyclerView,
            0
        )
        btnRecyclerView.adapter = mBtnAdapter
        // Items that do not cast to DoorLockSignRes are ignored; familyId must be supplied by the
        // caller, since it is force-unwrapped here but not checked in initData.
        mBtnAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.cast<DoorLockSignRes>()?.let {
                ARouterUtil.navigation(
                    this@DoorLockKeyManageListActivity, "/home/activity/devices/lock/DoorLockEditActivity",
                    "key_device_id", deviceId!!,
                    "key_family_id", familyId!!, "key_door_lock_sign_res", it
                )
            }
        }
    }

    override fun initObserve() {
        // Each non-null callback value is shown through its toast extension.
        viewModel.liveCallData.observe(this) { callBackData ->
            callBackData?.run {
                this.toast()
            }
        }
        // Null emissions are skipped; an empty list shows the error view naming the sign type,
        // otherwise a mutable copy replaces the adapter data.
        viewModel.liveSignListData.observe(this) { eventData ->
            eventData?.run {
                if (isEmpty()) {
                    binding.multipleStatusView.showError("没有${doorLockSign.btnName}数据")
                } else {
                    mBtnAdapter.setNewInstance(this.toMutableList())
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    /**
     * Runs on an EventBus background thread, so the toast is posted through launchMain; only an
     * event whose ids include this deviceId closes the page.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }

    }

}
