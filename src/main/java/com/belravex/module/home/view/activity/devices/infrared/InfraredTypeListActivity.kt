/*
 * Shows the infrared remote-control types for one device in a two-column grid and opens the
 * brand-choice screen for the tapped type. The product, device and family ids arrive as intent
 * extras under the same keys read by the injector class. initData checks the ids and asks
 * InfraredViewModel for the types of productUuid, and initObserve turns its LiveData into list,
 * empty or error states on multipleStatusView. An EventBus removal event that names this device
 * closes the screen.
 */
package com.belravex.module.home.view.activity.devices.infrared

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.infrared.HomeInfraredTypeListRecyclerViewAdapter
import com.belravex.module.home.adapter.infrared.bean.InfraredTypeRes
import com.belravex.module.home.databinding.HomeActivityDeviceInfraredTypeListBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/activity/devices/infrared/InfraredTypeListActivity")
@EventBusRegister
@AndroidEntryPoint
class InfraredTypeListActivity : Hilt_InfraredTypeListActivity() {
    override val viewModel: InfraredViewModel by viewModels()

    /**
     * The name given here has to match the key the injector reads, or the field stays null and
     * initData finishes the screen.
     */
    @JvmField
    @Autowired(name = "key_product_id")
    var productUuid: String? = null

    @JvmField
    @Autowired(name = "key_device_id")
    var deviceId: String? = null

    @JvmField
    @Autowired(name = "key_family_id")
    var familyId: String? = null
    private val mAdapter by lazy { HomeInfraredTypeListRecyclerViewAdapter() }

    override fun HomeActivityDeviceInfraredTypeListBinding.initView() {
        binding.actionBar.setTitleContent(
            getString(
                R.string.home_add_remote_control
            )
        )
        // actionBar here is the binding's own view because initView runs with the binding as
        // receiver, so it is the same view as binding.actionBar above.
        actionBar.setLeftContent { v: View? -> finish() }
        //设置重试按钮事件
        multipleStatusView.setOnRetryClickListener { v: View? -> initData() }
        //设置返回按钮事件
        multipleStatusView.setOnBackClickListener { v: View? ->
            finish()
        }
        // The arguments set two columns, item spacing from home_device_item_margin_size and a
        // translucent divider colour.
        WidgetUtils.initGridRecyclerView(
            recyclerView,
            2,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val obj = adapter.getItem(position)
            // getItem returns an untyped value, so the check skips any item that is not an
            // InfraredTypeRes. deviceId is forwarded as is and may be null.
            if (obj is InfraredTypeRes) {
                ARouterUtil.navigation(
                    this@InfraredTypeListActivity,
                    "/home/activity/devices/infrared/InfraredBrandChooseActivity",
                    "key_name",
                    obj.typeName,
                    "key_device_id",
                    deviceId,
                    "key_infrared_type_channel",
                    obj.typeChannel,
                    "key_infrared_type_id",
                    obj.uuid,
                    "key_infrared_sub_pid",
                    obj.subProductId
                )
            }
        }
    }



    override fun initData() {
        XLog.d("infrared", javaClass.simpleName + " " + "devId:" + deviceId + " familyId:" + familyId + " productUuid:" + productUuid)
        // Loading is shown before the id check, so with a missing id the loader appears briefly
        // before the toast and finish.
        binding.multipleStatusView.showLoading()
        // All three ids must be non-null, yet only productUuid goes to the request; deviceId and
        // familyId are only checked here.
        if (deviceId != null && familyId != null && productUuid != null) {
            viewModel.getTypeList(productUuid!!)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }


    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) { data: CallData? ->
            if (data != null) data.showTip(binding.multipleStatusView
            )
        }
        // A null value changes nothing, so the loading state stays. An empty list shows the empty
        // view.
        viewModel.liveTypeListData.observe(this) { data: List<InfraredTypeRes?>? ->
            if (data != null) {
                if (data.isNotEmpty()) {
                    // Null entries are dropped, so a list holding only nulls still shows the
                    // content view with no items.
                    mAdapter.setNewInstance(data.filterNotNull().toMutableList())
                    binding.multipleStatusView.showContentWithJuge()
                } else binding.multipleStatusView.showEmpty()
            }
        }
    }

    /**
     * ASYNC delivers the event on a background thread, which is why the toast is posted through
     * launchMain.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        //根据所以判断设备是否被删除
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain { HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success)) }
            finish()
        }
    }
}
