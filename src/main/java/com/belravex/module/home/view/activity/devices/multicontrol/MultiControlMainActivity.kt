/*
 * Shows the multi-control switches of one device as a horizontal banner, and for the selected
 * switch lists the switches associated with it, paired with their devices, in a swipe-to-delete
 * list. Data is requested from the GroupViewModel on every resume, and the observers in
 * initObserve refresh the title, name, status toggle and banner. Choosing a banner position sets
 * liveCurMultiControlSwData and rebuilds the associated list in an async task. The add button,
 * status toggle and edit icon all depend on the current switch's sceneId: without it they open the
 * chooser for one-key association or show a tip popup.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeMultiControlAddRecyclerViewAdapter
import com.belravex.module.home.adapter.RecyclerViewBannerMultiControlAdapter
import com.belravex.module.home.databinding.HomeActivityMultiControlCreateBinding
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import com.belravex.module.home.net.bean.SceneSwitchRes
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.formatInt
import com.belravex.module.home.util.onClick
import com.belravex.module.home.viewmodel.GroupViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

@AndroidEntryPoint
class MultiControlMainActivity : Hilt_MultiControlMainActivity() {
    /**
     * Read by initData and onResume, and used as the device id of the entry built for the current
     * switch; null or blank means no data is requested.
     */
    @JvmField
    var devId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Null until liveMultiControlSwData first emits a non-empty list, which is why the banner
     * index listener reaches it with a safe call.
     */
    private var mAdapterHorizontal: RecyclerViewBannerMultiControlAdapter? = null
    /**
     * Holds pairs of associated switch and matching device, replaced wholesale by
     * updateAddDeviceData.
     */
    private val mAddAdapter: HomeMultiControlAddRecyclerViewAdapter by lazy(MultiControlMainActivityMAddAdapterClosure2)
    /**
     * Built on first use and reused afterwards, so the title is set only once and each open only
     * refreshes the message.
     */
    private val editNameDialog: EditDialog by lazy {
        EditDialog(
            this, R.style.common_edit_dialog, 2,
            20
        ).apply { setTitle(getString(R.string.home_mc_name_title_str)) }
    }

    override val viewModel: GroupViewModel by viewModels()

    /**
     * Only reports an error for a missing devId; the actual data request happens in onResume.
     */
    override fun initData() {
        if (devId.isNullOrBlank()) {
            viewModel.liveCallData.postValue(
                CallData(
                    CallData.Status.ERROR,
                    getString(R.string.home_data_error)
                )
            )
        }
    }

    override fun onResume() {
        // Requesting here instead of once at start refreshes the data after returning from the
        // chooser screen that btnAdd opens.
        devId?.takeIf { it.isNotBlank() }?.let { viewModel.initMCData(it) }
        super.onResume()
    }

    /**
     * Every row gets exactly one right-side delete item; the left menu stays empty.
     */
    private val swipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.common_dp_70)
        val deleteItem = SwipeMenuItem(this@MultiControlMainActivity)
            .setBackground(R.drawable.home_menu_selector_red)
            .setText("删除")
            .setTextSize(16)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Items in the right menu report direction -1, which mMenuItemClickListener checks.
        swipeRightMenu.addMenuItem(deleteItem)
    }

    override fun HomeActivityMultiControlCreateBinding.initView() {
        WidgetUtils.initRecyclerView(
            recyclerViewAdd,        //要将添加的recycle设置到这里
            ResUtils.getDimensionPixelSize(R.dimen.common_dp_5),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerViewAdd.apply {
            setSwipeMenuCreator(swipeMenuCreator)
            setOnItemMenuClickListener(mMenuItemClickListener)
        }
        // The swipe creator and menu listener are set before the adapter, the order
        // SwipeRecyclerView requires.
        binding.recyclerViewAdd.adapter = mAddAdapter
        blHorizontal.apply {
            setOnIndicatorIndexChangedListener { position: Int ->
                mAdapterHorizontal?.getItem(position)?.let { curSwData ->
                    XLog.d(
                        "mclog",
                        "${this@initView.javaClass.simpleName} position:${position} curSwData:${curSwData}"
                    )
                    // The banner index is zero-based, so index 2 is shown as position 3 through
                    // the string resource.
                    binding.tvTopFuncPos.text =
                        position.inc().formatInt(R.string.home_sw_pos_str)
                    // Setting this value triggers the observer in initObserve that refreshes the
                    // function name, scene name and status toggle.
                    viewModel.liveCurMultiControlSwData.value = curSwData
                    updateAddDeviceData(curSwData)
                }
            }
        }
        initListeners()

    }

    /**
     * The Function builds the list off the main thread and the Consumer applies it to the views.
     */
    private fun updateAddDeviceData(curSwitchRes: MultiControlSwitchRes) {
        RxJavaUtils.executeAsyncTask(curSwitchRes,
            Function<MultiControlSwitchRes, MutableList<Pair<SceneSwitchRes, DeviceSimpleRes>>> { data ->
                val mutableList = mutableListOf<Pair<SceneSwitchRes, DeviceSimpleRes>>()
                // toMutableList copies, so the reordering below never changes the list held by
                // data.
                val switchList = data.switchList.orEmpty().toMutableList()
                // Returns empty only when there is neither a sceneId nor any switch; with a
                // sceneId but no switches, the current switch is still added below.
                if (data.sceneId.isNullOrBlank()) {
                    if (switchList.isEmpty()) {
                        return@Function mutableList
                    }
                }
                // A match needs both switchId and funcCode to agree; a found entry is moved to
                // index 0 so the current switch is always listed first.
                switchList.find { sceneSwRes ->
                    (sceneSwRes.switchId == curSwitchRes.switchId) &&
                            (sceneSwRes.funcCode == curSwitchRes.funcCode)
                }?.let { sceneSW ->
                    val idx = switchList.indexOf(sceneSW)
                    if (idx != 0) {
                        switchList.remove(sceneSW)
                        switchList.add(0, sceneSW)
                    }
                } ?: run {
                    // With no matching entry, one is built from the current switch and devId and
                    // put first, so the current switch appears even before any association exists.
                    SceneSwitchRes(
                        devId,
                        curSwitchRes.funcCode,
                        curSwitchRes.funcName,
                        curSwitchRes.switchId,
                    ).let { sceneSW ->
                        switchList.add(0, sceneSW)
                    }
                }
                // Each switch is paired with the device of the same id in the first room's device
                // list; switches whose device is not found are left out of the result.
                for (item in switchList) {
                    HomeApplication.roomDevList.first().deviceList.find { inner ->
                        inner.deviceId == item.deviceId
                    }?.let { inner ->
                        mutableList.add(Pair(item, inner))
                    }
                }
                return@Function mutableList
            }, Consumer<MutableList<Pair<SceneSwitchRes, DeviceSimpleRes>>> { list ->
                binding.btnAdd.setVisible(list.size < 4)
                mAddAdapter.setNewInstance(list)
            }
        )
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this, MultiControlMainActivityInitObserveInlinedObserveLiveDataClosure<Any>())
        viewModel.liveDeviceData.observe(this, Observer { data ->
            data?.apply {
                binding.actionBar.setTitleContent(this.deviceName.orEmpty())
            }
        })
        viewModel.liveCurMultiControlSwData.observe(this, Observer { data ->
            data?.apply {
                binding.tvCurFuncName.text = this.funcName
                // Falls back to the default name when the switch has no sceneName.
                binding.tvMcName.text = this.sceneName ?: getString(
                    R.string.home_multi_control_name_str
                )
                // The toggle can only be used with a sceneId; it shows as on when isDisabled is
                // anything but 1, so isDisabled 0 with a sceneId is on and isDisabled 1 is off.
                val hasSceneId = this.sceneId.isNullOrBlank().not()
                binding.sbMcStatus.isEnabled = hasSceneId
                // Setting the state without an event keeps the change listener in initListeners
                // from sending a request for this refresh.
                binding.sbMcStatus.setCheckedImmediatelyNoEvent(this.isDisabled != 1 && hasSceneId)
            }
        })
        viewModel.liveMultiControlSwData.observe(this, Observer { data ->
            data?.apply {
                // An empty list is ignored, so the previous adapter and counts stay shown.
                if (this.isNotEmpty()) {
                    // A new adapter is created on each non-empty emission, replacing the one the
                    // index listener reads.
                    mAdapterHorizontal =
                        RecyclerViewBannerMultiControlAdapter(this).apply {
                            setOnBannerItemClickListener(
                                MultiControlMainActivityInitObserveClosure4x1(this@MultiControlMainActivity)
                            )
                        }
                    binding.blHorizontal.apply {
                        setAdapter(mAdapterHorizontal)
                    }
                    binding.tvTopFuncNums.text =
                        this.size.formatInt(R.string.home_total_num_str)
                    binding.blHorizontal.apply {
                        // Passes the banner's current index back in, so after the adapter swap it
                        // stays on the index it already held.
                        this.setCurrentPos(this.getmCurrentIndex())
                    }
                }
            }
        })
    }

    /**
     * Only the delete item of the right menu sends a request; the menu is closed first for every
     * click.
     */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, position -> // 任意操作Item后，关闭菜单。
            menuBridge.closeMenu()
            val direction = menuBridge.direction
            val menuPosition = menuBridge.position

            if (direction == -1) {
                // Each adapter item is a Pair whose first element is the SceneSwitchRes; the
                // delete is keyed by its switchId.
                val switchId = ((mAddAdapter.getItem(position) as Pair<*, *>).first as SceneSwitchRes).switchId
                // Entries without a switchId send no delete request.
                if (!switchId.isNullOrBlank()) {
                    viewModel.deleteMultiControl(
                        switchId,
                        MultiControlMainActivityMMenuItemClickListenerClosure1x1(this@MultiControlMainActivity)
                    )
                }
            }
        }

    private fun HomeActivityMultiControlCreateBinding.initListeners() {
        this.actionBar.setLeftContent(
        ) {
            finish()
        }
        // Does nothing until liveDeviceData has a value, since the chooser needs the device item.
        this.btnAdd.onClick {
            viewModel.liveDeviceData.value?.let {
                val curMultiControl = viewModel.liveCurMultiControlSwData.value
                // Without a sceneId the chooser gets the function code for a new association; with
                // one, it gets the sceneId to extend that association.
                if (curMultiControl?.sceneId.isNullOrBlank()) {
                    /*一键关联*/
                    ARouterUtil.navigation(
                        this@MultiControlMainActivity,
                        "/home/activity/MultiControlSwChooseActivity",
                        "key_device_item", it,
                        "key_func_code", curMultiControl?.funcCode
                    )
                } else {
                    /*用当前sceneId-关联*/
                    ARouterUtil.navigation(
                        this@MultiControlMainActivity,
                        "/home/activity/MultiControlSwChooseActivity",
                        "key_device_item", it,
                        "key_scene_id", curMultiControl?.sceneId
                    )
                }
            }

        }

        // The toggle disables itself on each change, so a second change cannot start right away;
        // the observer sets isEnabled again on the next current-switch emission.
        this.sbMcStatus.setOnCheckedChangeListener { button, checked ->
            this.sbMcStatus.setEnabled(false)
            val curMultiControl = viewModel.liveCurMultiControlSwData.value
            // Without a sceneId no request is sent and a tip popup asks for an association first.
            if (curMultiControl?.sceneId.isNullOrBlank()) {
                val context: Context = this@MultiControlMainActivity
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(200)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        TipBottomPopup(context)
                            .setStringData("请添加关联", "", "确认", null)
                            .setOnOkClickListener(View.OnClickListener { })
                    ).show()
            } else {
                // The non-null assertions hold because this branch runs only when sceneId is
                // non-blank.
                viewModel.openOrCloseScenePush(
                    curMultiControl!!.sceneId!!,
                    checked,
                    MultiControlMainActivityInitListenersClosure3x1(
                        this@MultiControlMainActivity,
                        this
                    )
                )
            }
        }
        this.ivEdit.onClick {
            val curMultiControl = viewModel.liveCurMultiControlSwData.value
            // Renaming needs a sceneId, so without one the same tip popup is shown instead of the
            // dialog.
            if (curMultiControl?.sceneId.isNullOrBlank()) {
                val context: Context = this@MultiControlMainActivity
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(200)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        TipBottomPopup(context)
                            .setStringData("请添加关联", "", "确认", null)
                            .setOnOkClickListener(
                                MultiControlMainActivityInitListenersInvokeInlinedCreateTipBottomPopDefaultClosure4x1()
                            )
                    ).show()
            } else {
                editNameDialog.apply {
                    // The dialog is prefilled with the name currently shown in tvMcName.
                    this.setMessage(
                        this@initListeners.tvMcName.text.toString()
                    )
                }.apply {
                    this.setOnDialogActionListener { dialog, nickname ->
                        XLog.d(
                            "mclog",
                            "${this@initListeners.javaClass.simpleName} updateMultiControl nickname:$nickname"
                        )
                        // The update uses the sceneId captured when the edit icon was clicked, not
                        // one read when the dialog is confirmed.
                        viewModel.updateMultiControl(
                            curMultiControl!!.sceneId!!,
                            nickname,
                            MultiControlMainActivityInitListenersClosure4x1x2(this@MultiControlMainActivity)
                        )
                        // The dialog closes right after the request is issued, without waiting for
                        // its result.
                        dialog.dismiss()
                    }
                }.show()
            }
        }

    }
}
