package com.belravex.module.home.view.activity

import android.view.View
import com.belravex.cosco.common.di.SerDevice
import com.belravex.cosco.common.help.HomyCSTResLoad
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.R
import com.belravex.module.home.util.XPopupUtilShowTipBottomPopAllDevInlinedCreateTipBottomPopDefaultClosure
import com.belravex.module.home.util.XPopupUtilShowTipBottomPopAllDevInlinedCreateTipBottomPopDefaultClosure2
import com.belravex.module.home.viewmodel.bean.CallData
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope

// The closures AddDevNearActivity names (its gateway choice is XPopupUtil.showTipBottomPopAllDev inlined).

/** The CST app names new devices by number instead of asking for a name. */
internal fun isCstCheck(): Boolean = getBaseRes() is HomyCSTResLoad

/** No gateway yet: the tip's button only closes it. */
internal fun allDevNoGwOkListener(): View.OnClickListener = XPopupUtilShowTipBottomPopAllDevInlinedCreateTipBottomPopDefaultClosure2()

/** No gateway online: the tip's button only closes it. */
internal fun allDevTipOkListener(): View.OnClickListener = XPopupUtilShowTipBottomPopAllDevInlinedCreateTipBottomPopDefaultClosure()

/** The chosen gateway scans for the devices. */
internal fun gatewaySelectListener(activity: AddDevNearActivity) = object : CustomBeanBottomPopup.OnSelectListener<DeviceSimpleRes?> {
    override fun onSelect(position: Int, item: DeviceSimpleRes?, view: BasePopupView) {
        view.dismiss()
        item?.let { with(activity) { binding.switchGwDevice(it) } }
    }
}

/** The family list while a device of another family joins: once [familyId] is in it, the join is done. */
internal fun familyListCallback(familyId: String, activity: AddDevNearActivity): (List<FamilyInfoRes>) -> Unit = { list ->
    if (list.any { it.familyUuid == familyId } && activity.mLoadingDialog.isShowing) {
        activity.viewModel.liveCallData.postValue(CallData(CallData.Status.SUCCESS, activity.getString(R.string.home_add_device_suc)))
    }
}

/** Checking the family list failed. */
internal fun checkFamilyInErrorBlock(activity: AddDevNearActivity): suspend CoroutineScope.() -> Unit = {
    if (activity.mLoadingDialog.isShowing) {
        activity.viewModel.liveCallData.value = CallData(CallData.Status.ERROR, activity.getString(R.string.home_add_device_join_timeout))
    }
}

/** All checks done: the device's family never came. */
internal fun checkFamilyInDoneBlock(activity: AddDevNearActivity): suspend CoroutineScope.() -> Unit = {
    if (activity.mLoadingDialog.isShowing) {
        activity.viewModel.liveCallData.value = CallData(CallData.Status.ERROR, activity.getString(R.string.home_add_device_join_timeout))
    }
}

/** Removes the devices whose ids the gateway reported bound. */
internal fun List<Map<String, String>>.bindDeviceFilter(): (SerDevice) -> Boolean = { device ->
    any { it.values.contains(device.clientId) }
}
