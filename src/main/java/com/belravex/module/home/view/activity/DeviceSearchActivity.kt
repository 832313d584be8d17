/*
 * Lets the user search products by typed text, shows the matches, and starts an add-device flow
 * for the one tapped. initView sets up the adapter and then the listeners. Each text change asks
 * the view model to search, and initObserve puts the results into the list and the status view. A
 * product of type 1 leads to a room picker and then the Wi-Fi setup route. Any other type shows a
 * tip popup built from liveGateDeviceList and HomeApplication.onlineList.
 */
package com.belravex.module.home.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeDeviceSearchRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeLayoutSearchDeviceBinding
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.ElemeGroupedItem
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.viewmodel.DeviceSelectViewModel
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设备搜索
 */
@AndroidEntryPoint
class DeviceSearchActivity : Hilt_DeviceSearchActivity() {

    /**
     * Scoped to this activity; the search listener, the item click and the observer all share this
     * instance.
     */
    override val viewModel: DeviceSelectViewModel by viewModels()

    private lateinit var mAdapter: HomeDeviceSearchRecyclerViewAdapter

    override fun HomeLayoutSearchDeviceBinding.initView() {
        binding.actionBar.setTitleContent(getString(R.string.home_device_select_title))

        mAdapter = HomeDeviceSearchRecyclerViewAdapter()
        binding.recyclerView.adapter = mAdapter

        // Must come after mAdapter is assigned, because initListener registers the item click on
        // it and a lateinit read before assignment throws.
        initListener()
    }

    private fun initListener() {
        binding.actionBar.setLeftContent {
            finish()
        }

        // Only the Done action is consumed, after hiding the keyboard; other actions return false
        // and keep default handling. No search starts here, since searching runs on text change.
        binding.homeSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                TgSystemUtils.hideKeyboard(this@DeviceSearchActivity)
                true
            } else {
                false
            }
        }

        binding.homeSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every non-empty edit triggers a search, so typing "ab" sends "a" and then "ab".
            // Empty text only hides the clear icon and sends no search, so the last results stay
            // shown.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    binding.homeIvClear.visible()

                    viewModel.searchData(s.toString())
                } else {
                    binding.homeIvClear.gone()
                }
            }
        })

        binding.homeIvClear.onClick {
            // Setting empty text runs afterTextChanged, which hides this clear icon.
            binding.homeSearchEdit.setText("")
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            TgSystemUtils.hideKeyboard(this)
            val item = mAdapter.getItem(position)

            // A null productType becomes 0, so such products take the non-type-1 branch below.
            val bean = ElemeGroupedItem.ItemInfo(
                item.productName, "", item.productModel,
                item.productImg, item.pid, item.productType ?: 0
            )
            val list = HomeApplication.roomList
            // The room chosen in the picker and the product bean are both passed to the Wi-Fi
            // setup route.
            if (bean.productType == 1) {//星门直接连接
                createBottomBeanPop(
                    getString(R.string.home_choose_room_add),
                    list.toMutableList(), "name", listener = object : CustomBeanBottomPopup.OnSelectListener<RoomRes> {
                        override fun onSelect(
                            position: Int,
                            item: RoomRes,
                            popView: BasePopupView
                        ) {
                            XLog.d(
                                "jdoe",
                                javaClass.simpleName + " " + ("position: " + position + ", item: " + item)
                            )
                            //前往配网页面
                            ARouterUtil.navigation(
                                this@DeviceSearchActivity!!,
                                "/home/activity/AddDevWifiActivity",
                                "key_family_house",
                                item,
                                "key_add_zgb_uuid",
                                bean
                            )
                            // Dismissed only after navigation has been requested.
                            popView.dismiss()
                        }
                    }).show()
            } else {//非星门子产品，先检测有无可用的星门实例
                // The live value may still be null if initData has not loaded device data yet.
                XPopupUtil.showTipBottomPop(
                    this@DeviceSearchActivity, viewModel.liveGateDeviceList.value, HomeApplication.onlineList, bean
                )
            }
        }
    }

    override fun initObserve() {
        viewModel.liveSearchData.observe(this, Observer {
            if (it != null) {
                if (it.isSuccess()) {
                    // The adapter is replaced on every success, even when data is null.
                    mAdapter.setNewInstance(it.data as MutableList<SeriesProductRes.ProductSimpleRes>?)

                    val data = it.data ?: null
                    // Null or empty data shows the empty state; otherwise showContentWithJuge
                    // runs. A null result is ignored, and a failure shows the error state.
                    if (data == null || data!!.isEmpty()) {
                        binding.multipleStatusView.showEmpty()
                    } else {
                        binding.multipleStatusView.showContentWithJuge()
                    }
                } else {
                    binding.multipleStatusView.showError()
                }
            }
        })
    }

    override fun initData() {
        // With no stored family UUID, initDevData is skipped and device data is never loaded.
        SpHelper.getFamilyUUID()?.let { viewModel.initDevData(it) }
    }
}
