/*
 * Lets the user pick a switch for multi-control, with candidates grouped by house into swipeable
 * pages, each page having a tab. Pull-to-refresh calls loadData, which asks GroupViewModel for the
 * switch list of the passed device in the current family. The observer puts the returned list into
 * the pager adapter and ends the refresh. Tapping a Pair item opens the edit screen and closes
 * this one. The extras sent depend on whether a scene id was supplied. device must be set before
 * any refresh, because loadData and the click handler dereference it with !!.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeMcMainChooseRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityMcSwChooseBinding
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.createTabItemView
import com.belravex.module.home.util.toast
import com.belravex.module.home.util.updateTabItemView
import com.belravex.module.home.viewmodel.GroupViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 场景下多联控制设备选择界面
 */
@AndroidEntryPoint
class MultiControlSwChooseActivity : Hilt_MultiControlSwChooseActivity() {

    /**
     * Filled from the intent extra "key_device_item"; the screen cannot work without it.
     */
    @JvmField
    var device: DeviceSimpleRes? = null

    /**
     * A blank or null value sends the device name and funcCode to the edit screen; a non-blank
     * value sends the scene id instead.
     */
    @JvmField
    var sceneId: String? = null

    /**
     * Forwarded only when sceneId is blank.
     */
    @JvmField
    var funcCode: String? = null

    override val viewModel: GroupViewModel by viewModels()

    private val mPageAdapter: HomeMcMainChooseRecyclerViewAdapter by lazy {
        HomeMcMainChooseRecyclerViewAdapter()
    }


    override fun initData() {
        XLog.d(
            "xuh",
            javaClass.simpleName + " " + "deviceId:$device sceneId:$sceneId funcCode:$funcCode".toString()
        )
        // Every later use of device forces it non-null, so a missing device shows an error and
        // closes the screen.
        if (device == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_data_error))
            finish()
        }
    }

    override fun HomeActivityMcSwChooseBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        mPageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Only Pair items react; the first element is cast to FuncInfoRes to get the device id
            // passed on.
            if (item is Pair<*, *>) {
                //去编辑页面
                if (sceneId.isNullOrBlank()) {
                    //未指定场景时携带设备名称和功能码
                    ARouterUtil.goPageAndFinish(
                        this@MultiControlSwChooseActivity,
                        "/home/activity/MultiControlEditChooseActivity",
                        "key_real_device_id", device!!.deviceId,
                        "key_device_name", device!!.deviceName,
                        "key_device_id", (item.first as HouseFuncRes.FuncInfoRes).deviceId,
                        "key_func_code", funcCode
                    )
                } else {
                    // Scene case: the device name and funcCode are not sent.
                    ARouterUtil.goPageAndFinish(
                        this@MultiControlSwChooseActivity,
                        "/home/activity/MultiControlEditChooseActivity",
                        "key_real_device_id", device!!.deviceId,
                        "key_device_id", (item.first as HouseFuncRes.FuncInfoRes).deviceId,
                        "key_scene_id", sceneId
                    )
                }
            }
        }

        // Attaches the adapter and tab mediator before the first refresh, so the first result has
        // pages and tabs to fill.
        initTabViewPager()

        refreshLayout.autoRefresh()
    }


    private fun HomeActivityMcSwChooseBinding.initTabViewPager() {
        viewPager.adapter = mPageAdapter
        // ViewPager2 keeps its pages in an internal RecyclerView child; as? gives null for any
        // other child, and the overscroll change is then skipped.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        tab.tabMode = TabLayout.MODE_SCROLLABLE
        val mediator = TabLayoutMediator(tab, viewPager) { tab, position ->
            val item = mPageAdapter.getItem(position)
            val houseUuid = item.houseUuid
            // A blank houseUuid marks the whole-house page; for example, an empty houseUuid gives
            // the "全屋" label, and any other value shows houseName.
            val pageText = if (houseUuid.isNullOrBlank()) {
                //全屋
                "全屋"
            } else {
                //具体家(房间也属于家)
                item.houseName.toString()
            }
            tab.customView = this@MultiControlSwChooseActivity.createTabItemView(pageText)
        }
        mediator.attach()
        // Only selection changes restyle the custom tab view; reselecting leaves it unchanged.
        tab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.updateTabItemView(true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.updateTabItemView(false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
    }
    private fun loadData() {
        // Throws if the device id or the stored family UUID is null.
        viewModel.getSwitchList(device!!.deviceId!!, SpHelper.getFamilyUUID()!!)
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this, Observer {
            it?.let {
                it.toast()
            }
        })

        // A null emission is ignored. A non-null list replaces all pages and stops the refresh
        // indicator.
        viewModel.liveMcHouseFuncData.observe(this, Observer {
            if (it != null) {
                XLog.d(
                    "xuh",
                    javaClass.simpleName + " " + "liveDoorLockPropHisListData:$it".toString()
                )
                mPageAdapter.setList(it)
                binding.refreshLayout.finishRefresh()
            }
        })
    }
}
