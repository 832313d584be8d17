/*
 * A device-control screen for a three-function unit whose pages are air conditioning, fresh air
 * and floor heating. On resume it checks the ids and the cached online list, then asks the view
 * model to load device detail. Observers turn that detail into one fragment per function found and
 * a tab and page set chosen from the device's type bit mask. Tab clicks and swipes send work-mode
 * commands, and incoming work-mode values move the pager back to the matching page. Event bus
 * handlers reload the data, push live values into the view model or close the screen.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.function.Template
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceTriadBinding
import com.belravex.module.home.inter_face.IFragmentItemInterface
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.TraidType
import com.belravex.module.home.util.WkTriadTypeRes
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.view.fragment.TriadAirConditionFragment
import com.belravex.module.home.view.fragment.TriadFloorHeatingFragment
import com.belravex.module.home.view.fragment.TriadFreshAirFragment
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.CustomMultipleStatusView
import com.belravex.module.home.widget.kdtablayout.KDTabAdapter
import com.belravex.module.home.widget.kdtablayout.KDTabLayout
import com.belravex.module.home.widget.kdtablayout.KDTab
import com.belravex.module.home.widget.kdtablayout.KDTabIndicator
import com.belravex.module.home.widget.kdtablayout.KDRecIndicator
import com.belravex.module.home.widget.kdtablayout.KDSizeMorphingImgTab
import com.xuexiang.xui.adapter.FragmentAdapter
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class WkTriadActivity : Hilt_WkTriadActivity() {

    /**
     * Both ids are read with !! in several places below; onResume finishes the screen when either
     * is null, before any loading starts.
     */
    @JvmField
    var familyId: String? = null

    @JvmField
    var deviceId: String? = null

    /**
     * Filled by initData with the function codes of four templates and sent along with every
     * detail request.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel: DeviceControlViewModel by viewModels()


    /**
     * The online flag comes from the application-wide online list, so each resume reloads the
     * screen with the current connectivity.
     */
    override fun onResume() {
        super.onResume()
        if (deviceId != null && familyId != null) {
            val isOnline = HomeApplication.onlineList.contains(deviceId)
            loadData(isOnline)
        } else {
            val message = ResUtils.getString(R.string.home_device_error)
            HToastUtils.error(message)
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // When the device is offline, the OUTLINE status is posted first so the error observer can
        // show the tip, and the detail request still runs with isOnline = false.
        if (!isOnline) {
            viewModel.liveNetErrorRes
                .postValue(
                    CallData(
                        CallData.Status.OUTLINE,
                        ResUtils.getString(R.string.home_device_outline)
                    )
                )
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!,
            deviceId!!,
            patternCode = funcCodes,
            isOnline = isOnline
        )
    }

    /**
     * When funcCodes is null nothing is filled. Otherwise the list is rebuilt from scratch in a
     * fixed order: triad, air conditioning, fresh air, then floor heating codes.
     */
    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        funcCodes?.clear()
        funcCodes?.addAll(Template.TRIAD_A.funcCodes)
        funcCodes?.addAll(Template.AIRCON_A.funcCodes)
        funcCodes?.addAll(Template.FRESHA_A.funcCodes)
        funcCodes?.addAll(Template.FL_A.funcCodes)
    }

    override fun HomeActivityDeviceTriadBinding.initView() {
        binding.multipleStatusView.showLoading()
        binding.swAll.setImageResource(getResLoad().triadSwSelectorId)
        binding.actionBar.setLeftContent {
            finish()
        }
        // A device that the cache reports as a group opens the group settings page with the whole
        // item. Every other case, including a cache miss, opens the plain settings page with only
        // the id.
        this.actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) { _ ->
            deviceId!!.getDeviceByRxFromCache { deviceItem ->
                if (deviceItem != null && deviceItem.isGroupType()) {
                    ARouterUtil.navigation(
                        this@WkTriadActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        deviceItem
                    )
                } else {
                    ARouterUtil.navigation(
                        this@WkTriadActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity",
                        "key_device_id",
                        deviceId
                    )
                }
            }
        }
        // Before the error view updates, this repeats the detail request with a fresh online check
        // and returns false.
        this.multipleStatusView.setOnErrorBeforeUpdateListener(object :
            CustomMultipleStatusView.ErrorBeforeUpdateListener {
            override fun onError(): Boolean {
                viewModel.initDeviceViewDetailArray(
                    familyId!!,
                    deviceId!!,
                    patternCode = funcCodes,
                    isOnline = HomeApplication.onlineList.contains(deviceId)
                )
                return false
            }
        })
        this.multipleStatusView.setOnRetryClickListener { v ->
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
        this.multipleStatusView.setOnBackClickListener { v ->
            finish()
        }
        // Sends the opposite of the button's current selected state; the button only changes when
        // a "switch_all" value comes back through handlerUpdateUI.
        binding.swAll.onClick {
            viewModel.controlTriadSwAll(deviceId!!, !binding.swAll.isSelected)
        }
        initTab()
    }

    private fun initTab() {
        binding.tab.setTabMode(2)
        binding.tab.setOnKDTabChangeListener(object : KDTabLayout.OnTabChangeListener {
            // Only a settled change, with isStop false, sends a work-mode command for the tab's
            // entry in imgS. This relies on imgS having been rebuilt for the current mask.
            override fun onTabChange(position: Int, isStop: Boolean) {
                XLog.d(
                    "xuh",
                    "${this@WkTriadActivity.javaClass.simpleName} onTabChange position:$position isStop:$isStop"
                )
                if (!isStop) {
                    viewModel.controlTriadWorkMode(deviceId!!, imgS[position].mode)
                }
            }
        })
        binding.tab.setViewPager(binding.viewpager)
    }

    /**
     * Starts at -1 so the first real mask always differs and triggers a build.
     */
    private var curType = -1

    /**
     * Created by the liveDeviceData observer and null until that function code appears; a null
     * fragment gets no page.
     */
    private var freshAirFragment: TriadFreshAirFragment? = null
    private var airConditionFragment: TriadAirConditionFragment? = null
    private var floorHeatingFragment: TriadFloorHeatingFragment? = null

    /**
     * Ordered tab entries for the current mask; the position of each entry is both its tab index
     * and the index that work-mode updates look up.
     */
    val imgS = mutableListOf<WkTriadTypeRes>()

    // Rebuilds tabs and pages only when the type mask changes; returns whether it did.
    private fun initTabAdapter(intMode: Int): Boolean {
        // isPre is only true once past the early return, so the method gives true exactly when it
        // rebuilt.
        var isPre = false
        if (curType != intMode) {
            curType = intMode
            isPre = true
        } else {
            return false
        }
        imgS.clear()
        // Each bit tested adds one entry in a fixed order. A mask with the AC and FH bits set
        // gives [AC, FL]: the FA tab is skipped, and floor heating sits at position 1.
        if (TraidType.AC.intMode and intMode != 0) {
            imgS.add(WkTriadTypeRes.AC)
        }
        if (TraidType.FA.intMode and intMode != 0) {
            imgS.add(WkTriadTypeRes.FA)
        }
        if (TraidType.FH.intMode and intMode != 0) {
            imgS.add(WkTriadTypeRes.FL)
        }
        // The old adapter is detached before the new one is attached, so tabs are recreated from
        // the new imgS.
        if (binding.tab.getContentAdapter() != null) {
            binding.tab.setContentAdapter(null)
        }
        XLog.d("xuh", "${javaClass.simpleName} initTabAdapter imgS:$imgS")
        binding.tab.setContentAdapter(object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                val tab: KDSizeMorphingImgTab =
                    KDSizeMorphingImgTab(
                        this@WkTriadActivity,
                        imgS[position].selRes,
                        imgS[position].defaultRes
                    )
                tab.setHorizontalPadding(22f)
                // Clicking jumps the pager straight to the page and sends the mode at once, as
                // well as any command from the tab-change listener.
                tab.setOnClickListener { v ->
                    binding.viewpager.setCurrentItem(position)
                    viewModel.controlTriadWorkMode(deviceId!!, imgS[position].mode)
                }
                return tab
            }

            override fun createIndicator(): KDTabIndicator {
                val indicator = KDRecIndicator(binding.tab)
                indicator.setIndicatorHeight(48f)
                indicator.setColor(ResUtils.getColor(getBaseRes().textColorId))
                indicator.setCornerRadius(24f)
                indicator.setMode(0)
                return indicator
            }

            override fun getTabCount(): Int {
                return imgS.size
            }
        })


        // Pages are added in imgS order, but only for fragments that exist, so the page count can
        // be lower than the tab count.
        val customFragmentAdapter = CustomFragmentAdapter(supportFragmentManager)
        imgS.forEachIndexed { index, wkTriadTypeRes ->
            when (wkTriadTypeRes) {
                WkTriadTypeRes.AC -> {
                    airConditionFragment?.let { customFragmentAdapter.addFragment(it, "空调") }
                }

                WkTriadTypeRes.FA -> {
                    freshAirFragment?.let { customFragmentAdapter.addFragment(it, "新风") }
                }

                WkTriadTypeRes.FL -> {
                    floorHeatingFragment?.let { customFragmentAdapter.addFragment(it, "地暖") }
                }

                else -> {}
            }
        }
        // With at most three pages, a limit of two keeps every page alive while the user switches
        // between them.
        binding.viewpager.setOffscreenPageLimit(2)
        binding.viewpager.setAdapter(customFragmentAdapter)
        return isPre
    }

    /**
     * Three observers cooperate: error statuses drive the status view, device detail creates the
     * function fragments, and the function list builds tabs and shows content.
     */
    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this, Observer { data ->
            if (data != null) {
                data.showTip(binding.multipleStatusView)
            }
        })

        viewModel.liveDeviceData.observe(this, Observer { deviceResForFunc ->
            if (deviceResForFunc != null) {
                binding.actionBar.setTitleContent(deviceResForFunc.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(deviceResForFunc.getRoomName())
                // Each fragment is created only when its function code is present in the detail,
                // and each gets its own mutable copy of its template's codes.
                val airConditionFuncRes = deviceResForFunc.funcItems?.find { it.funcCode == "temp_set" }
                if (airConditionFuncRes != null) {
                    airConditionFragment = TriadAirConditionFragment.getInstance(
                        deviceId!!,
                        familyId!!,
                        Template.AIRCON_A.funcCodes.toMutableList() as ArrayList<String>,
                        airConditionFuncRes
                    )
                }

                val freshAirFuncRes = deviceResForFunc.funcItems?.find {
                    it.funcCode == "fan_speed_enum"
                }
                if (freshAirFuncRes != null) {
                    freshAirFragment = TriadFreshAirFragment.getInstance(
                        deviceId!!,
                        familyId!!,
                        Template.FRESHA_A.funcCodes.toMutableList() as ArrayList<String>,
                        freshAirFuncRes
                    )
                }

                val floorHeatingFuncRes = deviceResForFunc.funcItems?.find {
                    it.funcCode == "heating_temp_set_c"
                }
                if (floorHeatingFuncRes != null) {
                    floorHeatingFragment = TriadFloorHeatingFragment.getInstance(
                        deviceId!!,
                        familyId!!,
                        Template.FL_A.funcCodes.toMutableList() as ArrayList<String>,
                        floorHeatingFuncRes
                    )
                }


            }
        })

        viewModel.liveDeviceFuncsData.observe(this, Observer { deviceFuncListData ->
            if (deviceFuncListData != null) {
                if (deviceFuncListData.isNotEmpty()) {
                    // The "type" entry selects which tabs exist. Its isRefresh flag is cleared
                    // here so that the same value does not rebuild the adapter again.
                    val funcRes = deviceFuncListData.find { it.funcCode == "type" }
                    if (funcRes != null && funcRes.value != null) {
                        if (funcRes.isRefresh) {
                            funcRes.isRefresh = false
                            val traidTypeInt = with(TraidType) { funcRes.value.toString().getTraidTypeInt() }
                            initTabAdapter(traidTypeInt)
                        }
                    } else {
                        // With no "type" entry or a null value, the AL mask is used. A repeat call
                        // with the same mask returns early inside initTabAdapter.
                        initTabAdapter(TraidType.AL.intMode)
                    }
                    viewModel.launchIO(
                        block = WkTriadActivityInitObserveClosure3x1(deviceFuncListData, this@WkTriadActivity)
                    )
                    binding.multipleStatusView.showContentWithJuge()
                } else {
                    // An empty list shows the empty state, and a null list is ignored.
                    binding.multipleStatusView.showEmpty()
                }
            }
        })
    }

    override fun handlerUpdateUI(obj: Any) {
        // The cast assumes every object passed here is a FuncViewRes; any other type throws
        // ClassCastException.
        val item = (obj as DeviceViewRes.FuncViewRes)
        XLog.d("xuh", "${javaClass.simpleName} handlerUpdateUI item:${item}")
        when (item.funcCode) {
            "switch_all" -> {
                item.isRefresh = false
                // Only a value exactly equal to true selects the button, so null or non-Boolean
                // values clear it.
                binding.swAll.isSelected = item.value == true
            }

            "work_mode" -> {
                item.isRefresh = false
                val workModeRes = WkTriadTypeRes.getWkTriadTypeRes(item.value.toString())
                // indexOf gives -1 when the reported mode has no tab in the current mask.
                binding.viewpager.setCurrentItem(imgS.indexOf(workModeRes))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Only events for this device rebuild the code list; no reload is started here.
        deviceId?.let {
            if (it == p.deviceId) {
                initData()
            }
        }

    }

    /**
     * Runs on a background thread, which is why loadData posts with postValue. The device must
     * appear in the event's status list, and online means it is also in devIds.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.let {
            if (p.status.deviceIds.orEmpty().contains(it)) {
                loadData(p.devIds.contains(it))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d(
                "handleEventMqtt",
                "${javaClass.simpleName} data:${p.data} type:${p.type}"
            )
            // The payload is cast to a mutable map. The flag tells the view model whether this
            // message answers a get request rather than reporting a value change.
            viewModel.updateFuncsData(
                p.data as MutableMap<String, Any>,
                p.type == "getResponse"
            )
        }

    }


    /**
     * Pages that implement IFragmentItemInterface supply their own item id instead of the
     * position-based default, so a different fragment at the same position gets a different id.
     */
    inner class CustomFragmentAdapter(fm: FragmentManager) : FragmentAdapter<Fragment>(fm) {
        override fun getItemId(position: Int): Long {
            val item = getItem(position)
            if (item is IFragmentItemInterface) {
                return item.getItemFragmentId()
            }
            return super.getItemId(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // When this device is among the removed ids, a main-thread block is launched on the view
        // model and the screen closes.
        if (p.devIds.isNotEmpty()) {
            if (p.devIds.contains(deviceId)) {
                viewModel.launchMain(block = WkTriadActivityHandleRemoveDevsClosure())
                finish()
            }
        }

    }
}
