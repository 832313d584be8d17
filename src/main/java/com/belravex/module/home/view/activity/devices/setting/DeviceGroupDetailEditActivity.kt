/*
 * Edits a device group's name, room and icon. Each picker sends updateDevice with only the changed
 * field, and every displayed value comes from the liveDeviceData observer. initData loads the
 * group and, when a family UUID is stored, the family's rooms. An EventDeviceOP for this group
 * reruns initData, and a device-list event that carries the group replaces the held device and
 * reloads it.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import coil.load
import coil.loadAny
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.di.DictionaryRes
import com.belravex.cosco.common.event.EventDeviceListOP
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.cosco.common.ui.view.ChooseDeviceIconCall
import com.belravex.cosco.common.ui.view.ChooseDeviceImgPopView
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceGroupDetailEditBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getImageLoadData
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.viewmodel.DeviceSettingViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群组详情：名称、位置（房间）、图标
 */
@EventBusRegister
@AndroidEntryPoint
class DeviceGroupDetailEditActivity : Hilt_DeviceGroupDetailEditActivity() {

    /**
     * Must carry a deviceId: initData closes the screen otherwise, and the edit handlers assert it
     * with !!.
     */
    @JvmField
    var device: DeviceSimpleRes? = null

    override val viewModel: DeviceSettingViewModel by viewModels()

    override fun HomeActivityDeviceGroupDetailEditBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.home_group_detail))
        stvGroupName.onClickAdmin {
            EditDialog(this@DeviceGroupDetailEditActivity, R.style.common_edit_dialog, 2, 20).apply {
                // The dialog starts with the name currently on screen.
                setMessage(stvGroupName.rightString)
                setTitle(getString(R.string.home_edit_device_name))
                setOnDialogActionListener { dialog, text ->
                    viewModel.updateDevice(device!!.deviceId!!, name = text)
                    dialog.dismiss()
                }
                show()
            }
        }
        stvGroupLocation.onClickAdmin {
            // Until the room list has loaded, tapping the location row does nothing.
            val list = viewModel.roomList.value ?: return@onClickAdmin
            // Preselects the room whose name equals the shown label; no match, as when the
            // whole-house label is shown, gives -1.
            val index = list.indexOfFirst { it.name == stvGroupLocation.rightString }
            createBottomBeanPop(
                getString(R.string.home_choose_room), list.toMutableList(), "name", index,
                listener = object : CustomBeanBottomPopup.OnSelectListener<FamilyHouseListRes> {
                    override fun onSelect(position: Int, data: FamilyHouseListRes, customBeanBottomPopup: BasePopupView) {
                        // A room without a uuid is sent as an empty string.
                        viewModel.updateDevice(device!!.deviceId!!, houseUuid = data.uuid ?: "")
                        customBeanBottomPopup.dismiss()
                    }
                }
            ).show()
        }
        ivGroupImg.onClickAdmin {
            XPopup.Builder(this@DeviceGroupDetailEditActivity)
                .isDestroyOnDismiss(true)
                .asCustom(ChooseDeviceImgPopView(this@DeviceGroupDetailEditActivity, object : ChooseDeviceIconCall {
                    override fun onChoose(item: DictionaryRes) {
                        // The chosen dictionary entry's labelValue is stored as the group image.
                        viewModel.updateDevice(device!!.deviceId!!, img = item.labelValue)
                    }
                }))
                .show()
        }
    }

    override fun initObserve() {
        viewModel.liveDeviceData.observe(this) {
            it ?: return@observe
            binding.stvGroupName.setRightString(it.deviceName)
            // A group with no room shows the whole-house label, which matches no room in the
            // location picker.
            binding.stvGroupLocation.setRightString(it.houseName ?: getString(R.string.home_whole_house))
            binding.ivGroupImg.loadAny(it.deviceImg.getImageLoadData()) {
                placeholder(getBaseRes().placeholderPicId)
            }
        }
    }

    override fun initData() {
        val id = device?.deviceId
        if (id == null) {
            HToastUtils.error(getString(R.string.home_data_error))
            finish()
            return
        }
        viewModel.initData(id, null)
        // Without a stored family UUID the room list is never requested, so the location picker
        // does nothing.
        SpHelper.getFamilyUUID()?.let { viewModel.getFamilyRoomList(it) }
    }

    /*事件：名称、位置、图标修改后刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Events for other devices are ignored.
        if (device?.deviceId == p.deviceId) initData()
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDeviceListOP(p: EventDeviceListOP) {
        // Runs on an EventBus background thread. Only an entry with this group's deviceId is
        // taken; it replaces the held device, and then its data is reloaded.
        p.deviceList.firstOrNull { it.deviceId == device?.deviceId }?.let { device = it; viewModel.initData(it.deviceId!!, null) }
    }
}
