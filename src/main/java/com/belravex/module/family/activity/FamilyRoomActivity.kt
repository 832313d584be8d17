/*
 * Lists a family's rooms and lets the user open, delete, reorder and add them. The right bar
 * button toggles between normal and edit mode: entering edit is immediate, while finishing it
 * sends the dragged order to the ViewModel, and only a successful save returns to normal. The list
 * reloads on pull to refresh, after a successful delete and whenever an EventRoomOP arrives. Each
 * successful sort or delete also posts EventFamilyOP.
 */
package com.belravex.module.family.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventRoomOP
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.family.R
import com.belravex.module.family.adapter.HourseItemAdapter
import com.belravex.module.family.adapter.HourseOPInterface
import com.belravex.module.family.adapter.bean.HourseItemBean
import com.belravex.module.family.adapter.bean.HouseType
import com.belravex.module.family.databinding.FamilyActivityRoomBinding
import com.belravex.module.family.viewmodel.FamilyRoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 房间管理：房间列表，编辑状态下拖动排序、删除房间，新增房间
 */
@EventBusRegister
@Route(path = "/family/main/FamilyRoomActivity")
@AndroidEntryPoint
class FamilyRoomActivity : Hilt_FamilyRoomActivity() {

    /**
     * 家庭uuid
     */
    @JvmField
    @Autowired(name = "key_object")
    var uuid: String = ""

    private val adapter by lazy { HourseItemAdapter() }

    override val viewModel: FamilyRoomViewModel by viewModels()

    override fun FamilyActivityRoomBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.family_room_manager))
        actionBar.setRightContent(R.mipmap.family_icon_edit) {
            // The mode is kept in the ViewModel, which houseListData updates also read to set
            // dragging.
            if (viewModel.type == HouseType.EDIT) {
                // 完成编辑：保存拖动后的顺序
                viewModel.updateFamilyHouseSort(uuid, adapter.data)
            } else {
                setEditType(HouseType.EDIT)
            }
        }
        houseList.adapter = adapter
        adapter.setHourseOPInterface(object : HourseOPInterface {
            override fun onClick(item: HourseItemBean) {
                // Opens the room editor with the room's uuid and current name as extras.
                ARouterUtil.navigation(
                    this@FamilyRoomActivity, "/family/main/FamilyRoomUpdateActivity",
                    "key_object", item.familyHouseRes.uuid,
                    "key_name", item.familyHouseRes.name
                )
            }

            override fun onDelete(item: HourseItemBean) {
                // Deletion runs only from the confirm button of the bottom prompt, whose text
                // embeds the room name.
                XPopHelper.createTipBottomPop(
                    this@FamilyRoomActivity,
                    title = getString(R.string.family_room_delete),
                    tipStr = String.format(getString(R.string.family_room_delete_tip), item.familyHouseRes.name),
                    cancelStr = getString(R.string.family_detail_cancle),
                    okStr = getString(R.string.family_detail_delete)
                ) { viewModel.deleteFamilyHouse(item.familyHouseRes.uuid) }.show()
            }
        })
        createBtn.setOnClickListener {
            // The add screen reads the family uuid from key_object into its autowired field.
            ARouterUtil.navigation(this@FamilyRoomActivity, "/family/main/FamilyRoomAddActivity", "key_object", uuid)
        }
        // Pull to refresh reuses initData, which also turns the spinner on.
        swipeRefreshLayout.setOnRefreshListener { initData() }
    }

    /**
     * Each row bean carries its own type, so changing mode rebuilds every row with the same room
     * and the new type; dragging is enabled only in EDIT.
     */
    private fun setEditType(type: Int) {
        viewModel.type = type
        adapter.draggableModule.isDragEnabled = type == HouseType.EDIT
        // Handing the adapter a fresh list of new beans gives every row the new mode at once.
        adapter.setNewInstance(adapter.data.map { HourseItemBean(it.familyHouseRes, type) }.toMutableList())
    }

    override fun initObserve() {
        viewModel.houseListData.observe(this) {
            // Each loaded list stops the spinner that initData started.
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.draggableModule.isDragEnabled = viewModel.type == HouseType.EDIT
            adapter.setNewInstance(it.toMutableList())
        }
        viewModel.updateHouseSortSuccess.observe(this) {
            if (it) {
                // Only a successful sort save leaves edit mode; on failure the user stays in edit
                // mode with the dragged order.
                setEditType(HouseType.NORMAL)
                sendEvent(EventFamilyOP())
            }
        }
        viewModel.deleteFamilyHouseSuccess.observe(this) {
            if (it) {
                // The deleted row is not removed locally; the whole list is fetched again through
                // initData.
                initData()
                sendEvent(EventFamilyOP())
            }
        }
    }

    override fun initData() {
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.getHouseList(uuid)
    }

    /**
     * FamilyRoomAddActivity posts EventRoomOP after a successful add, which triggers a reload here
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRoomOP(p: EventRoomOP) {
        initData()
    }
}
