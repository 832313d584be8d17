/*
 * Runs a step-by-step flow for putting a device onto Wi-Fi, swapping fragments in one container
 * according to stepIndex. It takes the chosen product item and house from routing extras and
 * requests the product's network list from the view model. Each non-null arrival of that list
 * builds the fragment for the current step. The next button reads SSID and password at step 0 and
 * opens system Wi-Fi settings at step 2; when settings return, a loading dialog is shown and the
 * third fragment sends its topic. The public onNextClick chooses between advancing, nearby search,
 * scanning and a QR page, and the MyDialogInterface methods drive one shared loading dialog.
 */
package com.belravex.module.home.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.MmkvUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeLayoutAddDeviceWifiBinding
import com.belravex.module.home.entrust.loadingDialog
import com.belravex.module.home.inter_face.MyDialogInterface
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.ElemeGroupedItem
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.goToNearDevice
import com.belravex.module.home.util.goToScanDevice
import com.belravex.module.home.util.loadImageFromNetwork
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.view.fragment.AddWifiGateOneFragment
import com.belravex.module.home.view.fragment.AddWifiGateThreeFragment
import com.belravex.module.home.view.fragment.AddWifiGateTwoFragment
import com.belravex.module.home.viewmodel.DeviceSelectViewModel
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDevWifiActivity : Hilt_AddDevWifiActivity(),
    MyDialogInterface {
    override val viewModel: DeviceSelectViewModel by viewModels()

    private val mLoadingDialog: LoadingDialog by loadingDialog(null, true, null)

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Each step's fragment is held in its own field once replaceFragment has created it; the
     * button handler and the settings result casts these fields back to their concrete types.
     */
    private var addWifiOne: Fragment? = null
    private var addWifiTwo: Fragment? = null
    private var addWifiThree: Fragment? = null

    private var mCurrentPage: Int = 0


    /**
     * Filled only when the user leaves step 0, so they stay empty when the flow starts at step 1;
     * the third fragment and the QR page both receive them.
     */
    private var wifiSsid = ""
    private var wifiPwd = ""

    /**
     * Filled by ARouter injection under these keys; initData closes the screen when itemInfo is
     * null.
     */
    @JvmField
    @Autowired(name = "key_add_zgb_uuid")
    var itemInfo: ElemeGroupedItem.ItemInfo? = null

    @JvmField
    @Autowired(name = "key_family_house")
    var house: RoomRes? = null


    /**
     * Selects the title, the fragment and what the next button does: 0 is Wi-Fi entry, 1 is the
     * second fragment and 2 is the connect step.
     */
    private var stepIndex = 0

    private var mFragmentManager: FragmentManager? = null

    override fun HomeLayoutAddDeviceWifiBinding.initView() {
        // A netWorkType of 2 or 3 begins at step 1 and skips Wi-Fi entry.
        stepIndex = if (itemInfo!!.netWorkType == 1) 0 else 1
        mFragmentManager = supportFragmentManager
        refreshTitle()
        initListeners()
    }

    private fun initListeners() {
        binding.actionBar.setLeftContent {
            finish()
        }
        binding.btnNext.onClick {
            when (stepIndex) {
                0 -> {
                    if (addWifiOne != null) {
                        val addWifiGateOneFragment = addWifiOne as AddWifiGateOneFragment
                        // Both the password and the SSID must be non-empty, otherwise an error
                        // toast is shown and the step does not change.
                        if (TextUtils.isEmpty(addWifiGateOneFragment.passwd) || TextUtils.isEmpty(
                                addWifiGateOneFragment.wifi2
                            )
                        ) {
                            HToastUtils.error(resources.getString(R.string.home_check_wifi))
                            return@onClick
                        } else {
                            // The password is stored in MMKV under a key built from the SSID; for
                            // example, SSID Home gives the key wifi-Home.
                            MmkvUtils.put(
                                "wifi-${addWifiGateOneFragment.wifi2}",
                                addWifiGateOneFragment.passwd
                            )
                        }
                        // The SSID and password are copied here so the connect step and the QR
                        // page can use them later.
                        stepIndex++
                        wifiPwd = addWifiGateOneFragment.passwd
                        wifiSsid = addWifiGateOneFragment.wifi2
                        replaceFragment(stepIndex, null)
                    }
                }

                // Step 1 has no case because the button is hidden there. The settings screen
                // opened here returns to the launcher registered in initData.
                2 -> {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    launcher.launch(intent)
                }

            }
        }

    }

    /**
     * For productType 1, netWorkType 1 moves one step forward, for example from 1 to 2. Type 2
     * starts nearby search and closes the screen, and type 3 starts scanning and closes in its
     * callback. Any other netWorkType does nothing. Every other productType opens the QR page with
     * family, SSID, password and house uuid, then finishes.
     */
    fun onNextClick() {
        XLog.d(javaClass.simpleName, "-----call donext")
        when (itemInfo!!.productType) {
            1 -> { //主机
                when (itemInfo!!.netWorkType) {
                    1 -> {
                        stepIndex++
                        replaceFragment(stepIndex, null)
                    }

                    2 -> {
                        binding.btnNext.goToNearDevice(this)
                        finish()
                    }

                    3 -> {
                        binding.btnNext.goToScanDevice(this) {
                            finish()
                        }
                    }
                }
            }

            else -> {  //摄像头
                ARouterUtil.goPageAndFinish(
                    this, "/ipc/activity/ShowWifiQrActivity",
                    "key_family_id",
                    SpHelper.getFamilyUUID(),
                    "key_wifi_ssid",
                    wifiSsid,
                    "key_wifi_pwd",
                    wifiPwd,
                    "key_family_house_id",
                    house?.uuid,
                )

            }
        }

    }

    /**
     * Refreshes the title first. It then builds the fragment for index, storing it in its field
     * when that field is empty, and puts it into frame_content.
     */
    private fun replaceFragment(index: Int, currentFragment: Fragment?) {
        var curFragment = currentFragment
        refreshTitle()
        val beginTransaction = mFragmentManager!!.beginTransaction()
        when (index) {
            0 -> {
                binding.btnNext.visible()
                if (addWifiOne == null) {
                    curFragment = AddWifiGateOneFragment.newInstance(
                        index,
                        itemInfo!!,
                        viewModel.liveProductNetworkList.value?.firstOrNull()
                    )
                    addWifiOne = curFragment
                }
                beginTransaction.replace(
                    R.id.frame_content,
                    curFragment!!
                )
            }

            1 -> {
                // The button is hidden here, so step 1 is left through onNextClick rather than the
                // button handler.
                binding.btnNext.gone()
                if (addWifiTwo == null) {
                    curFragment = AddWifiGateTwoFragment.newInstance(
                        itemInfo!!,
                        viewModel.liveProductNetworkList.value.orEmpty().toMutableList()
                    )
                    addWifiTwo = curFragment
                }
                beginTransaction.replace(
                    R.id.frame_content,
                    curFragment!!
                )
            }

            2 -> {
                binding.btnNext.visible()
                binding.btnNext.text = getString(R.string.home_connect_text)
                if (addWifiThree == null) {
                    XLog.d(javaClass.simpleName, "wifiSsid: $wifiSsid")
                    curFragment =
                        AddWifiGateThreeFragment.newInstance(
                            index,
                            house?.uuid,
                            wifiSsid,
                            wifiPwd,
                            viewModel.liveProductNetworkList.value?.lastOrNull()
                        )
                    addWifiThree = curFragment
                }
                beginTransaction.replace(
                    R.id.frame_content,
                    curFragment!!
                )
            }
        }

        // Runs the transaction synchronously, so the fragment is attached once this returns, and
        // does not throw if state has already been saved.
        beginTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Reads stepIndex, not the index passed to replaceFragment, so callers must update stepIndex
     * before replacing.
     */
    private fun refreshTitle() {
        when (stepIndex) {
            0 -> {
                binding.actionBar.setTitleContent(resources.getString(R.string.home_input_wifipwd))
            }

            1 -> {
                binding.actionBar.setTitleContent(itemInfo!!.title)
            }

            2 -> {
                binding.actionBar.setTitleContent(resources.getString(R.string.home_app_connwifi))
            }
        }
    }

    override fun initData() {
        XLog.d("devlog", "${javaClass.simpleName}  initData item:${itemInfo.toJsonStr()}")
        if (itemInfo == null) {
            finish()
            return
        }
        // The list arrives through liveProductNetworkList, and the observer in initObserve then
        // shows the first fragment.
        viewModel.productNetworkList(itemInfo!!.uuid!!)

        // Loads the item's image on a worker thread and sets it as the loading dialog icon only
        // when a Drawable comes back.
        RxJavaUtils.executeAsyncTask(itemInfo!!, { item ->
            item.imgUrl.loadImageFromNetwork()
        }, { drawable: Any? ->
            val drawable1 = drawable as Drawable?
            if (drawable1 != null)
                mLoadingDialog.setLoadingIcon(drawable1)
        })
        // The Activity Result API requires registration before the activity reaches STARTED, so
        // this must stay in setup code.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { data: ActivityResult? ->
                if (data != null) {
                    XLog.d("devlog", "${javaClass.simpleName} wifiSetting data:$data")
                    // Fills the binding message's placeholder with the gateway label.
                    mLoadingDialog.updateMessage(
                        String.format(
                            getString(R.string.home_device_binding),
                            getString(R.string.home_gateway_text)
                        )
                    )
                    // Shows the dialog only when it is not already showing.
                    if (!mLoadingDialog.isLoading) {
                        mLoadingDialog.show()
                    }
                    // The type check skips sending when the third fragment has not been created.
                    if (addWifiThree is AddWifiGateThreeFragment)
                        (addWifiThree as AddWifiGateThreeFragment).sendTopic()

                }
            }

    }

    override fun initObserve() {
        viewModel.apply {
            // Each non-null emission rebuilds the fragment for the current step.
            liveProductNetworkList.observe(this@AddDevWifiActivity) {
                if (it != null) {
                    replaceFragment(stepIndex, null)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loading?.dismiss()
    }

    override fun isLoading(): Boolean {
        return mLoadingDialog.isLoading
    }

    /**
     * Wrapped in viewModel.launchMain; it checks the showing state first so the dialog is never
     * shown twice.
     */
    override fun showLoading() {
        viewModel.launchMain {
            if (!mLoadingDialog.isLoading) {
                mLoadingDialog.show()
            }
        }
    }

    /**
     * Dismisses only when the dialog is showing, also through launchMain.
     */
    override fun disMiss() {
        viewModel.launchMain {
            if (mLoadingDialog.isLoading) {
                mLoadingDialog.dismiss()
            }
        }
    }

    override fun updateMessage(msg: String) {
        viewModel.launchMain {
            mLoadingDialog.updateMessage(msg)
        }
    }

    /**
     * Unlike show and dismiss, the cancel settings are applied directly rather than through
     * launchMain.
     */
    override fun setCancelable(isCanter: Boolean) {
        mLoadingDialog.setCancelable(isCanter)
    }

    override fun setOnCancelListner(loadingCancelListener: LoadingCancelListener) {
        mLoadingDialog.setLoadingCancelListener(loadingCancelListener)
    }

    /**
     * Always reports that loading cannot be cancelled, whatever setCancelable was given.
     */
    override fun isCanLoadingCancle(): Boolean {
        return false
    }

}
