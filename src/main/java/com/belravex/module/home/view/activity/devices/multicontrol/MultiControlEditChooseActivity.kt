/*
 * Shows the switches of one device so the user can pick one to link with the current switch in a
 * multi-control group. initData checks devId and asks GroupViewModel to load the switches. The
 * liveMultiControlSwData observer then splits them into switches with no scene, which can be
 * picked, and switches already in a scene, which are listed with their scene name. Tapping a
 * pickable switch does one of two things. If sceneId is blank, it creates a new group named
 * through the dialog. Otherwise it adds the switch to sceneId. Both paths finish the activity on
 * success.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityMultiControlEditBinding
import com.belravex.module.home.databinding.HomeAdapterMcEditInItemBinding
import com.belravex.module.home.databinding.HomeAdapterMcEditNotInItemBinding
import com.belravex.module.home.net.bean.MultiControlSceneReq
import com.belravex.module.home.net.bean.MultiControlSwitchReq
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.GroupViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultiControlEditChooseActivity : Hilt_MultiControlEditChooseActivity() {

    @JvmField
    var devId: String? = null

    @JvmField
    var devName: String? = null

    @JvmField
    var realDevId: String? = null

    @JvmField
    var sceneId: String? = null

    @JvmField
    var funcCode: String? = null

    override val viewModel: GroupViewModel by viewModels()

    /**
     * Messages from liveCallData are shown as toasts, and the switch list fills both sections of
     * the screen.
     */
    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            it?.let {
                it.toast()
            }
        }
        viewModel.liveMultiControlSwData.observe(this) {
            it?.let {
                XLog.d(
                    "xuh",
                    "${javaClass.simpleName} ${
                        "liveDoorLockPropHisListData:$it"
                    }"
                )
                // Switches without a scene are not yet in a multi-control group
                val (listNo, listIn) = it.partition {
                    it.sceneId.isNullOrBlank()
                }
                // A section's container is hidden when its partition is empty, so only sections
                // with entries are shown.
                if (listNo.isEmpty()) {
                    binding.llNo.setVisible(false)
                } else {
                    val mutableList = listNo.toMutableList()
                    // When the opened device is the real device, the switch whose funcCode equals
                    // the current one is dropped, so the current switch is not offered as its own
                    // partner. For example, with devId = realDevId = "A" and funcCode "1", the
                    // entry with funcCode "1" is removed.
                    mutableList.removeAll {
                        (devId == realDevId && it.funcCode == funcCode)
                    }
                    notInAdapter.setList(mutableList)
                    binding.llNo.setVisible(true)
                }
                if (listIn.isEmpty()) {
                    binding.llIn.setVisible(false)
                } else {
                    inAdapter.setList(listIn)
                    binding.llIn.setVisible(true)
                }
            }
        }
    }

    override fun initData() {
        XLog.d(
            "xuh",
            "${javaClass.simpleName} ${
                "deviceId:$devId realDeviceId:$realDevId sceneId:$sceneId funcCode:$funcCode"
            }"
        )
        // With no devId there is nothing to load, so an error is shown and the screen closes.
        // loadData's non-null assertion depends on this check.
        if (devId.isNullOrBlank()) {
            HToastUtils.error(ResUtils.getString(R.string.home_data_error))
            this@MultiControlEditChooseActivity.finish()
        } else {
            loadData()
        }
    }

    private fun loadData() {
        // The result does not come back from this call but arrives later through the
        // liveMultiControlSwData observer.
        viewModel.initMCData(devId!!)
    }

    override fun HomeActivityMultiControlEditBinding.initView() {
        // A null device name gives an empty title.
        this.actionBar.setTitleContent(devName ?: "")
        this.actionBar.setLeftContent {
            this@MultiControlEditChooseActivity.finish()
        }
        WidgetUtils.initRecyclerView(
            recyclerViewNo, 2,
            ResUtils.getColor(R.color.home_diliver_color)
        )
        WidgetUtils.initRecyclerView(
            recyclerViewIn, 2,
            ResUtils.getColor(R.color.home_diliver_color)
        )
        recyclerViewNo.adapter = notInAdapter
        recyclerViewIn.adapter = inAdapter
    }

    private val notInAdapter by lazy {
        object : BaseVBindingQuickAdapter<HomeAdapterMcEditNotInItemBinding, MultiControlSwitchRes>() {
            override fun convertPlus(
                binding: HomeAdapterMcEditNotInItemBinding,
                item: MultiControlSwitchRes
            ) {
                binding.stvItem.setLeftString(item.funcName)
                binding.stvItem.onClick {
                    // A blank sceneId means the current switch is not in a group yet, so a new
                    // group has to be created and named.
                    if (sceneId.isNullOrBlank()) {
                        editNameDialog.setMessage("多控组")
                        editNameDialog.setOnDialogActionListener { dialog, text ->
                            val listReq = mutableListOf<MultiControlSwitchReq>()
                            // The new group has exactly two members: the current switch
                            // (realDevId, funcCode) and the tapped switch (devId, item.funcCode).
                            listReq.add(MultiControlSwitchReq(realDevId, funcCode))
                            listReq.add(MultiControlSwitchReq(devId, item.funcCode))
                            val request = MultiControlSceneReq(text, listReq)
                            // The non-null assertion throws if no family UUID is stored.
                            viewModel.createNewMultiControl(SpHelper.getFamilyUUID()!!, request) {
                                if (it) finish()
                            }
                            // The dialog closes as soon as the request is sent, without waiting
                            // for its result.
                            dialog.dismiss()
                        }
                        editNameDialog.show()
                    } else {
                        // For an existing group, the tapped switch is appended to sceneId and no
                        // name is asked for.
                        viewModel.addSwMultiControl(sceneId!!, devId!!, item.funcCode!!) {
                            if (it) finish()
                        }
                    }
                }
            }
        }
    }

    private val inAdapter by lazy {
        object : BaseVBindingQuickAdapter<HomeAdapterMcEditInItemBinding, MultiControlSwitchRes>() {
            override fun convertPlus(
                binding: HomeAdapterMcEditInItemBinding,
                item: MultiControlSwitchRes
            ) {
                // Rows in this section are read-only and show which scene each switch already
                // belongs to.
                binding.stvItem.setLeftString(item.sceneName)
                binding.stvItem.setRightString(item.funcName)
            }
        }
    }

    /**
     * A single dialog is shared by all rows. Each tap replaces its listener, so only the most
     * recently tapped item is used when the user confirms.
     */
    private val editNameDialog: EditDialog by lazy {
        EditDialog(this, R.style.common_edit_dialog, 2, 20).apply {
            setTitle(getString(R.string.home_mc_name_title_str))
        }
    }
}
