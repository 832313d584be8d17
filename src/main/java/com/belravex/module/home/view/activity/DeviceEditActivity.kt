/*
 * Shows the current family's rooms as tabbed pages, each listing its devices, and lets the user
 * select, reorder, move or delete devices, then confirm. initData loads the rooms through
 * viewModel.onRefreshHouseData, carries selection state over, and posts the list to
 * liveFamilyHouseList; initObserve then hands it to mPageAdapter. Each button or listener copies
 * mPageAdapter.data, changes it on a background thread with RxJavaUtils.executeAsyncTask, and
 * passes the result to refreshData. The copy is only a new list: its room and device objects are
 * the adapter's own, so flag changes reach them directly. initTabViewPager must create
 * mPageAdapter before any listener is attached to it.
 */
package com.belravex.module.home.view.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.adapter.HomeEditFamilyRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeFragmentInfoEditBinding
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.util.createTabItemView
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description 首页-设备编辑页面
 */
@AndroidEntryPoint
class DeviceEditActivity : Hilt_DeviceEditActivity() {

    /**
     * When set and not blank, the first load checks only the device with this id and unchecks all
     * the others.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    //适配器
    internal lateinit var mPageAdapter: HomeEditFamilyRecyclerViewAdapter

    /**
     * Obtained lazily through viewModels(), so it belongs to this activity.
     */
    override val viewModel: NavHomeViewModel by viewModels()

    /**
     * Keyed by the room uuid after toJsonStr, each value being that room's device ids; it is
     * cleared and rebuilt on every refresh in initData.
     */
    internal val oldHouseList: HashMap<String, List<String>> = HashMap() //记录原先设备分布情况

    override fun HomeFragmentInfoEditBinding.initView() {
        binding.homeMsv.showLoading()
        // Must come before the listener setup below, because it is what initializes the lateinit
        // mPageAdapter.
        initTabViewPager(this)
        /*房间内拖动改变排序*/
        mPageAdapter.setSortListener { roomId, sortList ->
            XLog.d("xuh", "${this@initView.javaClass.simpleName} onSort roomId:${roomId} sort: $sortList")
            // Replaces the device list of the room whose uuid equals roomId with the new order;
            // other rooms are left untouched.
            RxJavaUtils.executeAsyncTask(mPageAdapter.data.toMutableList(), {
                it.forEach { r ->
                    if (r.uuid == roomId) {
                        r.deviceList = sortList
                    }
                }
                it
            }, {
                mPageAdapter.refreshData(it)
            })
        }
        /*设备选择状态变化*/
        mPageAdapter.setOnCheckedChangedListener { houseListRes, b ->
            XLog.d(
                "xuh",
                "${this@initView.javaClass.simpleName} onCheckedChanged houseListRes:$houseListRes isChecked:$b"
            )
            //更新ui上的选中信息
            RxJavaUtils.executeAsyncTask(houseListRes, {
                // The new list still holds the adapter's room objects, so setting isChoose changes
                // the shown data even before refreshData runs.
                val houses = mPageAdapter.data.toMutableList()
                if (it.houseUuid != null) {
                    // The labels let the search stop at the first device whose id matches in the
                    // matching room, skipping every later room and device.
                    run outer@{
                        houses.forEach { res ->
                            if (res.uuid == it.houseUuid) {
                                run inner@{
                                    res.deviceList.forEach { r ->
                                        if (r.deviceId == it.deviceId) {
                                            r.isChoose = it.isChoose
                                            return@outer
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                houses
            }, {
                mPageAdapter.refreshData(it)
            })
        }
        binding.homeDevEditYes.onClick(block = {
            sendSortWithJudge()
        })
        // Gives every device on every page the checkbox's current checked state.
        binding.homeDevCk.onClick {
            val houses = mPageAdapter.data.toMutableList()
            RxJavaUtils.executeAsyncTask(houses, {
                it.forEach { r ->
                    r.deviceList.forEach { r2 ->
                        r2.isChoose = binding.homeDevCk.isChecked
                    }
                }
                it
            }, {
                mPageAdapter.refreshData(it)
            })
        }
        binding.homeDevMoveRoom.onClick {
            val houses = mPageAdapter.data.toMutableList()
            RxJavaUtils.executeAsyncTask(houses, {
                // Only the page whose uuid is null is read, so the selection on that page alone
                // decides which devices are moved; devices with a null id are dropped.
                it.firstOrNull { res -> res.uuid == null } //查找所有设备
                    ?.deviceList?.filter { r -> r.isChoose && r.deviceId != null }
                    ?.map { r -> r.deviceId!! }
            }, { doList -> //要移动的设备
                if (!doList.isNullOrEmpty()) {
                    // Rooms are taken from HomeApplication.roomList, and the popup lists them by
                    // their name field.
                    val roomList = HomeApplication.roomList.toMutableList()
                    //房间选择弹框
                    this@DeviceEditActivity.createBottomBeanPop(
                        title = "选择移动的房间",
                        data = roomList,
                        idField = "name",
                        listener = DeviceEditActivityInitViewClosure5x2x2(
                            this@DeviceEditActivity,
                            doList
                        ),
                    ).show()
                } else {
                    // With nothing selected, the error goes through livecallData instead of
                    // opening the room picker.
                    viewModel.livecallData.postValue(CallData(status = CallData.Status.ERROR, message = "请选择设备！"))
                }
            })
        }
        binding.homeDevDel.onClick {
            val houses = mPageAdapter.data.toMutableList()
            RxJavaUtils.executeAsyncTask(houses, {
                // As with moving, only the null-uuid page's selection counts; each id is paired
                // with whether the device is a group type, which unBindDevice receives.
                it.firstOrNull { res -> res.uuid == null } //查找所有设备
                    ?.deviceList?.filter { r -> r.isChoose && r.deviceId != null }
                    ?.map { r -> r.deviceId!! to r.isGroupType() }
                    ?.toMutableList()
            }, { doList -> //要删除的设备
                if (!doList.isNullOrEmpty()) {
                    // The unbind request is sent only after the user confirms this dialog.
                    XPopHelper.showTipDialog(this@DeviceEditActivity, "标题", "是否确认删除设备", false) {
                        viewModel.unBindDevice(doList, DeviceEditActivityInitViewClosure6x2x1x1(this@DeviceEditActivity))
                    }
                } else {
                    viewModel.livecallData.postValue(CallData(status = CallData.Status.ERROR, message = "请至少选择一个要删除设备"))
                }
            })
        }
        // The confirm button icon comes from getResLoad() rather than a fixed drawable.
        binding.homeDevEditYes.setImageResource(getResLoad().homeChooseYesId)
    }

    /*排序前判断操作和保存*/
    private fun sendSortWithJudge() {
        // Success is posted, EventFamilyOP is sent and the activity finishes only after job1 has
        // joined.
        viewModel.launchIO {
            //排序请求
            val job1 = launch(block = DeviceEditActivitySendSortWithJudgeJobClosure1x1(this@DeviceEditActivity))
            job1.join()
            //统一更新
            viewModel.livecallData.postValue(CallData(status = CallData.Status.SUCCESS, message = "修改成功"))
            sendEvent(EventFamilyOP())
            finish()
        }
    }

    /*viewpager相关*/
    private fun initTabViewPager(binding: HomeFragmentInfoEditBinding) {
        mPageAdapter = HomeEditFamilyRecyclerViewAdapter()
        binding.homeLvDev.contentViewPager.adapter = mPageAdapter
        //去掉viewpager过度滑动效果（去掉不灵敏度）
        val recyclerView = binding.homeLvDev.contentViewPager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.isNestedScrollingEnabled = false
        }
        binding.homeLvDev.tabSegment.tabMode = TabLayout.MODE_SCROLLABLE
        // Each tab's custom view shows the name of the adapter item at the same position, so tabs
        // follow the adapter's room order.
        TabLayoutMediator(
            binding.homeLvDev.tabSegment,
            binding.homeLvDev.contentViewPager
        ) { tab, position ->
            tab.customView =
                createTabItemView("${mPageAdapter.getItem(position).name}")
        }.attach()
        // Tab selection changes are handled by DeviceEditActivityInitTabViewPagerClosure2.
        binding.homeLvDev.tabSegment.addOnTabSelectedListener(DeviceEditActivityInitTabViewPagerClosure2())
    }

    override fun initObserve() {
        // A null list changes nothing, an empty one shows the empty state, and any other list
        // replaces the adapter data with a copy.
        viewModel.liveFamilyHouseList.observe(this, {
            if (it != null) {
                if (it.isEmpty()) {
                    binding.homeMsv.showEmpty()
                } else {
                    binding.homeMsv.showContent()
                    mPageAdapter.setNewInstance(it.toMutableList())
                }
            }
        })
        viewModel.livecallData.observe(this, DeviceEditActivityInitObserveInlinedObserveLiveDataClosure2())
    }

    override fun initData() {
        // This local shadows the familyId field; the family comes from SpHelper, not from the
        // field.
        val familyId = SpHelper.getFamilyUUID()
        XLog.d("xuh", "${javaClass.simpleName} initData familyId:$familyId")
        if (familyId != null) {
            try {
                // The callback receives the fresh room list and ends by posting it, which triggers
                // the observer in initObserve.
                viewModel.onRefreshHouseData(familyId) {
                    if (oldHouseList.isNotEmpty()) {
                        oldHouseList.clear()
                    }
                    it.forEach { r ->
                        oldHouseList[r.uuid.toJsonStr()] =
                            r.deviceList.map { r2 -> r2.deviceId!! }
                    }
                    //更新状态
                    val old = viewModel.liveFamilyHouseList.value
                    // On the first load there is no earlier list, so the deviceId preselection
                    // applies. Example: with deviceId "A", device A is checked in every room
                    // listing it and all other devices are unchecked.
                    if (old.isNullOrEmpty()) {
                        it.forEach { r ->
                            if (!deviceId.isNullOrBlank()) {
                                r.deviceList.forEach { r2 ->
                                    r2.isChoose = r2.deviceId == deviceId
                                }
                            }
                        }
                    } else {
                        // On a later refresh, each device takes the isChoose value it had before,
                        // matched by room uuid and then device id; new rooms or devices keep the
                        // state they arrived with.
                        it.forEach { houseListRes ->
                            val ll = old.firstOrNull { res -> res.uuid == houseListRes.uuid }
                            if (ll != null) {
                                houseListRes.deviceList.forEach { r1 ->
                                    run outer@{
                                        ll.deviceList.forEach { r2 ->
                                            if (r1.deviceId == r2.deviceId) {
                                                r1.isChoose = r2.isChoose
                                                return@outer
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    viewModel.liveFamilyHouseList.postValue(it)
                }
            } catch (e: Exception) {
                // Only exceptions thrown while making this call are caught, and they are reported
                // through livecallData.
                viewModel.livecallData.postValue(CallData(status = CallData.Status.ERROR, message = "${e.message}"))
            }
        } else {
            // Without a stored family uuid nothing is loaded and only this error is posted.
            viewModel.livecallData.postValue(CallData(status = CallData.Status.ERROR, message = "未获取到当前家庭"))
        }
    }

}
