/*
 * First step of adding a Wi-Fi gateway: shows the guide's text and icon from the arguments, the
 * phone's current Wi-Fi name and a password field. onResume reads the SSID and, when it has
 * changed, fills in the password saved in MMKV for that SSID; the host reads the result through
 * wifi2 and passwd. A button opens the system Wi-Fi settings, and the eye button toggles whether
 * the password is visible.
 */
package com.belravex.module.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import androidx.fragment.app.viewModels
import coil.load
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.MmkvUtils
import com.belravex.module.home.databinding.HomeFragmentAddDeviceWifiBinding
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.util.ElemeGroupedItem
import com.belravex.module.home.util.WifiApUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 添加 Wi-Fi 网关第一步：网关要连的 Wi-Fi（手机当前所连）及其密码
 */
@AndroidEntryPoint
class AddWifiGateOneFragment : Hilt_AddWifiGateOneFragment() {

    override val viewModel: EmptyViewModel by viewModels()

    /** The SSID of the Wi-Fi the gateway is to join. */
    var wifi2 = ""

    /** The password typed for it. */
    val passwd: String
        get() = if (isAdded) binding.passwordEdit.text?.toString() ?: "" else ""

    private var pwdVisible = false

    override fun HomeFragmentAddDeviceWifiBinding.initView() {
        @Suppress("DEPRECATION")
        val res = arguments?.getParcelable<ProductNetworkListRes>("key_add_zgb_guide_item")
        res?.let {
            tvWifiTip.text = it.networkDesc
            ivWifi.load(it.networkIcon)
        }
        changeWifi.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        passwordEye.setOnClickListener {
            pwdVisible = !pwdVisible
            // TYPE_CLASS_TEXT is combined with a visible or hidden password variation; e.g. after
            // one tap pwdVisible is true and the text shows plainly.
            passwordEdit.inputType = InputType.TYPE_CLASS_TEXT or
                if (pwdVisible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun onResume() {
        super.onResume()
        // the Wi-Fi may have been changed in the settings
        val ssid = WifiApUtil.getWIFISSID(requireContext()) ?: ""
        // The password is refilled only when the SSID changes, so text typed for the same network
        // survives a return from settings.
        if (ssid != wifi2) {
            wifi2 = ssid
            binding.wifiSsid.text = ssid
            // Saved passwords are keyed by SSID, e.g. wifi-Home for the network Home; with none
            // saved the field is empty.
            binding.passwordEdit.setText(MmkvUtils.getString("wifi-$ssid") ?: "")
        }
    }

    override fun initObserve() {}

    override fun initData() {}

    companion object {
        fun newInstance(index: Int, itemInfo: ElemeGroupedItem.ItemInfo, res: ProductNetworkListRes?): AddWifiGateOneFragment {
            val args = Bundle()
            args.putInt("Index", index)
            args.putSerializable("key_main_item", itemInfo)
            args.putParcelable("key_add_zgb_guide_item", res)
            return AddWifiGateOneFragment().apply { arguments = args }
        }
    }
}
