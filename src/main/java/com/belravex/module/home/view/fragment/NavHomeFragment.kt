/*
 * Drives the home tab: a title bar that fades in as the page scrolls, a horizontal strip of
 * scenes, and a pager of per-house device lists with matching tabs, all for the family held in
 * curFamilyUuid. initView builds the adapters and listeners, and initObserve binds the ViewModel's
 * LiveData to those views. A pull-to-refresh is the usual reload path, so family switches, invites
 * and initData all call autoRefresh. EventBus subscribers take server, DP, family and share
 * events; they update the ViewModel, or open alert and SOS popups that are tracked in popViewMap
 * by device id. mHandler carries delayed messages for the scene loading timeout, the camera login
 * and the token refresh.
 */
package com.belravex.module.home.view.fragment

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.invisible
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.ActivityStackManager
import com.belravex.cosco.base.utils.DateUtils
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.MmkvUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.MqttStatusRes
import com.belravex.cosco.common.event.EventDeviceListOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventFamilyInvite
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.event.EventMessageUnreadCount
import com.belravex.cosco.common.event.EventMqttSubscribe
import com.belravex.cosco.common.event.EventRelogin
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.event.EventShareClick
import com.belravex.cosco.common.event.ShareType
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.inter_face.CameraSubsribeCallback
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeFamilyRecyclerViewAdapter
import com.belravex.module.home.adapter.HomeSceneRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeFragmentInfoBinding
import com.belravex.module.home.entrust.loadingDialog
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.popup.AlertPopView
import com.belravex.module.home.popup.FamAttachPopup
import com.belravex.module.home.popup.FamilyInvitePopView
import com.belravex.module.home.popup.RoomAttachPopup
import com.belravex.module.home.popup.SosPopView
import com.belravex.module.home.popup.TipUpdateBottomPopup
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HomeDpValueCache
import com.belravex.module.home.util.Util
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.adminJudgeDialogShow
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.createTabItemView
import com.belravex.module.home.util.goDeviceActivity
import com.belravex.module.home.util.goToNearDevice
import com.belravex.module.home.util.goToScanDevice
import com.belravex.module.home.util.isValidCOMAPhoneNumber
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.throttle
import com.belravex.module.home.util.throttleAdmin
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.activity.AddDevWifiActivity
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.widget.adlibrary.AdManager
import com.belravex.module.home.widget.nestedtouch.StickyNestedLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.xuexiang.xui.XUI
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener
import com.xuexiang.xui.widget.textview.badge.Badge
import com.xuexiang.xui.widget.textview.badge.BadgeView
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class NavHomeFragment : Hilt_NavHomeFragment(),
    LoadingCancelListener {

    /**
     * Message codes sent through mHandler and dispatched in handlerEvent; each has its own value
     * so removeMessages can clear one kind without touching the others.
     */
    companion object {
        private const val MSG_LOADING_DISMISS = 0x00010001
        private const val MSG_RELOGIN_INTENT = 0x00010002
        private const val MSG_REFRESH_TOKEN = 0x00010003
    }

    override val viewModel: NavHomeViewModel by viewModels()

    /**
     * Dispatches the MSG_ codes that this class queues on mHandler; unknown codes fall through the
     * when and are ignored.
     */
    override fun handlerEvent(what: Int, obj: Any?) {
        when (what) {
            // Arrives one second after a scene tap unless onCancelLoading has removed it first; it
            // reports the action as done and closes the loading dialog.
            MSG_LOADING_DISMISS -> {
                toast(getString(R.string.home_excute_has))
                mLoadingDialog?.dismiss()
            }

            MSG_RELOGIN_INTENT -> {
                // obj is the familyNo passed in the liveFamily observer; toString turns a null obj
                // into the text "null" instead of throwing.
                handleLoginRec(obj.toString())
            }

            MSG_REFRESH_TOKEN -> {
                // Queued one second after a camera login fails with errorCode 1; nothing happens
                // if no provider is present at that time.
                viewModel.mBaseRepository.comaIpcProvider?.apply {
                    refreshToken()
                }
            }
        }
    }

    /**
     * Logs the camera provider into the system for the given family number one second from now,
     * then reports the result as EventMqttSubscribe. The success or failure flag of that event
     * feeds changeFamilyOnlineColor through handleLoginOut. No login is scheduled when the
     * provider is null.
     */
    private fun handleLoginRec(familyUniqueId: String) {
        if (viewModel.mBaseRepository.comaIpcProvider != null) {
            // Drops any MSG_RELOGIN_INTENT messages still waiting in the queue before the delayed
            // login is posted.
            mHandler.removeMessages(MSG_RELOGIN_INTENT)
            mHandler.postDelayed({
                viewModel.mBaseRepository.comaIpcProvider!!.apply {
                    loginSystem(familyUniqueId, object : CameraSubsribeCallback{
                        override fun success(topic: String?) {
                            XLog.d("xuh", "login success:$topic")
                            sendEvent(EventMqttSubscribe(true, topic))
                        }

                        override fun failed(topic: String?, tid: String?, errorCode: Int) {
                            XLog.d("xuh", "login failed:${topic}, tid:$tid errorCode:$errorCode")
                            toast("CameraLogin failed: $errorCode")
                            // Only errorCode 1 schedules a token refresh. The login itself is not
                            // retried here, and every failure still falls through to the failure
                            // event below.
                            if (errorCode == 1) {
                                mHandler.sendMessageDelayed(
                                    mHandler.obtainMessage(MSG_REFRESH_TOKEN),
                                    1000
                                )
                            }
                            sendEvent(EventMqttSubscribe(false, topic))
                        }
                    })
                }
            }, 1000)
        }
    }

    /**
     * The three lateinit adapters and the badge are assigned in initRecycler, initTabViewPager and
     * initTitleBar. Listeners and observers read them, so those init calls must run first.
     */
    lateinit var sceneListAdapter: HomeSceneRecyclerViewAdapter
    private lateinit var mPageAdapter: HomeFamilyRecyclerViewAdapter
    private lateinit var badgeView: Badge
    /**
     * Open alert and SOS popups, keyed by device id, so each device has at most one popup. The
     * entry count sets the vertical offset of the next popup, and sosCancelReport or a button
     * callback removes an entry.
     */
    private val popViewMap: MutableMap<String, BasePopupView> by lazy { mutableMapOf() }

    /**
     * Vertical distance added for each popup already open, used by getOffSetY.
     */
    private val offsetYStep = 100

    @Volatile
    private var curFamilyUuid = SpHelper.getFamilyUUID()

    /**
     * Passing this as the cancel listener routes a user cancel to onCancelLoading.
     */
    internal val mLoadingDialog: LoadingDialog? by loadingDialog(
        R.string.home_scene_text,
        true,
        this
    )

    /**
     * Order matters: initTabViewPager must create mPageAdapter before initListener attaches its
     * callbacks, and initTitleBar must create badgeView before the unread-count observer uses it.
     */
    override fun HomeFragmentInfoBinding.initView() {
        initTitleBar(this)
        initRecycler(this)
        initTabViewPager(this)
        initListener(this)
        viewModel.mBaseRepository.comaIpcProvider?.initCatEyeMessageListener(requireContext())
        viewModel.launchMain {
            // The result is compared with true so that a null result counts as false; when it is
            // true, the message center opens after a two-second pause.
            if (SpHelper.isJPushIn() == true) {
                delay(2000)
                ARouterUtil.navigation(context, "/message/activity/MessageCenterActivity")
            }
        }
    }

    private fun initTitleBar(binding: HomeFragmentInfoBinding) {
        binding.titlebar.setTypeface(XUI.getDefaultTypeface(getBaseRes().getFontString()))
        binding.titlebar.setLeftImageDrawable(null)
        binding.titlebar.addAction(actionMsg)
        binding.titlebar.addAction(actionAdd)
        // The badge is bound to the view behind the message action, so setBadgeNumber in the
        // unread-count observer shows on that icon.
        badgeView = BadgeView(context).bindTarget(binding.titlebar.getViewByAction(actionMsg))
            .setBadgePadding(2f, true).setGravityOffset(0f, 6f, true)

        binding.titlebar.initTitleBarCenterText()
        // Starts in the unscrolled state: transparent bar, hidden center title, visible family
        // label.
        changeTitleBarRatio(0f)
    }

    /**
     * The end-side compound drawable puts the dropdown arrow after the title text, with a 10 dp
     * gap.
     */
    private fun TitleBar.initTitleBarCenterText() {
        setCenterTextBold(true)
        centerText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.mipmap.arrow_down_full, 0
        )
        centerText.compoundDrawablePadding = dp2px(10f)
    }

    /**
     * Maps scroll progress in the range 0 to 1 onto the title bar. The background is interpolated
     * from 0 (transparent) to -1 (opaque white). The center title is hidden at exactly 0 and
     * otherwise fades in with alpha equal to the ratio. The family label shows with alpha 1 -
     * ratio below 0.2 and is hidden from 0.2 on. Example: 0.1 gives a title at alpha 0.1 and a
     * label at 0.9, while 0.5 hides the label.
     */
    fun changeTitleBarRatio(moveRatio: Float) {
        val evaluateColor = ArgbEvaluator().evaluate(moveRatio, 0, -1) as Int
        binding.titlebar.setBackgroundColor(evaluateColor)
        if (moveRatio == 0f) {
            binding.titlebar.centerText.invisible()
        } else {
            binding.titlebar.centerText.visible()
            binding.titlebar.centerText.alpha = moveRatio
        }

        if (moveRatio < 0.2f) {
            binding.homeLvFamily.visible()
            binding.homeLvFamily.alpha = 1 - moveRatio
        } else {
            binding.homeLvFamily.invisible()
        }
    }

    /**
     * stickyContentView is the ViewPager2 fed by mPageAdapter, one page per house entry.
     * TabLayoutMediator keeps one tab per page, and each tab is titled with the item's name.
     */
    private fun initTabViewPager(binding: HomeFragmentInfoBinding) {
        mPageAdapter = HomeFamilyRecyclerViewAdapter()
        // A ViewPager2 holds its pages in an inner RecyclerView at child 0; turning off its
        // overscroll removes the edge glow when paging past the ends.
        binding.stickyContentView.adapter = mPageAdapter
        (binding.stickyContentView.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        // Scrollable mode lets any number of house tabs fit by scrolling instead of shrinking.
        binding.tabSegment.tabMode = TabLayout.MODE_SCROLLABLE
        TabLayoutMediator(binding.tabSegment, binding.stickyContentView) { tab, position ->
            tab.customView = requireContext().createTabItemView(
                mPageAdapter.getItem(position).name.toString()
            )
        }.attach()
        binding.tabSegment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initRecycler(binding: HomeFragmentInfoBinding) {
        binding.homeRvSecne.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        sceneListAdapter = HomeSceneRecyclerViewAdapter()
        binding.homeRvSecne.adapter = sceneListAdapter
        // Taps are throttled, and only a scene with a non-null sceneId reacts. It shows the
        // loading dialog and queues MSG_LOADING_DISMISS for one second later.
        sceneListAdapter.setOnItemClickListener { _, view, position ->
            view.throttle {
                sceneListAdapter.getItem(position).sceneId?.let {
                    mLoadingDialog?.show()
                    mHandler.sendEmptyMessageDelayed(MSG_LOADING_DISMISS, 1000)
                }
            }
        }
    }

    /**
     * Created lazily so the title bar action reads it only after the fragment exists; it opens the
     * add-device menu in clickAdd.
     */
    private val actionAdd by lazy {
        object : TitleBar.ImageAction(R.mipmap.home_icon_add) {
            override fun performAction(view: View) {
                clickAdd(view)
            }
        }
    }

    /**
     * Opens the message center by route; the unread badge sits on this action's view.
     */
    private val actionMsg by lazy {
        object : TitleBar.ImageAction(R.mipmap.home_icon_notice) {
            override fun performAction(view: View) {
                ARouterUtil.navigation(context, "/message/activity/MessageCenterActivity")
            }
        }
    }

    /**
     * Wires the title bar, pull refresh, room menu and page-adapter callbacks, then waits for the
     * first layout to set up the scroll behavior.
     */
    private fun initListener(binding: HomeFragmentInfoBinding) {
        binding.titlebar.setOnTitleClickListener { v ->
            v.throttle {
                clickFamilyChoose(v)
            }
        }

        // A refresh reloads the unread count, the home device list and the family data for
        // curFamilyUuid. Only the initData callback ends the spinner, so the spinner tracks the
        // family load alone.
        binding.homePullLayout.setOnRefreshListener { refresh ->
            viewModel.getMessageUnreadCount()
            viewModel.mBaseRepository.comaIpcProvider?.apply {
                getHomeDeviceList()
            }
            viewModel.initData(curFamilyUuid) {
                refresh.finishRefresh()
            }
        }
        binding.homeTvFamily.onClick {
            clickFamilyChoose(it)
        }
        // Does nothing until the liveRoomList observer has built roomChoosePop and a room list
        // exists. Each show rebuilds the list with the extra management entry and the current page
        // marked.
        binding.ivMore.onClick {
            roomChoosePop?.let {
                viewModel.liveRoomList.value?.let { roomList ->
                    it.refreshData(addRoomManagerItem(roomList)).show()
                }
            }
        }

        // Called from an empty page; it opens the add-device bottom sheet with the gateway and
        // online lists, aimed at that page's houseId.
        mPageAdapter.setOnItemEmptyAddListener(object : HomeFamilyRecyclerViewAdapter.OnItemEmptyAddListener {
            override fun onAdd(familyUuid: String, houseId: String?) {
                XLog.d(javaClass.simpleName, "onAdd: $familyUuid houseId: $houseId")
                XPopupUtil.showTipBottomPop(
                    requireActivity(),
                    viewModel.liveGateDeviceList.value,
                    HomeApplication.onlineList,
                    roomId = houseId
                )
            }
        })

        // Only admins reach the device edit screen; others get the admin notice. Returning true
        // marks the long press as handled.
        mPageAdapter.setOnPageItemLongClickListener { adapter, view, position ->
            if (HomeApplication.isAdmin) {
                ARouterUtil.navigation(
                    view.context,
                    "/home/activity/DeviceEditActivity",
                    "key_family_id",
                    SpHelper.getFamilyUUID(),
                    "key_device_id",
                    (adapter.getItem(position) as DeviceSimpleRes).deviceId
                )
            } else {
                view.adminJudgeDialogShow {}
            }
            true
        }

        // Turns one switch flip into a batch command: every cached DP of the device whose value
        // differs from isChecked is set to isChecked. Example: a cache of {"1": true, "2": false}
        // with isChecked true sends {"2": true}. If the cache is null or empty, nothing is sent.
        mPageAdapter.setOnSwChangedListener { item, isChecked ->
            XLog.d(
                "xuh",
                "${binding.javaClass.simpleName} setOnSwChangedListener item:$item, isChecked:$isChecked"
            )
            val allValueMap = HomeDpValueCache.instance.getAllDpAndValue(item.deviceId!!)
            if (!allValueMap.isNullOrEmpty()) {
                val controlMap: HashMap<String, Any> = HashMap()
                for ((k, v) in allValueMap) {
                    if (v != isChecked) {
                        controlMap[k] = isChecked
                    }
                }
                viewModel.controlSubDevWithData(item.deviceId!!, controlMap)
            }
        }
        // A group device with no member ids gets a tip sheet, whose confirm action still opens the
        // device page; the return skips the direct open below. Every other device opens its page
        // at once.
        mPageAdapter.setOnDeviceClickListener(object : HomeFamilyRecyclerViewAdapter.OnDeviceClickListener {
            override fun onDeviceClick(item: DeviceSimpleRes, position: Int) {
                XLog.d("xuh", "${javaClass.simpleName} position:$position deviceName:${item.deviceName} template:${item.template}")
                if (item.isGroupType()) {
                    if (item.groupDeviceIds.isNullOrEmpty()) {
                        with(XPopupUtil) { requireContext().createGroupEmptyTipBottom(
                            false,
                            IResultLisnter {
                                requireContext().goDeviceActivity(
                                    item,
                                    viewModel.liveFamily.value?.familyUuid
                                )
                            },
                            NavHomeFragmentInitListenerOnDeviceClickClosure8x3(this@NavHomeFragment, item)
                        ) }.show()
                        return
                    }
                }
                requireContext().goDeviceActivity(
                    item,
                    viewModel.liveFamily.value?.familyUuid
                )
            }
        })

        // Measuring the title bar has to wait for layout, so the sticky setup is deferred to
        // layoutListener.
        binding.titlebar.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        XLog.d("oriengeChange", "home onConfigurationChanged")
    }

    /**
     * Opens the family picker under the tapped view, and only when HomeApplication.familyList has
     * entries. Picking a family stores its uuid and starts a refresh, which loads it through the
     * refresh listener. An item with a null familyUuid opens family management instead.
     */
    fun clickFamilyChoose(v: View) {
        XLog.d(
            this.javaClass.simpleName,
            "Family list size: ${HomeApplication.familyList.size} "
        )
        if (HomeApplication.familyList.isNotEmpty()) {
            val mPopup =
                (XPopup.Builder(v.context).isDestroyOnDismiss(true)
                    .atView(v)
                    .hasShadowBg(false)
                    .asCustom(
                        FamAttachPopup(v.context, HomeApplication.familyList)
                            .setChooseAdapterListner(object :
                                ISelectLisnter<FamilyInfoRes> {
                                override fun onSelect(index: Int, item: FamilyInfoRes) {
                                    Log.d("XPopupUtil", "onSelect $item")
                                    if (item.familyUuid != null) {
                                        curFamilyUuid = item.familyUuid
                                        viewModel.launchMain { binding.homePullLayout.autoRefresh() }
                                    } else {
                                        // family manage
                                        ARouterUtil.navigation(
                                            context,
                                            "/family/main/FamilyActivity"
                                        )
                                    }
                                }
                            }).setContainerWidth(200f)))
            mPopup.show()
        }
    }

    /**
     * Menu position 0 starts nearby discovery, 1 starts a scan, and 2 runs ClickAddNavigate behind
     * the admin throttle; other positions do nothing.
     */
    fun clickAdd(v: View) {
        XPopupUtil.createDeviceAddXPopup(v.context, v, 70f) { position, text ->
            XLog.d(this.javaClass.simpleName, "onSelect position: $position, text: $text")
            when (position) {
                0 -> {
                    v.goToNearDevice(requireActivity())
                }

                1 -> {
                    v.goToScanDevice(requireActivity(), viewModel)
                }

                2 -> {
                    v.throttleAdmin(block = ClickAddNavigate)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns a copy of the rooms with a room-management entry, id "-1", appended last. Each
     * entry's isChoose is set to whether its index equals the current pager page. Example: two
     * rooms with page 1 showing gives [false, true, false]. isChoose is written on the same
     * RoomRes objects as the input list.
     */
    private fun addRoomManagerItem(roomList: List<RoomRes>): MutableList<RoomRes> {
        val tmpList = roomList.toMutableList()
        tmpList.add(
            RoomRes(0, null, "房间管理", 0, "-1")
        )
        tmpList.forEachIndexed { index, roomRes ->
            roomRes.isChoose = index == binding.stickyContentView.currentItem
        }
        return tmpList
    }

    /**
     * Builds the room menu anchored at ivMore and shifted 70 dp horizontally; its container width
     * is 70 * 2 + 3.
     */
    private fun createRoomPop(roomList: List<RoomRes>) = XPopup.Builder(requireContext())
        .isCenterHorizontal(true)
        .atView(binding.ivMore)
        .offsetX(XPopupUtils.dp2px(requireContext(), 70f))
        .hasShadowBg(false)
        .asCustom(
            RoomAttachPopup(requireContext(), addRoomManagerItem(roomList))
                .setRoomChooseAdapterListner(
                    object : ISelectLisnter<RoomRes> {
                        override fun onSelect(index: Int, item: RoomRes) {
                            // The selected index is used directly as the pager page.
                            binding.stickyContentView.currentItem = index
                        }
                    }
                )
                .setContainerWidth(70f * 2 + 3)
        ) as RoomAttachPopup

    /**
     * Observers are tied to the fragment's own lifecycle. Each one ignores null values.
     */
    override fun initObserve() {
        viewModel.livecallData.observe(
            this,
            Observer {
                // A call result message is shown as a toast and ends any running pull refresh.
                it?.let {
                    it.toast()
                    binding.homePullLayout.finishRefresh()
                }
            })
        viewModel.liveUnreadCount.observe(this, Observer {
            it?.let { badgeView.setBadgeNumber(it) }
        })

        viewModel.liveUpdateInfoList.observe(this, Observer {
            it?.let { updateList ->
                if (updateList.isNotEmpty()) {
                    // Only one update sheet is built. When popupInfo is null a new sheet is
                    // created and shown; otherwise the existing one gets the new list and is shown
                    // again.
                    if (bottomPopup?.popupInfo == null) {
                        bottomPopup = context?.let { ctx ->
                            with(XPopupUtil) { ctx.createHomeGwOtaTipBottom(updateList.toMutableList(), false, View.OnClickListener {
                                bottomPopup?.dismiss()
                            }) }.apply { show() }
                        }
                    } else {
                        bottomPopup?.refreshData(updateList)?.show()
                    }
                }
            }
        })

        // For a new family value it loads ads, queues a camera relogin when familyNo passes the
        // phone-number check, and resets the title and weather.
        viewModel.liveFamily.observe(this, Observer {
            it?.let {
                viewModel.getAds(it.familyUuid!!)
                if (it.familyNo.isValidCOMAPhoneNumber()) {
                    val message = this.mHandler.obtainMessage(MSG_RELOGIN_INTENT, it.familyNo!!)
                    mHandler.sendMessage(message)
                }
                // The label's tag remembers the last family uuid, so the pager jumps back to page
                // 0 only when the family really changes, not on every reload.
                if (binding.homeTvFamily.tag != it.familyUuid) {
                    binding.stickyContentView.setCurrentItem(0, false)
                    binding.homeTvFamily.tag = it.familyUuid
                }
                curFamilyUuid = it.familyUuid
                binding.titlebar.setTitle(it.familyName.toString())
                binding.homeTvFamily.setText(it.familyName.toString())

                // Weather needs an area code; without one the weather line is hidden.
                if (!it.areaCode.isNullOrBlank()) {
                    viewModel.getWeather(it.areaCode!!)
                } else {
                    binding.homeTvWeather.gone()
                }
            }
        })
        // After new house data arrives, the tab for the current page is selected again so the tab
        // strip and the pager stay in step.
        viewModel.liveFamilyHouseList.observe(this, Observer {
            it?.apply {
                this@NavHomeFragment.mPageAdapter.refreshData(it.toMutableList())
                binding.tabSegment.selectTab(binding.tabSegment.getTabAt(binding.stickyContentView.currentItem))
            }
        })

        viewModel.liveRoomList.observe(this, Observer {
            it?.let {
                // The room menu is built on the first room list; later lists are passed to
                // refreshData.
                if (roomChoosePop?.popupInfo == null) {
                    roomChoosePop = createRoomPop(it)
                } else {
                    roomChoosePop!!.refreshData(it)
                }
            }
        })

        viewModel.liveSceneList.observe(this, Observer {
            it?.let { sceneList ->
                sceneListAdapter.setNewInstance(sceneList.toMutableList())
                // The first scene's id and name are saved to MMKV; an empty list leaves the stored
                // values unchanged.
                sceneList.firstOrNull()?.sceneId?.let { sceneId ->
                    MmkvUtils.putString("key_scene_id", sceneId)
                }
                sceneList.firstOrNull()?.sceneName?.let { sceneName ->
                    MmkvUtils.putString("key_scene_name", sceneName)
                }
            }
        })

        viewModel.weatherResData.observe(this, Observer {
            it?.let {
                XLog.d("xuh", "${this@NavHomeFragment.javaClass.simpleName} WeatherRes:$it")
                // Weather text appears only when the response has a now block, formatted from
                // temperature, rh and aQIInfo.
                if (it.now != null) {
                    binding.homeTvWeather.visible()
                    binding.homeTvWeather.text =
                        String.format(
                            getString(R.string.home_weather_txt),
                            it.now.temp,
                            it.now.rh,
                            it.now.aQIInfo
                        )
                } else {
                    binding.homeTvWeather.gone()
                }
            }
        })
        // Each ad shows as a dialog on whatever activity is on top, with empty click handlers,
        // outside-touch dismiss and a 10-second auto close.
        viewModel.liveAdsData.observe(this, Observer {
            it?.let { adInfo ->
                ActivityStackManager.currentActivity?.apply {
                    AdManager(this, mutableListOf(adInfo))
                        .setOnImageClickListener(AdManager.OnImageClickListener { _, _ -> })
                        .setOnCloseClickListener(View.OnClickListener { })
                        .setDismissOnTouchOutside(true)
                        .setAutoCloseTime(10)
                        .setBounciness(20.0)
                        .setSpeed(4.0)
                        .showAdDialog(-11)
                }
            }
        })
    }

    /**
     * Runs on a background thread, so LiveData updates below use postValue and UI work is sent
     * through launchMain. The branch depends on p.type; unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventMqtt(p: EventSerRespMsg<*>) {
        if (p.type == "statusChange") {
            p.data?.let {
                viewModel.refreshMqttStatus(it as MqttStatusRes)
            }
        } else if (p.type == "familyChange") {
            // Reloads the current family's houses, finds devices that left the entry whose uuid is
            // null, announces their removal, then publishes the new list.
            viewModel.onRefreshHouseData(SpHelper.getFamilyUUID()) { list ->
                // deleted check
                val oldDeviceList = (viewModel.liveFamilyHouseList.value ?: emptyList())
                    .toMutableList().firstOrNull { it.uuid == null }?.deviceList
                val newDeviceList = list.firstOrNull { it.uuid == null }?.deviceList
                // Keeps only old devices whose id is missing from the new list. Example: old [A,
                // B, C] and new [A, C] leave [B]. A null new list keeps all old devices, so all of
                // them are reported as removed. retainAll works on the device list inside the
                // current LiveData value, so that list is pruned in place.
                oldDeviceList?.retainAll { old ->
                    newDeviceList?.none { it.deviceId == old.deviceId } ?: true
                }
                if (!oldDeviceList.isNullOrEmpty()) {
                    XLog.d(
                        "handleEventMqtt",
                        "${this@NavHomeFragment.javaClass.simpleName} removeDevs:${oldDeviceList.toJsonStr()}"
                    )
                    val removeIds = oldDeviceList.map { it.deviceId!! }
                    sendEvent(
                        EventRemoveDevsOP(removeIds)
                    )
                }
                // The new house list and the new device list are both published, whether or not
                // anything was removed.
                viewModel.liveFamilyHouseList.postValue(list)
                sendEvent(EventDeviceListOP((newDeviceList ?: emptyList()).toMutableList()))
            }
        } else if (p.type == "newdevReport") {
            // Each new device map must contain a String deviceId, or the cast or the !! throws.
            // The ids are reported through refreshMqttStatus with status 1, as written.
            val devList = p.data?.cast<List<Map<String, Any>>>()
            if (!devList.isNullOrEmpty()) {
                val ids = devList.map {
                    it["deviceId"]!! as String
                }
                viewModel.refreshMqttStatus(
                    MqttStatusRes(1, ids)
                )
            }
        } else if (p.type == "alarmReport") {
            // Alerts refresh the unread count and build their popup on an IO coroutine; the popup
            // itself is shown later through launchMain.
            viewModel.getMessageUnreadCount()
            viewModel.launchIO {
                alarmAlert(p)
            }
        } else if (p.type == "sosReport") {
            viewModel.getMessageUnreadCount()
            viewModel.launchIO {
                sosAlert(p)
            }
        } else if (p.type == "sosCancelReport") {
            (popViewMap[p.deviceId] as? BasePopupView?)?.dialog?.dismiss()
            // Dismissing and removing the device's entry lets a later sosReport for that device
            // open a new popup.
            popViewMap.remove(p.deviceId)
        }
    }

    /**
     * Applies a DP report only for devices that already have cached DPs. The cache callback gives
     * the resulting switch state sw, which is copied onto every matching device in every house.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.data != null) {
            if (HomeDpValueCache.instance.isNotCacheEmpty(p.deviceId!!)) {
                HomeDpValueCache.instance.updateTBCache(p.deviceId!!, p.data!!.cast()) { sw ->
                    var isUpdate = false
                    val oldList = viewModel.liveFamilyHouseList.value ?: listOf()
                    val newList = oldList.toMutableList()
                    newList.forEach { familyManage ->
                        familyManage.deviceList.filter {
                            it.deviceId == p.deviceId
                        }.forEach {
                            // A null sw on the device counts as a change, so the first known state
                            // is always written.
                            if (it.sw == null || it.sw != sw) {
                                it.sw = sw
                                isUpdate = true
                            }
                        }
                    }
                    // The list is posted only when some device changed. newList is a new list
                    // holding the same device objects, which carry the new sw.
                    if (isUpdate) {
                        viewModel.liveFamilyHouseList.postValue(newList)
                    }
                }
            }
        }
    }

    /**
     * The OTA update sheet, reused across updates of liveUpdateInfoList.
     */
    private var bottomPopup: TipUpdateBottomPopup? = null

    @Synchronized
    private fun alarmAlert(p: EventSerRespMsg<*>) {
        XLog.d("pushView", "pushView")
        var deviceInfoRes: DeviceSimpleRes? = null
        val deviceId: String? = p.deviceId
        // The device is looked up in the house entry whose uuid is null; if it is not found there,
        // the popup still opens but its check button cannot open a device page.
        val roomRes = HomeApplication.roomDevList.find { it.uuid == null }
        roomRes?.apply {
            val devList = this.deviceList
            if (devList != null) {
                deviceInfoRes = devList.find { it.deviceId == deviceId }
            }
        }
        val time = p.time
        // A device that already has a popup open gets no second alert popup.
        if (deviceId != null && popViewMap[deviceId] == null) {
            var pushView: AlertPopView? = null
            ActivityStackManager.currentActivity?.let {
                val device = deviceInfoRes
                // getOffSetY stacks the new popup below the ones already open.
                pushView = AlertPopView(it as Context,
                    viewModel.liveFamily.value?.familyName.toString(),
                    DateUtils.getDateFormatString(time, "yyyy-MM-dd HH:mm:ss"),
                    viewModel.getDeviceNameByDeviceId(deviceId),
                    getOffSetY(),
                    object : AlertPopView.AlertCall {
                        // Both buttons clear the map entry, so a later alert for this device can
                        // open a new popup.
                        override fun checkClick() {
                            popViewMap.remove(deviceId)
                            device?.apply {
                                requireContext().goDeviceActivity(
                                    this,
                                    viewModel.liveFamily.value?.familyUuid
                                )
                            }
                        }

                        override fun iGotClick() {
                            popViewMap.remove(deviceId)
                        }
                    })
            }
            // Nothing is stored when no activity is on top. Otherwise the popup is stored at once
            // and shown on the main thread.
            if (pushView != null) {
                popViewMap[deviceId] = pushView!!
                viewModel.launchMain {
                    pushView!!.show()
                }
            }
        }
    }

    /**
     * Same guard as alarmAlert. A repeat SOS for a device whose SosPopView is already open only
     * refreshes the time shown in that popup.
     */
    @Synchronized
    private fun sosAlert(p: EventSerRespMsg<*>) {
        XLog.d("sosAlert", "sosAlert")
        val deviceId: String? = p.deviceId
        val time = p.time
        if (deviceId != null && popViewMap[deviceId] == null) {
            var sosPopView: SosPopView? = null
            ActivityStackManager.currentActivity?.let {
                sosPopView = SosPopView(it as Context,
                    viewModel.liveFamily.value?.familyName.toString(),
                    DateUtils.getDateFormatString(time, "yyyy-MM-dd HH:mm:ss"),
                    viewModel.getDeviceNameByDeviceId(deviceId),
                    getOffSetY(),
                    object : SosPopView.SosCall {
                        // The cancel request and the removal of the map entry happen only when a
                        // current family uuid exists.
                        override fun click(name: String) {
                            viewModel.liveFamily.value?.familyUuid?.apply {
                                popViewMap.remove(deviceId)
                                viewModel.familyDeviceCancelSos(
                                    viewModel.liveFamily.value?.familyUuid!!,
                                    deviceId
                                )
                            }
                        }
                    })
            }
            if (sosPopView != null) {
                popViewMap[deviceId] = sosPopView!!
                viewModel.launchMain {
                    sosPopView!!.show()
                }
            }
        } else {
            (popViewMap[p.deviceId] as? SosPopView?)?.apply {
                // The map is read again on the main thread, so nothing is updated if the popup was
                // removed in the meantime.
                viewModel.launchMain {
                    (popViewMap[p.deviceId] as? SosPopView)
                        ?.updateTime(DateUtils.getDateFormatString(time, "yyyy-MM-dd HH:mm:ss"))
                }
            }
        }
    }

    /**
     * Offset = open popups × 100, reset to 0 once it reaches the value at index 1 of
     * Util.getScreenWH. Example: 3 open popups give 300; if that value is 1920, 20 popups give
     * 2000, which returns 0.
     */
    private fun getOffSetY(): Int {
        val key = popViewMap.keys.toList()

        return if (key.size * offsetYStep >= Util.getScreenWH(requireContext())[1]) {
            0
        } else {
            key.size * offsetYStep
        }
    }

    /**
     * Refreshes when forced, or when the Wi-Fi add activity is not on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFamilyOP(p : EventFamilyOP) {
        if (p.isForceRefresh || !ActivityStackManager.isCurrentActivity(AddDevWifiActivity::class.java)) {
            binding.homePullLayout.autoRefresh()
        }
    }

    // 消息未读条数的实时更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFamilyOP(p : EventMessageUnreadCount) {
        viewModel.getMessageUnreadCount()
    }

    // 切换家庭
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFamilySwitch(p : EventFamilySwitch) {
        // A non-blank familyName shows a notice and then jumps to the device. With no device or
        // group id, the family data is simply reloaded. Otherwise the jump happens only if the
        // target family is already the stored current one.
        if (p.familyName.isNotBlank()) {
            ActivityStackManager.currentActivity?.let {
                XPopHelper.showTipDialog(
                    it as Context, "", String.format(getString(R.string.home_not_in_family), p.familyName),
                    getString(R.string.home_know_text), getString(R.string.home_switch_family_success), false
                ) {
                    toast(getString(R.string.home_family_change_go_device))
                    jumpToDevicePage(p, it)
                }
            }
        } else if (p.deviceId.isNullOrBlank() && p.groupId == null) {
            viewModel.initData(p.familyId)
        } else {
            val activity = ActivityStackManager.currentActivity
            if (activity != null && p.familyId == SpHelper.getFamilyUUID()) {
                jumpToDevicePage(p, activity)
            }
        }
    }

    /**
     * Reloads the family; on success it searches every house's devices in
     * HomeApplication.roomDevList for p.deviceId and opens the first match. If nothing matches,
     * nothing happens.
     */
    private fun jumpToDevicePage(p: EventFamilySwitch, activity : Activity) {
        viewModel.initData(p.familyId) {
            if (it) {
                viewModel.launchIO {
                    HomeApplication.roomDevList.flatMap { house -> house.deviceList ?: emptyList() }
                        .firstOrNull { device -> device.deviceId == p.deviceId }
                        ?.let { device ->
                            activity.goDeviceActivity(device, p.familyId)
                        }
                }
            } else {
                toast(getString(R.string.home_data_refresh_failed))
            }
        }
    }

    /**
     * Only tid "M2002" fetches the invite and shows the accept/decline popup; "M2004" reloads the
     * home data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFamilyInvite(p : EventFamilyInvite) {
        if (p.tid == "M2002") {
            viewModel.familyInviteGet(p.inviteId) { res ->
                var familyInvitePopView: FamilyInvitePopView? = null
                ActivityStackManager.currentActivity?.apply {
                    familyInvitePopView = FamilyInvitePopView(this,
                        res ,object : FamilyInvitePopView.InviteCall {
                            override fun onAccept(familyInviteGetRes: FamilyInviteGetRes) {
                                // An invite with status 3 whose expireTime has passed is not
                                // answered; the unread count is refreshed and a notice shown.
                                // expireTime must be non-null here, or the !! throws.
                                if (familyInviteGetRes.status == 3L && System.currentTimeMillis() >= familyInviteGetRes.expireTime!!) {
                                    viewModel.getMessageUnreadCount()
                                    toast(getString(R.string.home_message_invite_alert))
                                } else {
                                    // After acceptance, a usable familyId leads to the join
                                    // dialog; a blank one shows an error toast.
                                    viewModel.familyInviteRespond(true, familyInviteGetRes.inviteId ?: "") {
                                        toast("Accept!")
                                        if (familyInviteGetRes.familyId.isNullOrBlank()) {
                                            toast(getString(R.string.home_share_failed_invite_id_error))
                                        } else {
                                            addIntoFamilyDlg(familyInviteGetRes.familyName ?: "", familyInviteGetRes.familyId!!)
                                        }
                                    }
                                }
                            }

                            override fun onDecline(familyInviteGetRes: FamilyInviteGetRes) {
                                if (familyInviteGetRes.status == 3L && System.currentTimeMillis() >= familyInviteGetRes.expireTime!!) {
                                    viewModel.getMessageUnreadCount()
                                    toast(getString(R.string.home_message_invite_alert))
                                } else {
                                    viewModel.familyInviteRespond(false, familyInviteGetRes.inviteId ?: "") {
                                        toast("Decline!")
                                    }
                                }
                            }
                        })
                }
                // familyInviteGet's callback may run on a background thread, so the popup is shown
                // through launchMain; it stays null when no activity is on top.
                viewModel.launchMain {
                    familyInvitePopView?.show()
                }
            }
        } else if (p.tid == "M2004") {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleClickMore(p: EventShareClick) {
        val v = p.v
        val shareType = p.type
        // Share clicks reuse the home handlers; only the add menu path is throttled.
        if (shareType == ShareType.CLICK_MORE) {
            v.throttle {
                clickAdd(v)
            }
        } else if (shareType == ShareType.CLICK_CHOOSE_FAMILY) {
            clickFamilyChoose(v)
        }
    }

    /**
     * Loading data means starting a pull refresh, which runs the refresh listener set in
     * initListener.
     */
    override fun initData() {
        binding.homePullLayout.autoRefresh()
    }

    /**
     * Built by the liveRoomList observer and shown from ivMore.
     */
    private var roomChoosePop: RoomAttachPopup? = null

    /**
     * Confirming makes the joined family current and refreshes, so the refresh listener loads it.
     */
    fun addIntoFamilyDlg(familyName: String, familyUuid: String) {
        ActivityStackManager.currentActivity?.let {
            XPopHelper.showTipDialog(
                it as Context, getString(R.string.home_join_family_success),
                String.format(getString(R.string.home_join_family_success_with_name), familyName),
                getString(R.string.home_know_text), getString(R.string.home_switch_family_success), false
            ) {
                curFamilyUuid = familyUuid
                binding.homePullLayout.autoRefresh()
            }
        }
    }

    /**
     * Computes the scroll range once the title bar has a height: fraction = offsetY / (head height
     * - bar height), capped at 1. Example: a 400 head and 100 bar give 300, so offset 150 gives
     * 0.5 and offset 450 gives 1.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first, so the sticky offset and the scroll listener are added only
            // once despite later layouts.
            binding.titlebar.viewTreeObserver.removeGlobalOnLayoutListener(this)
            binding.stickyNavigationLayout.setStickyOffsetHeight(binding.titlebar.height)

            val mMinOffsetY: Float =
                (binding.stickyNavigationLayout.headViewHeight - binding.titlebar.height).toFloat()
            binding.stickyNavigationLayout.addOnScrollListener(StickyNestedLayout.OnScrollListener { _, _, offsetY ->
                val fraction: Float = offsetY / mMinOffsetY
                changeTitleBarRatio(if (fraction > 1f) 1f else fraction)
            })
        }
    }

    /**
     * Clears the HomeApplication cache off the main thread when a relogin event arrives.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleLoginOut(event: EventRelogin) {
        HomeApplication.clearCache()
    }

    /**
     * Recolors the family title only when the event's familyId matches the current family's uuid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginOut(event: EventMqttSubscribe) {
        if (viewModel.liveFamily.value != null && viewModel.liveFamily.value?.familyUuid != null
            && event.familyId == viewModel.liveFamily.value?.familyUuid) {
            changeFamilyOnlineColor(event.isSuccess)
        }
    }

    /**
     * Uses the title color when online and the explain color when offline. One tinted arrow
     * drawable is shared by both text views.
     */
    private fun changeFamilyOnlineColor(isOnline: Boolean) {
        val titleColor = if (isOnline) {
            ResUtils.getColor(R.color.common_color_text_title)
        } else {
            ResUtils.getColor(R.color.common_color_text_explain)
        }
        binding.homeTvFamily.setTextColor(titleColor)
        binding.titlebar.centerText.setTextColor(titleColor)
        arrowDrawable.colorFilter = PorterDuffColorFilter(titleColor, PorterDuff.Mode.SRC_IN)
        // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set to its
        // intrinsic size or the arrow would not show.
        arrowDrawable.setBounds(0, 0, arrowDrawable.intrinsicWidth, arrowDrawable.intrinsicHeight)
        binding.homeTvFamily.setCompoundDrawables(null, null, arrowDrawable, null)
        binding.titlebar.centerText.setCompoundDrawables(null, null, arrowDrawable, null)
    }

    /**
     * A single lazily loaded arrow, so changing its color filter updates both places it appears.
     */
    private val arrowDrawable: Drawable by lazy {
        val arrowDrawable = ResUtils.getDrawable(R.mipmap.arrow_down_full)
        arrowDrawable
    }

    /**
     * Recycles the loading dialog and shuts down the camera provider before the base class tears
     * down the view.
     */
    override fun onDestroyView() {
        mLoadingDialog?.recycle()
        viewModel.mBaseRepository.comaIpcProvider?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Removes the pending auto-dismiss, so the done toast does not appear after a cancel.
     */
    override fun onCancelLoading() {
        XLog.d("xuh", "${this@NavHomeFragment.javaClass.simpleName} onCancelLoading")
        mHandler.removeMessages(MSG_LOADING_DISMISS, null)
    }
}
