/*
 * Shows one device's switches in a two-column grid, with a bottom bar holding all-on/all-off tabs,
 * a countdown entry and a settings entry. It watches live data on the activity-shared view model.
 * liveDeviceData supplies the switch_all function, which is copied into liveSwAllData to select a
 * tab, and it also decides which bottom entries show. liveDeviceFuncsData is grouped into pairs of
 * a switch and its optional mode function, and updateDeviceFunc then hands those pairs to the
 * adapter and to live8Switch. Taps on items and tabs call controlLightSw with deviceId, so
 * deviceId must be set before the user can tap.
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
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.Home8CSSWRecyclerViewAdapter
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

/**
 * 实体8插开关 布局
 */
@AndroidEntryPoint
class DeviceComp8SwitchSWFragment : Hilt_DeviceComp8SwitchSWFragment() {

    /**
     * Assigned only in initView, so initView must run before updateDeviceFunc touches it.
     */
    private lateinit var adapter: Home8CSSWRecyclerViewAdapter

    /**
     * Force-unwrapped in every control click handler, so a null value throws on the first tap.
     */
    @JvmField
    var deviceId:String? = null
    /**
     * Only logged and passed to the mode-change screen as key_family_id.
     */
    @JvmField
    var familyId:String? = null

    /**
     * Scoped to the host activity, so the live data observed here is shared with the activity and
     * any sibling fragments using the same model.
     */
    override val viewModel: DeviceControlViewModel by activityViewModels()

    /**
     * Holds the current switch_all function, or null; its observer below turns the value into a
     * tab selection.
     */
    internal val liveSwAllData by lazy { MutableLiveData<DeviceViewRes.FuncViewRes?>() }

    override fun initData() {
        XLog.d("xuh","${javaClass.simpleName} initData deviceId:${deviceId} familyUUID:${familyId}")
    }

    override fun initObserve() {
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                val data = it as DeviceViewRes
                // Takes the first function whose code is exactly "switch_all", or null if there is
                // none.
                val funcViewRes = data.funcItems?.find { it.funcCode == "switch_all" }
                XLog.d("xuh","${javaClass.simpleName} initObserve liveDeviceData data:$funcViewRes")
                // 没有“switch_all” 就不显示
                if(funcViewRes != null) {
                    liveSwAllData.value = funcViewRes
                    binding.layoutBottom.tabSwAll.visible()
                } else {
                    binding.layoutBottom.tabSwAll.gone()
                }

                //// 右下脚
                initBottomView(binding,data.funcItems)
            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            if (null == it) return@observe
            XLog.d("xuh","${this.javaClass.simpleName} liveDeviceFuncsData:$it")
            // An empty list means every switch is disabled, so the grid is replaced by the empty
            // view with its own text.
            if (it.isEmpty()) {
                //"所有开关都已停用"
                binding.multipleStatusView.showEmpty()
                binding.multipleStatusView.emptyView.findViewById<TextView?>(
                    R.id.empty_view_tv
                )?.let { it.text = "所有开关都已停用" }
            } else {
                //双数据源 开关 和 开关模式
                RxJavaUtils.executeAsyncTask(
                    it,
                    Function<List<DeviceViewRes.FuncViewRes>, List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>> { funcs ->
                        // 按功能编号分组，每组为开关及其开关模式
                        funcs.groupBy { func -> func.funcCode?.split("_")?.lastOrNull() }
                            .values.map { group -> Pair(group[0], group.getOrNull(1)) }
                    },
                    Consumer { pairs -> updateDeviceFunc(pairs) }
                )
            }
        }

        liveSwAllData.observe(this) {
            if (it == null) return@observe
            XLog.d("xuh","${this.javaClass.simpleName} liveSwAll:$it")
            binding.layoutBottom.tabSwAll.setCurrentItem(
                if(!it.value.isBoolTrue()) {
                    1
                } else {
                    0
                }, true
            )
        }
    }

    private fun initBottomView(
        binding: HomeLayoutDeviceSceneSwitchSwBinding,
        data: ArrayList<DeviceViewRes.FuncViewRes>?,
    ) {
        // Returns early on null or empty data, which leaves the bottom views in whatever state
        // they already had.
        if (data.isNullOrEmpty())
            return
        // Starts true when switch_all exists; the countdown and settings checks below can only
        // turn it on.
        var showBottom = data.any { it.funcCode == "switch_all" }

        //////// 倒计时
        val hasCountDown = data.any {funcViewRes -> funcViewRes.funcCode?.contains("countdown") == true }
        if(hasCountDown) {
            binding.layoutBottom.lvCountDown.apply {
                if (visibility != View.VISIBLE) visible()
                // The listener is replaced on each emission and passes only the countdown
                // functions from this emission's data.
                onClick { viewModel.launchIO { countdownClickBlock(mActivity, data.filter { it.funcCode?.contains("countdown") == true }) } }
            }
            showBottom = true
        } else {
            // Uses invisible rather than gone, so the slot keeps its space in the bar.
            binding.layoutBottom.lvCountDown.let { if (it.visibility == View.VISIBLE) it.invisible() }
        }

        //////// 设置
        val hasSetting = data.any {funcViewRes ->
            funcViewRes.funcCode?.contains("relay_status") == true
            ||
            funcViewRes.funcCode?.contains("backlight_switch") == true
        }
        binding.layoutBottom.lvSetting.apply {
            if(hasSetting) {
                if (visibility != View.VISIBLE) visible()
                onClick { viewModel.launchIO { settingClickBlock(mActivity) } }
                showBottom = true
            } else {
                if (visibility == View.VISIBLE) invisible()
            }
        }
        binding.layoutBottom.root.apply {
            if(showBottom) {
                if (visibility != View.VISIBLE) visible()
            } else {
                // The whole bar is removed with gone only when none of switch_all, countdown or
                // settings is present.
                if (visibility == View.VISIBLE) gone()
            }
        }
    }

    override fun HomeLayoutDeviceSceneSwitchSwBinding.initView() {
        adapter = Home8CSSWRecyclerViewAdapter()
        // Two columns with 12dp spacing and a translucent divider color.
        WidgetUtils.initGridRecyclerView(
            binding.recyclerView, 2, dp2px(12f),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.adapter = adapter
        /////开关单击
        adapter.setLightItemClick(object :Home8CSSWRecyclerViewAdapter.LightItemClickListener {
            override fun onClick(
                view: View,
                position: Int,
                item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>,
                sw: Boolean,
            ) {
                // Sends the opposite of the item's current state sw, using the funcCode of the
                // switch, not of its mode function.
                viewModel.controlLightSw(
                    deviceId!!,
                    item.first.funcCode!!,
                    !sw
                )
            }
        })

        /////开关编辑点击
        adapter.setOnItemEditClick(object :Home8CSSWRecyclerViewAdapter.ItemEditClickListener {
            override fun onEditClick(
                view: View,
                postion: Int,
                item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>,
            ) {

                //// 跳转到 设备设置--8实体插开关
                if (item.second == null) {
                    // A switch with no paired mode function opens the function edit screen with
                    // that switch's id, code, uuid and name.
                    ARouterUtil.navigation(
                        requireActivity(), "/home/activity/devices/setting/DeviceSettingFuncsEditActivity",
                        "key_device_id", item.first.deviceId,
                        "key_func_code", item.first.funcCode,
                        "key_func_uuid", item.first.funcUuid,
                        "key_func_value", item.first.funcName)
                } else {
                    ARouterUtil.navigation(requireActivity()
                        ,"/home/activity/fragment/scene_sw/DeviceCSModeChangeActivity"
                        ,"key_device_id", item.first.deviceId
                        ,"key_family_id", familyId
                        ,"key_device_cs_num", (item.first.funcCode?.split("_")?.lastOrNull()).transInt(1)
                        ,"key_name", item.first.funcName
                    )
                }

            }
        })

        // Tab order matters: index 0 means all on and index 1 means all off, the same mapping the
        // liveSwAllData observer uses.
        val tab1ContentArray = arrayOf("全开", "全关")
        binding.layoutBottom.tabSwAll.contentAdapter = object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return 2
            }

            override fun createTab(position: Int): KDTab {
                val tab = KDColorClipTextTab(requireActivity(), tab1ContentArray[position])
                tab.selectedTextColor = Color.WHITE
                tab.normalTextColor = ResUtils.getColor(getBaseRes().textColorId)
                tab.horizontalPadding = 12f

                tab.setOnClickListener {
                    // Moves the indicator at once, before the device state comes back through
                    // liveSwAllData.
                    binding.layoutBottom.tabSwAll.setCurrentItem(position, true)
                    // Sends true only for the "全开" tab, so every other position sends false.
                    viewModel.controlLightSw(
                        deviceId!!,
                        "switch_all",
                        tab1ContentArray[position] == "全开"
                    )
                }
                return tab
            }

            override fun createIndicator(): KDTabIndicator {
                // Draws a rounded 36-unit-high bar behind the selected tab, in the same color as
                // the unselected text.
                val indicator = KDRecIndicator(binding.layoutBottom.tabSwAll)
                indicator.indicatorHeight = 36f
                indicator.marginBottom = 2f
                indicator.marginHorizontal = 2f
                indicator.color = ResUtils.getColor(getBaseRes().textColorId)
                indicator.cornerRadius = 20f
                indicator.mode = 0
                return indicator
            }
        }
    }

    /**
     * Called from the grouping consumer. It publishes the pairs to live8Switch and then refreshes
     * the grid. Because it calls setValue, it must run on the main thread.
     */
    internal fun updateDeviceFunc(funcs: List<Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>) {
        XLog.d("xuh","${this.javaClass.simpleName} updateDeviceFunc funcs: $funcs")
        viewModel.live8Switch.value = funcs
        adapter.setList(funcs)
    }
}
