/*
 * Lets the user pick a CKTypeIcon entry from a horizontal banner and sends the chosen entry's type
 * to a sub-device through the view model's repository. Routing-injected fields carry the device
 * id, function uuid, function code and starting type name. initData checks them and requests the
 * function detail, whose name becomes the title. Banner swipes update curType and its label, and
 * Save sends curType.type. A background EventBus subscriber watches this device's attribute
 * reports and posts a success message, shown as a toast, once the reported value matches curType.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.app.Activity
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.RecyclerViewBannerAdapter
import com.belravex.module.home.databinding.HomeActivityCkTypeChooseBinding
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.util.CKTypeIcon
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class CkTypeChooseActivity : Hilt_CkTypeChooseActivity() {

    private val TAG = javaClass.simpleName

    /**
     * Assigned in initView and again on every banner index change; reading it before the first
     * assignment throws, since it is lateinit.
     */
    lateinit var curType: CKTypeIcon

    override val viewModel: DeviceFuncViewModel by viewModels()

    @JvmField
    @Autowired(name = "key_device_id")
    var devID: String? = null

    @JvmField
    @Autowired(name = "key_func_uuid")
    var funcUuid: String? = null

    @JvmField
    @Autowired(name = "key_func_code")
    var funcCode: String? = null

    /**
     * Stays empty when the extra is absent and is then passed as is to getIconByTypeName.
     */
    @JvmField
    @Autowired(name = "key_func_value")
    var typeName = ""

    override fun initData() {
        XLog.d("xuh", this.javaClass.simpleName + " initData")


        // If any of the three ids is missing, an error toast is shown and the screen closes;
        // otherwise the uuid loads the function detail.
        if (devID == null || funcUuid == null || funcCode == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {
            viewModel.initDataFuncDetail(funcUuid!!)
        }
    }

    override fun initObserve() {
        // Messages posted to liveCallData, including the success message from handleEventDp,
        // appear as toasts.
        viewModel.liveCallData.observe(this) {
            it?.let {
                it.toast()
            }
        }
        viewModel.liveFuncData.observe(this) {
            it?.let { its ->
                val item = its as FamilyDeviceInfoRes.DeviceFuncInfoRes
                binding.actionBar.setTitleContent(item.functionBaseName.toString())
            }
        }
    }

    override fun HomeActivityCkTypeChooseBinding.initView() {
        this.actionBar.setLeftContent {
            // The back action always reports RESULT_OK to the caller.
            setResult(Activity.RESULT_OK)
            finish()
        }

        curType = CKTypeIcon.getIconByTypeName(typeName)
        this.tvTypeName.text = (curType?.typeName)

        // the current type goes first, followed by all other types
        val enumEntries = CKTypeIcon.values()
        // Example: with entries [A,B,C,D] and curType C, partition gives ([C],[A,B,D]), so items1
        // is [C,A,B,D] and index 0 holds the current type.
        var items = enumEntries.partition { it == curType }
        val items1 = items.first.plus(items.second)
        mAdapterHorizontal = RecyclerViewBannerAdapter(
            items1
        )
        this.blHorizontal.setAdapter(mAdapterHorizontal)

        this.blHorizontal.setOnIndicatorIndexChangedListener {
            // The index is a position in items1, so the adapter maps it back to the entry.
            val item = mAdapterHorizontal.getItem(it)
            curType = item
            this.tvTypeName.text = (curType.typeName)
        }


        this.btnSave.onClick {
            XLog.d("xuh", this@initView.javaClass.simpleName + " " + "btnSave: curType:${curType}")
            viewModel.geRepository()
                .sendSubDevMqttMessage(
                    devID!!,
                    funcCode!!,
                    curType.type,
                )
        }

    }

    /**
     * ASYNC delivers on a background thread, so the message is sent with postValue rather than set
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", javaClass.simpleName + " " + "p.data:${p.data} type:${p.type}")

        // Only attribute reports for this device are handled; null or empty data returns early.
        if (p.deviceId == devID && p.type == "attrReport") {
            val data = p.data as Map<String, Any>?
            if (data.isNullOrEmpty()) return@handleEventDp
            // A match between the reported home_page_display value and curType.type confirms the
            // choice that Save sent.
            if ((p.data!! as Map<*, *>).get("home_page_display") == curType.type) {
                viewModel.liveCallData.postValue(CallData(CallData.Status.SUCCESS,
                    String.format(getString(R.string.home_mode_now_is), curType.typeName)))
            }
        }
    }

    private lateinit var mAdapterHorizontal: RecyclerViewBannerAdapter
}
