/*
 * Shows one multi-gang switch device with a two-column grid of switches and a bottom bar holding
 * an all-on/all-off tab, a countdown entry and a settings entry. Data comes from the
 * activity-scoped DeviceControlViewModel through two streams. liveDeviceData drives the switch_all
 * tab and the bottom bar. liveDeviceFuncsData is grouped into switch/companion pairs and handed to
 * updateDeviceFunc. Taps on grid items and tabs go back through controlLightSw, and other taps
 * open screens via ARouterUtil; updateDeviceFunc relies on the adapter that initView creates.
 */
package com.belravex.module.home.view.fragment.scene_sw

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.invisible
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.adapter.HomeCSSWRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeLayoutDeviceSceneSwitchSwBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.isBoolTrue
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.widget.kdtablayout.KDTabAdapter
import com.belravex.module.home.widget.kdtablayout.KDTab
import com.belravex.module.home.widget.kdtablayout.KDTabIndicator
import com.belravex.module.home.widget.kdtablayout.KDRecIndicator
import com.belravex.module.home.widget.kdtablayout.KDColorClipTextTab
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DeviceCompSwitchSWFragment : Hilt_DeviceCompSwitchSWFragment() {
    /**
     * Created in initView and filled by updateDeviceFunc; being lateinit, reading it before
     * initView runs throws.
     */
    private lateinit var adapter: HomeCSSWRecyclerViewAdapter

    /**
     * Target of every controlLightSw call and passed as a navigation extra; the switch and tab
     * handlers dereference it with !!, so it has to be set before the user taps.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Only forwarded to the mode-change screen opened from an item's edit action.
     */
    @JvmField
    var familyId: String? = null

    /**
     * Shared with the host activity, so other fragments of the same activity see the same
     * LiveData.
     */
    override val viewModel: DeviceControlViewModel by activityViewModels()

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} initData deviceId:$deviceId familyUUID:$familyId")
    }

    /**
     * Holds the switch_all function taken from liveDeviceData; its observer turns that value into
     * the tab selection.
     */
    private val liveSwAllData: MutableLiveData<DeviceViewRes.FuncViewRes> by lazy { MutableLiveData<DeviceViewRes.FuncViewRes>() }

    override fun initObserve() {
        viewModel.apply {
            liveDeviceData.observe(this@DeviceCompSwitchSWFragment) { data ->
                data?.let {
                    XLog.d("xuh", "${this@DeviceCompSwitchSWFragment.javaClass.simpleName} initObserve liveDeviceData data:$data")
                    // find keeps only the first switch_all entry; a null funcItems also lands in
                    // the else branch and hides the tab.
                    val swAllFunc = data.funcItems?.find { fItem -> fItem.funcCode == "switch_all" }
                    if (swAllFunc != null) {
                        // Assigning here triggers the liveSwAllData observer below, which moves
                        // the tab to match the device state.
                        liveSwAllData.value = swAllFunc
                        binding.layoutBottom.tabSwAll.visible()
                    } else {
                        binding.layoutBottom.tabSwAll.gone()
                    }
                    // The bottom bar is recalculated on every emission, so entries appear or
                    // vanish as the function list changes.
                    binding.initBottomView(data.funcItems)
                }
            }

            liveDeviceFuncsData.observe(this@DeviceCompSwitchSWFragment) { data ->
                data?.let {
                    XLog.d("xuh", "${this@DeviceCompSwitchSWFragment.javaClass.simpleName} liveDeviceFuncsData:$data")
                    if (it.isEmpty()) {
                        binding.multipleStatusView.showEmpty()
                        // findViewById may return null if the empty layout lacks that id, hence
                        // the safe call.
                        val emptyTipsId = binding.multipleStatusView.emptyView.findViewById<TextView>(com.belravex.module.home.R.id.empty_view_tv)
                        emptyTipsId?.text = "所有开关都已停用"
                    } else {
                        // For switch_1, countdown_1, switch_2 the groups are "1" → [switch_1,
                        // countdown_1] and "2" → [switch_2], giving pairs (switch_1, countdown_1)
                        // and (switch_2, null). groupBy keeps first-appearance order, drops any
                        // third member of a group, and puts codes without a suffix under a null
                        // key.
                        RxJavaUtils.executeAsyncTask(
                            it,
                            Function<List<DeviceViewRes.FuncViewRes>, List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>> { funcs ->
                                // 按功能码末尾编号分组，每组第一项为开关，第二项为配套功能
                                funcs.groupBy { f -> f.funcCode?.split("_")?.lastOrNull() }
                                    .values.map { group -> group[0] to group.getOrNull(1) }
                            },
                            Consumer { result -> updateDeviceFunc(result) }
                        )
                    }
                }
            }

            liveSwAllData.observe(this@DeviceCompSwitchSWFragment) { data ->
                data?.let {
                    XLog.d("xuh", "${this@DeviceCompSwitchSWFragment.javaClass.simpleName} liveSwAll:$data")
                    // When isBoolTrue holds for the value, tab 0 (all on) is selected, otherwise
                    // tab 1; this matches the tabTexts order in initView.
                    binding.layoutBottom.tabSwAll.setCurrentItem(if (!it.value.isBoolTrue()) 1 else 0, true)
                }
            };
        }
    }

    private fun HomeLayoutDeviceSceneSwitchSwBinding.initBottomView(
        funcs: ArrayList<DeviceViewRes.FuncViewRes>?
    ) {
        // On null or empty input the bar keeps whatever state the previous call left.
        if (funcs.isNullOrEmpty()) return
        // Starts true only if switch_all exists; a countdown or settings function further down
        // also turns it on.
        var isShown = funcs.any { it.funcCode == "switch_all" }
        // 是否有倒计时功能
        val hasCountdownCode = funcs.any { it.funcCode?.contains("countdown") == true }
        layoutBottom.lvCountDown.let { lvCountDown ->
            if (hasCountdownCode) {
                isShown = true
                if (lvCountDown.visibility != View.VISIBLE) lvCountDown.visible()
                // The listener is set again on each call, and the click forwards only the
                // countdown functions from the list captured here.
                lvCountDown.onClick {
                    // Starts in the view model's scope, then switches to Main because
                    // requireActivity and starting an activity belong on the main thread.
                    viewModel.launchIO {
                        withContext(Dispatchers.Main) {
                            ARouterUtil.navigation(
                                requireActivity(),
                                "/home/activity/devices/setting/DeviceLightCountDownSettingActivity",
                                "key_device_id", deviceId,
                                "key_device_func_view", funcs.filter { it.funcCode?.contains("countdown") == true }
                            )
                        }
                    }
                }
            } else {
                // invisible keeps the entry's space so the other entries do not shift, unlike the
                // gone used for the whole bar.
                if (lvCountDown.visibility == View.VISIBLE) lvCountDown.invisible()
            }
        }
        // 是否有设置功能
        val hasSettingCode = funcs.any { it.funcCode?.contains("relay_status") == true || it.funcCode?.contains("backlight_switch") == true }
        // Shown when any function code contains relay_status or backlight_switch.
        layoutBottom.lvSetting.let { lvSetting ->
            if (hasSettingCode) {
                isShown = true
                if (lvSetting.visibility != View.VISIBLE) lvSetting.visible()
                lvSetting.onClick {
                    viewModel.launchIO {
                        withContext(Dispatchers.Main) {
                            ARouterUtil.navigation(
                                requireActivity(),
                                "/home/activity/devices/setting/DeviceSwitchSettingActivity",
                                "key_device_id", deviceId
                            )
                        }
                    }
                }
            } else {
                if (lvSetting.visibility == View.VISIBLE) lvSetting.invisible()
            }
        }
        // The bar stays visible if at least one of the all-switch tab, countdown or settings
        // applies, and is removed from layout otherwise.
        layoutBottom.root.let { bv ->
            if (isShown) {
                if (bv.visibility != View.VISIBLE) bv.visible()
            } else {
                if (bv.visibility == View.VISIBLE) bv.gone()
            }
        }
    }

    override fun HomeLayoutDeviceSceneSwitchSwBinding.initView() {
        adapter = HomeCSSWRecyclerViewAdapter()

        // Two columns with 12dp spacing in a translucent color.
        WidgetUtils.initGridRecyclerView(
            binding.recyclerView, 2, dp2px(12f),
            ResUtils.getColor(com.belravex.module.home.R.color.common_translucent)
        )
        recyclerView.adapter = adapter

        adapter.setLightItemClick(object : HomeCSSWRecyclerViewAdapter.LightItemClickListener {
            override fun onClick(
                view: View,
                position: Int,
                item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>,
                sw: Boolean
            ) {
                // sw is the item's current state, so the command asks for the opposite state on
                // that switch's own function code.
                viewModel.controlLightSw(deviceId!!, item.first.funcCode!!, !sw)
            }
        })

        adapter.setOnItemEditClick(object : HomeCSSWRecyclerViewAdapter.ItemEditClickListener {
            override fun onEditClick(
                view: View,
                position: Int,
                item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>
            ) {
                // A switch without a companion opens the plain function edit screen. One with a
                // companion opens the mode-change screen with the code's numeric suffix, e.g.
                // switch_3 → 3, with 1 passed to transInt as the fallback.
                if (item.second == null) {
                    ARouterUtil.navigation(
                        requireActivity(),
                        "/home/activity/devices/setting/DeviceSettingFuncsEditActivity",
                        "key_device_id", item.first.deviceId,
                        "key_func_code", item.first.funcCode,
                        "key_func_uuid", item.first.funcUuid,
                        "key_func_value", item.first.funcName
                    )
                } else {
                    ARouterUtil.navigation(
                        requireActivity(), "/home/activity/fragment/scene_sw/DeviceCSModeChangeActivity",
                        "key_device_id", item.first.deviceId,
                        "key_family_id", familyId,
                        "key_device_cs_num", item.first.funcCode?.split("_")?.lastOrNull().transInt(1),
                        "key_name", item.first.funcName
                    )
                }

            }
        })

        // Index 0 sends true to switch_all and index 1 sends false, the same mapping the
        // liveSwAllData observer reads back.
        val tabTexts = arrayOf("全开", "全关")
        binding.layoutBottom.tabSwAll.setContentAdapter(object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                return KDColorClipTextTab(requireActivity(), tabTexts[position]).apply {
                    setSelectedTextColor(Color.WHITE)
                    setNormalTextColor(ResUtils.getColor(getBaseRes().textColorId))
                    setHorizontalPadding(12f)

                    setOnClickListener {
                        // The tab moves at once without waiting for the device; a later
                        // liveSwAllData emission can move it again.
                        binding.layoutBottom.tabSwAll.setCurrentItem(position, true)
                        viewModel.controlLightSw(deviceId!!, "switch_all", tabTexts[position] == "全开")
                    }
                }
            }

            // Must match the size of tabTexts, which createTab indexes by position.
            override fun getTabCount() = 2

            override fun createIndicator(): KDTabIndicator {
                return KDRecIndicator(binding.layoutBottom.tabSwAll).apply {
                    setIndicatorHeight(36f)
                    setMarginBottom(2f)
                    setMarginHorizontal(2f)
                    setColor(ResUtils.getColor(getBaseRes().textColorId))
                    setCornerRadius(20f)
                    setMode(0)
                }
            }
        })
    }

    fun updateDeviceFunc(func: List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>) {
        XLog.d("xuh", "${javaClass.simpleName} updateDeviceFunc funcs: $func")
        // Replaces the whole grid content with the new pairs.
        adapter.setList(func)
    }
}
