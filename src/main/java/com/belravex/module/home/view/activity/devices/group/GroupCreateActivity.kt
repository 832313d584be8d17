/*
 * Builds a device group around the device `devId` and lets the user move devices between two
 * lists: candidates in `recyclerViewAdd` and the devices chosen for the group in
 * `recyclerViewDel`. Item clicks rewrite the view model's LiveData lists, and the observers then
 * refresh both adapters and recompute the candidates for the chosen room. Confirm calls
 * `viewModel.createGroup` in one of three naming modes. The loading dialog and a timeout are
 * driven through `mHandler` messages. A server "app/group/config" event for the saved `groupId`
 * settles the outcome as full success or a list of devices that failed to join.
 */
package com.belravex.module.home.view.activity.devices.group

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.event.EventGroupRespMsg
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeGroupAddRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityGroupCreateBinding
import com.belravex.module.home.entrust.loadingDialog
import com.belravex.module.home.popup.GroupDeviceAddFailTipBottomPopup
import com.belravex.module.home.popup.RoomAttachPopup
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.XPopupUtil.createGroupAddFailBottom
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.GroupViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.viewmodel.bean.CallData.Status
import com.lxj.xpopup.core.BasePopupView
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class GroupCreateActivity : Hilt_GroupCreateActivity() {


    /**
     * Message codes handled by `handlerEvent`. START arms the timeout, while SUC and
     * SOME_DEVICE_NOT_IN are sent by `updateAddDevs` once the server config arrives. TIMEOUT fires
     * if neither of those arrives first.
     */
    companion object {
        const val MSG_CREATE_START = 0x10001
        const val MSG_CREATE_SUC = 0x10002
        const val MSG_CREATE_SOME_DEVICE_NOT_IN = 0x10003
        const val MSG_CREATE_TIMEOUT = 0x10004
    }

    @JvmField
    var familyId: String? = null

    @JvmField
    var isControl: Boolean = true


    /**
     * Must be non-blank: `initData` shows an error state otherwise, and confirm dereferences it
     * with `!!`. `handleRemoveDevs` also matches against it.
     */
    @JvmField
    var devId: String? = null

    /**
     * 保存创建成功的id
     */
    @Volatile
    var groupId: Int = 0

    /**
     * Created in `initView`; its action opens GroupTipActivity through ARouter.
     */
    private var outLinePop: BasePopupView? = null

    /**
     * Kept across failure reports so a live popup is refreshed instead of built again.
     */
    private var deviceAddFailPop: GroupDeviceAddFailTipBottomPopup? = null

    private val mAddAdapter: HomeGroupAddRecyclerViewAdapter by lazy {
        GroupCreateActivityMAddAdapterClosure2()
    }

    private val mDelAdapter: HomeGroupAddRecyclerViewAdapter by lazy {
        GroupCreateActivityMDelAdapterClosure2()
    }

    /**
     * Shown on MSG_CREATE_START and dismissed by whichever of SUC, SOME_DEVICE_NOT_IN or TIMEOUT
     * comes first.
     */
    private val mLoadingDialog: LoadingDialog by loadingDialog(
        R.string.home_group_creating
    )

    private val editNameDialog: EditDialog by lazy {
        EditDialog(this, R.style.common_edit_dialog, 2, 20).apply {
            setTitle(getString(R.string.home_device_name_title))
        }
    }

    override val viewModel: GroupViewModel by viewModels()

    /**
     * Room filter popup anchored on `llGroupMore`. Its selection is posted to
     * `liveChooseRoomData`, which drives `createOrRefreshRoomPop` and `updateAddDeviceData`.
     */
    private var roomChoosePop: RoomAttachPopup? = null

    /**
     * Also used as the retry action of `multipleStatusView`.
     */
    override fun initData() {
        if (devId.isNullOrBlank()) {
            viewModel.liveCallData.postValue(CallData(Status.ERROR, getString(R.string.home_data_error)))
        } else {
            viewModel.initData(devId!!, isControl)
        }
    }

    override fun HomeActivityGroupCreateBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_group_create_str))
        tvTip.text = if (isControl) ResUtils.getString(R.string.home_group_create_control_tip) else
            getString(R.string.home_group_create_adds_tip)
        WidgetUtils.initRecyclerView(
            binding.recyclerViewAdd,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        // The add list shows candidates computed by `updateAddDeviceData`; the del list shows
        // `liveGroupInDeviceData`.
        binding.recyclerViewAdd.adapter = mAddAdapter
        binding.recyclerViewDel.adapter = mDelAdapter
        //未连接弹窗
        outLinePop = XPopupUtil.createDeviceOutLineTipPopup(this@GroupCreateActivity) {
            ARouterUtil.navigation(this@GroupCreateActivity, "/home/activity/devices/GroupTipActivity")
        }
        createOrRefreshRoomPop()
        initListeners()
    }

    /**
     * Marks the chosen room, or the first room when no uuid is given. It builds the popup the
     * first time, or when `popupInfo` is null, and otherwise refreshes it in place.
     */
    private fun createOrRefreshRoomPop(chooseUUID: String? = null) {
        // `toMutableList` copies only the list, so setting `isChoose` changes the shared room
        // objects in `HomeApplication.roomList`.
        var list = HomeApplication.roomList.toMutableList()
        if (chooseUUID.isNullOrEmpty()) {
            list.forEachIndexed { index, roomRes -> roomRes.isChoose = (index == 0) }
        } else {
            list.forEach { it.isChoose = it.uuid == chooseUUID }
        }
        if (roomChoosePop?.popupInfo == null) {
            val v = binding.llGroupMore
            roomChoosePop = XPopupUtil.createDeviceSelectXPopup(
                this,
                v,
                famList = list
            ) { _, _, res ->
                viewModel.liveChooseRoomData.postValue(res)
            } as RoomAttachPopup
        } else {
            roomChoosePop?.refreshData(list)
        }
    }

    private fun HomeActivityGroupCreateBinding.initListeners() {
        actionBar.setLeftContent { finish() }

        // Tapping a device already in the group moves it back. It is appended to the add list
        // after removing any copy with the same `deviceId`, then dropped from the in-group list by
        // posting a filtered copy.
        mDelAdapter.setOnItemClickListener { adapter, view, position ->
            var res = adapter.getItem(position) as DeviceSimpleRes
            val adds = viewModel.liveGroupAddDeviceData.value?.cast<MutableList<DeviceSimpleRes>>()
            adds?.run {
                removeAll { v -> v.deviceId == res.deviceId }
                add(res)
            }
            val dels = viewModel.liveGroupInDeviceData.value?.toMutableList() ?: mutableListOf()
            // This post triggers the in-group observer, which rebuilds both adapters.
            viewModel.liveGroupInDeviceData.postValue(
                dels.filter { v -> v.deviceId != res.deviceId }.toMutableList()
            )
        }

        // Tapping a candidate appends every add-list entry with the same `deviceId` to the
        // in-group list. The observer then filters it out of the candidates.
        mAddAdapter.setOnItemClickListener { adapter, view, position ->
            var res = adapter.getItem(position) as DeviceSimpleRes
            val adds = viewModel.liveGroupAddDeviceData.value?.toMutableList() ?: mutableListOf()
            val dels = viewModel.liveGroupInDeviceData.value?.toMutableList() ?: mutableListOf()
            dels.addAll(adds.filter { v -> v.deviceId == res.deviceId })
            viewModel.liveGroupInDeviceData.postValue(dels)
        }

        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        // Nothing happens until `liveDeviceData` has a value; `familyId` must be set by then. In
        // control mode the device's own name is used. A group-type device also keeps its name,
        // with null becoming "". Any other device prompts for a name, prefilled as "<name> 群组".
        btnConfirm.onClick {
            viewModel.liveDeviceData.value?.let {
                if (isControl) {
                    viewModel.createGroup(
                        devId!!, familyId!!,
                        it.deviceName.toString(), true,
                        GroupCreateActivityInitListenersClosure6x1x1(this@GroupCreateActivity)
                    )
                } else if (it.isGroupType()) {
                    viewModel.createGroup(devId!!, familyId!!, it.deviceName ?: "", false,
                        GroupCreateActivityInitListenersClosure6x1x2(this@GroupCreateActivity))
                } else {
                    editNameDialog.setMessage("${it.deviceName} 群组")
                    editNameDialog.setOnDialogActionListener { dialog, content ->
                        viewModel.createGroup(devId!!, familyId!!, content, false,
                            GroupCreateActivityInitListenersClosure6x1x3x1(this@GroupCreateActivity))
                        dialog.dismiss()
                    }
                    editNameDialog.show()
                }
            }
        }
        llGroupMore.onClick { roomChoosePop?.run { if (popupInfo != null) { show() } } }
    }


    /**
     * Runs the creation life cycle. Every terminating branch clears the pending timeout first, so
     * a late TIMEOUT cannot overwrite a result.
     */
    override fun handlerEvent(msg: Int, obj: Any?) {
        when (msg) {
            MSG_CREATE_START -> {
                if (!mLoadingDialog.isShowing) mLoadingDialog.show()
                mHandler.removeMessages(MSG_CREATE_TIMEOUT)
                // The timeout grows with the group size: 3 in-group devices give 15 000 + 3 × 1000
                // = 18 000 ms.
                mHandler.sendEmptyMessageDelayed(
                    MSG_CREATE_TIMEOUT,
                    15 * 1000L + 1000L * (viewModel.liveGroupInDeviceData.value?.size ?: 0)
                )
            }

            MSG_CREATE_SUC -> {
                mHandler.removeMessages(MSG_CREATE_TIMEOUT)
                if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
                viewModel.liveCallData.postValue(CallData(Status.SUCCESS, "创建成功"))
                // The family switch event is sent only when `groupId` is still positive. A config
                // with no device ids resets it to 0.
                if (groupId > 0) sendEvent(EventFamilySwitch(familyId!!, groupId = groupId))
            }

            MSG_CREATE_SOME_DEVICE_NOT_IN -> {
                mHandler.removeMessages(MSG_CREATE_TIMEOUT)
                if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
                // `obj` is the failed-device list from `updateAddDevs`. An existing popup that is
                // already showing is left as is rather than refreshed.
                obj?.run {
                    if (deviceAddFailPop?.popupInfo != null) {
                        if (!deviceAddFailPop!!.isShow) {
                            deviceAddFailPop!!.refreshData(this.cast<List<DeviceSimpleRes>>()).show()
                        }
                    } else {
                        deviceAddFailPop = this@GroupCreateActivity.createGroupAddFailBottom("以下设备添加失败", this.cast<MutableList<DeviceSimpleRes>>(), false)
                        deviceAddFailPop?.show()
                    }
                }
            }

            MSG_CREATE_TIMEOUT -> {
                mHandler.removeMessages(MSG_CREATE_TIMEOUT)
                if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
                viewModel.liveCallData.postValue(CallData(Status.ERROR, "创建超时"))
            }
        }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this, GroupCreateActivityInitObserveInlinedObserveLiveDataClosure())
        // An empty in-group list shows the no-device tip. Confirm then stays enabled only in
        // control mode.
        viewModel.liveGroupInDeviceData.observe(this) {
            if (it == null) return@observe
            if (!it.isNullOrEmpty()) {
                binding.lvNoDeviceTip.gone()
                binding.recyclerViewDel.visible()
                binding.btnConfirm.isEnabled = true
            } else {
                binding.lvNoDeviceTip.visible()
                binding.recyclerViewDel.gone()
                binding.btnConfirm.isEnabled = isControl
            }
            mDelAdapter.setNewInstance(it.toMutableList())
            // Candidates are recomputed against the new in-group list and the currently chosen
            // room.
            updateAddDeviceData(it, viewModel.liveChooseRoomData.value?.uuid)

        }
        // A room change re-marks the popup selection, updates the location label and refilters the
        // candidates.
        viewModel.liveChooseRoomData.observe(this) {
            it?.run {
                createOrRefreshRoomPop(it.uuid)
                binding.tvLocation.text = it.name
                updateAddDeviceData(viewModel.liveGroupInDeviceData.value?.toMutableList() ?: mutableListOf(), it.uuid)
            }
        }
    }

    /**
     * Filters `liveGroupAddDeviceData` on a background task and hands the result to `mAddAdapter`.
     * It keeps a device only if no room is given or its `houseUuid` matches, and its `deviceId` is
     * not in `inDevs`.
     */
    private fun updateAddDeviceData(inDevs: List<DeviceSimpleRes>, roomUuid: String?) {
        RxJavaUtils.executeAsyncTask(
            viewModel.liveGroupAddDeviceData.value?.toMutableList() ?: mutableListOf(),
            Function<MutableList<DeviceSimpleRes>, MutableList<DeviceSimpleRes>> {
                // 只保留所选房间内且尚未加入群组的设备
                val li = mutableListOf<DeviceSimpleRes>()
                it.forEach { item ->
                    kotlin.run {
                        XLog.d("devlog", "${javaClass.simpleName} updateAddDeviceData item:${item} roomUuid:${roomUuid}")
                        // Example: with roomUuid "R1" and inDevs holding device 5, device 7 in R1
                        // is kept. Device 5 in R1 and device 8 in R2 both become null and are
                        // skipped by `return@forEach`.
                        li += (if (roomUuid.isNullOrEmpty() || roomUuid == item.houseUuid)
                            if (inDevs.isEmpty()) item
                            else
                                if (!inDevs.map { v -> v.deviceId }.contains(item.deviceId)) item else null
                        else null)?.let {
                            it
                        } ?: return@forEach
                    }
                }
                return@Function li.toMutableList()
            }, Consumer<MutableList<DeviceSimpleRes>> {
                mAddAdapter.setNewInstance(it.toMutableList())
            }
        )
    }


    /**
     * EventBus delivers this on a background thread, which is why `groupId` is volatile and
     * `updateAddDevs` is synchronized.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleGroupEventMqtt(p0: EventGroupRespMsg<Map<*, *>>) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} data:${p0.data} type:${p0.type}")
        if (p0.type == "app/group/config") {
            val map = p0.data?.run { this.cast<Map<*, *>>() }
            // Only a config whose `groupId` (converted with `transInt`) equals the saved nonzero
            // id is processed. Configs for other groups are ignored.
            if (groupId != 0 && map != null && map?.get("groupId") != null && map?.get("groupId")?.transInt() == groupId) {
                ((if (map?.get("deviceIds") != null) map["deviceIds"]!!.cast<List<String>>() else null) ?: emptyList<String>()).also {
                    // An empty or missing `deviceIds` clears `groupId`. Every current in-group
                    // device then counts as failed in `updateAddDevs`, and no family switch is
                    // sent.
                    if (it.isNullOrEmpty()) {
                        groupId = 0
                    }
                    updateAddDevs(it)
                }
            }
        }
    }

    /**
     * Splits the current in-group devices by whether the server reported them. The reported ones
     * stay in the group list, and the rest go to the failure message.
     */
    @Synchronized
    private fun updateAddDevs(inDevices: List<String>) {
        XLog.d("devlog", "${javaClass.simpleName} updateAddDevs inDeviceIds:${inDevices}")
        val curIns = viewModel.liveGroupInDeviceData.value?.toList() ?: mutableListOf()
        val inds = curIns.filter { inDevices.contains(it.deviceId) }.toMutableList()
        viewModel.liveGroupInDeviceData.postValue(
            inds
        )
        updateAddDeviceData(inds, viewModel.liveChooseRoomData.value?.uuid)
        // Example: in-group devices 1, 2 and 3 with server ids [1, 3] keep 1 and 3, and send
        // SOME_DEVICE_NOT_IN carrying device 2. An empty remainder sends SUC.
        val outList = curIns.filter { inDevices.contains(it.deviceId).not() }.toMutableList()
        if (outList.isNotEmpty()) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_CREATE_SOME_DEVICE_NOT_IN, outList))
        } else {
            mHandler.sendEmptyMessage(MSG_CREATE_SUC)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p0: EventRemoveDevsOP) {
        // Closes the screen when a removal batch includes the device this group was being built
        // from.
        if (p0.devIds.isNotEmpty() && p0.devIds.contains(devId)) finish()
    }
}
