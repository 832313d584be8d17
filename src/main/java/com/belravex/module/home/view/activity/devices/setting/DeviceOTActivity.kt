/*
 * Shows a device's firmware upgrade list and lets the user start upgrades. initData asks the view
 * model for the list, and the liveOtaData observer either shows the entries that have a task uuid
 * or, when none do, prints each firmware's current version. Upgrades start from the bottom button,
 * which takes the first pending entry and sets allUpdate, or from a row's update callback in the
 * adapter. Progress arrives as background EventBus messages: each one changes the matching entry
 * under a per-device lock, sends view changes through viewModel.launchMain, and posts the list
 * back to liveOtaData, which runs the observer again.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.di.MqttDeviceOtaRes
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.YiDunResLoad
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeOTARecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceOtactivityBinding
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.XPopupUtil.createOtaTipBottom
import com.belravex.module.home.util.onClick
import com.belravex.module.home.viewmodel.DeviceSettingViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceOTActivity : Hilt_DeviceOTActivity() {
    override val viewModel: DeviceSettingViewModel by viewModels()

    private val mAdapter: HomeOTARecyclerViewAdapter by lazy {
        HomeOTARecyclerViewAdapter()
    }
    /**
     * Must be set before initData runs; if it is still null, initData shows an error toast and
     * closes the activity.
     */
    @JvmField
    var deviceId: String? = null

    //准备升级的版本
    @JvmField
    var otaVersion: String? = null

    // deviceId 锁
    private val deviceLocks = ConcurrentHashMap<String, Any>()

    /**
     * 所有设备升级
     */
    private val allUpdate = AtomicBoolean(false)


    /**
     * Makes one request; the result comes back through liveOtaData, which initObserve listens to.
     */
    override fun initData() {
        if (deviceId != null) {
            viewModel.deviceOtaGet(deviceId!!)
        } else {
            HToastUtils.error(getString(R.string.home_device_error))
            finish()
        }
    }

    override fun initObserve() {
        // A null value is ignored, while an empty list switches the status view to its error
        // state.
        viewModel.liveOtaData.observe(this) { list ->
            list ?: return@observe
            XLog.d("devtag", "${this.javaClass.simpleName} liveOtaData res:$list")
            if (list.isEmpty()) {
                binding.multipleStatusView.showError()
                return@observe
            }
            // Only entries with a non-blank taskUuid can be upgraded; for example, with three
            // entries of which one has a uuid, the adapter gets one row and tvCurVersion formats
            // the count 1.
            val newList = list.filter { it.taskUuid.isNullOrBlank().not() }
            if (newList.isNotEmpty()) {
                binding.tvCurState.text = getString(R.string.home_new_version_released)
                binding.recyclerView.visible()
                mAdapter.setNewInstance(newList.toMutableList())
                binding.tvCurState.text = getString(R.string.home_new_version_released)
                binding.tvCurVersion.text = String.format(getString(R.string.home_ota_find), newList.size)
                if (binding.tvCurVersion.isVisible.not()) {
                    binding.tvCurVersion.visible()
                }
            } else {
                // With no upgradable entry, the list, button and count are hidden and every entry
                // is written as "name:version" separated by blank lines, for example
                // "A:1.0\n\nB:2.0".
                binding.recyclerView.gone()
                binding.btnUpdate.gone()
                binding.tvCurVersion.gone()
                val reStr = StringBuilder()
                for (i in 0 until list.size) {
                    reStr.append(list[i].firmwareName)
                    reStr.append(":")
                    reStr.append(list[i].nowVersion)
                    if (i < list.size - 1) {
                        reStr.append("\n\n")
                    }
                }
                binding.tvCurState.text = reStr
            }
        }
    }

    override fun HomeActivityDeviceOtactivityBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_ota_text))
        actionBar.setLeftContent { finish() }
        binding.tvOtaVersion.text = otaVersion
        binding.tvCurState.text = getString(R.string.home_now_check_upgrading)

        WidgetUtils.initRecyclerView(binding.recyclerView, ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size), ResUtils.getColor(R.color.common_translucent))
        binding.recyclerView.adapter = mAdapter

        // After confirmation, the button disables itself, starts the first entry that has a task
        // uuid, and sets allUpdate so that each upgradeResult can start the next pending entry.
        // allUpdate is set even when no entry was started.
        binding.btnUpdate.onClick {
            this@DeviceOTActivity.createOtaTipBottom(false) {
                if (binding.btnUpdate.isEnabled) {
                    binding.btnUpdate.isEnabled = false
                }
                val value = viewModel.liveOtaData.value
                if (value != null) {
                    val first = value.firstOrNull { it.taskUuid.isNullOrBlank().not() }
                    if (first != null) {
                        viewModel.deviceOtaSet(deviceId!!, first.taskUuid!!)
                    }
                }
                allUpdate.getAndSet(true)
            }.show()
        }

        // A row upgrade starts only that item and leaves allUpdate unchanged, so after its result
        // the button is enabled again if other entries are still pending.
        mAdapter.setOnUpdateListener(object : HomeOTARecyclerViewAdapter.OnUpdateListener {
            override fun onUpdate(item: DeviceOtaGetRes) {
                this@DeviceOTActivity.createOtaTipBottom(false) {
                    viewModel.deviceOtaSet(deviceId!!, item.taskUuid!!)
                    if (binding.btnUpdate.isEnabled) {
                        binding.btnUpdate.isEnabled = false
                    }
                }.show()
            }
        })
    }

    /**
     * ASYNC delivery runs this on a background thread, so every view change goes through
     * viewModel.launchMain. The per-device lock keeps messages for the same device id from
     * changing entries at the same time.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventMqtt(p: EventSerRespMsg<MqttDeviceOtaRes>) {
        XLog.d(
            "handleEventMqtt", "${javaClass.simpleName} " +
                    " p.data:" + p.data + " type:" + p.type
        )
        if (p.deviceId == deviceId && p.type == "otaView") {
            val lock = deviceLocks.getOrPut(p.deviceId) { Any() }
            synchronized(lock) {
                // A message without data leaves the handler here; leaving the synchronized block
                // releases the lock.
                val it = p.data ?: return
                val value = viewModel.liveOtaData.value ?: emptyList()

                // Messages are matched to entries by channel. Entries without a channel are
                // dropped here and also disappear from liveOtaData when newList is posted at the
                // end.
                val newList = value.filter { map ->
                    map.channel != null
                }
                //根据渠道来获取到版本信息
                newList.firstOrNull { map ->
                    map.channel == it.channel
                }?.let { version->
                    viewModel.launchMain {
                        // Any message that matches an entry disables the button; only the
                        // upgradeResult branch can enable it again.
                        binding.btnUpdate.isEnabled = false
                    }
                    // The stage is copied into state for every stage, including ones the when
                    // below does not handle.
                    version.state = it.stage
                    when (it.stage) {
                        "download" -> {//下载中
                            version.progress = it.progress
                            viewModel.launchMain {
                                binding.tvCurState.text =
                                    version.firmwareName + getString(R.string.home_version_downloading)
                                binding.ivCenter.setImageResource(
                                    if (getBaseRes() is YiDunResLoad) {
                                        R.mipmap.message_icon_ota_yidun
                                    } else {
                                        R.mipmap.message_icon_ota
                                    }
                                )
                            }
                        }
                        "checksumResult" -> {
                            viewModel.launchMain {
                                binding.tvCurState.text =
                                    version.firmwareName + getString(R.string.home_version_checking)
                            }
                        }
                        "upgrading" -> {//升级中
                            // A progress of 0 during upgrading keeps the earlier value, so an
                            // entry that reached 100 while downloading is not reset.
                            if (it.progress != 0){
                                version.progress = it.progress
                            }
                            viewModel.launchMain {
                                binding.tvCurState.text = version.firmwareName + getString(R.string.home_version_upgrading)
                            }
                        }
                        "upgradeResult" -> {//升级情况
                            // Code 0 marks success, but progress is set to 100 either way, which
                            // keeps a finished or failed entry out of the firstError search below.
                            version.isSuccess = p.code == 0
                            version.progress = 100

                            // Looks for an entry that is not successful and has no progress yet.
                            // For example, when the first of three entries has just finished, the
                            // second still has progress 0 and is picked.
                            val firstError = newList.firstOrNull { it.isSuccess.not() && it.progress == 0 }
                            // No pending entry is left, so the button stays disabled.
                            if (firstError == null) {
                                viewModel.launchMain {
                                    binding.btnUpdate.isEnabled = false
                                }
                            } else if (allUpdate.get()) {
                                viewModel.deviceOtaSet(deviceId!!, firstError.taskUuid!!)
                                viewModel.launchMain {
                                    binding.btnUpdate.isEnabled = false
                                }
                            } else {
                                viewModel.launchMain {
                                    binding.btnUpdate.isEnabled = true
                                }
                            }
                        }
                    }
                    // postValue is used because this runs off the main thread. It posts the same
                    // entry objects that were changed above, which sends the observer back through
                    // its list-filtering path.
                    viewModel.liveOtaData.postValue(newList)
                }
            }
        }

    }


}
