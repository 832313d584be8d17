/*
 * Lets the user pick an installation room from the current family's rooms and returns the chosen
 * room uuid to the caller. initData asks the view model to load rooms for the stored family UUID,
 * and initObserve feeds each loaded list into a grid adapter. Tapping a room marks it chosen in
 * the view model's list and reposts that list, so the observer redraws the grid. A trailing "new"
 * item opens the room-add screen, and the next button hands mChooseRoomUuid back as the result.
 */
package com.belravex.module.home.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.R
import com.belravex.module.home.adapter.GridSpaceItemDecoration
import com.belravex.module.home.databinding.HomeLayoutChooseDeviceRoomBinding
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.onClick
import com.belravex.module.home.viewmodel.HomeRoomChooseViewModel
import com.stx.xhb.androidx.XBannerUtils
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseDeviceRoomActivity : Hilt_ChooseDeviceRoomActivity() {

    override val viewModel: HomeRoomChooseViewModel by viewModels()

    private lateinit var mAdapter: BaseRecyclerAdapter<RoomRes>
    /**
     * Uuid of the selected room, null until one is tapped; it is passed with the family UUID on
     * every refresh and returned under RESULT_HOME_ID, so the result may hold null.
     */
    var mChooseRoomUuid: String? = null


    companion object {
        /**返回结果的key */
        const val RESULT_HOME_ID = "result_home_id"
    }

    override fun initData() {
        viewModel.onRefreshHouseData(SpHelper.getFamilyUUID(), mChooseRoomUuid)
    }

    override fun HomeLayoutChooseDeviceRoomBinding.initView() {
        binding.actionBar.setTitleContent("选择安装位置")
        binding.actionBar.setLeftContent {
            finish()
        }

        binding.btnNext.onClick {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString(RESULT_HOME_ID, mChooseRoomUuid)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish() // 结束当前activity的生命周期
        }

        /*操作房间信息列表*/
        mAdapter = object : BaseRecyclerAdapter<RoomRes>() {
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                bindData(holder, position, getItem(position))
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: RoomRes) {
                holder.text(R.id.tv_room, item.name)
                // The last position is always the synthetic new-room item, so it shows the add
                // icon and never gets the selected background or white text.
                if (position == itemCount - 1) {
                    holder.visible(R.id.iv_add, View.VISIBLE)
                    holder.textColorId(R.id.tv_room, baseRes.textColorId)
                } else {
                    holder.visible(R.id.iv_add, View.GONE)
                    holder.getView(R.id.ll_root).isSelected = item.isChoose
                    if (item.isChoose) {
                        holder.backgroundResId(R.id.ll_root, baseRes.textColorId)
                    } else {
                        holder.backgroundResId(R.id.ll_root, R.color.common_white)
                    }
                    holder.textColorId(
                        R.id.tv_room,
                        if (item.isChoose) R.color.common_white else baseRes.textColorId
                    )
                }
            }

            override fun getItemCount(): Int {
                // One slot more than the data holds, for the new-room entry; with 4 rooms the grid
                // shows 5 items, and position 4 is the entry built by getItem.
                return super.getItemCount() + 1
            }

            override fun getItem(position: Int): RoomRes {
                return if (position == itemCount - 1) {
                    RoomRes(name = "新建")
                } else {
                    super.getItem(position)
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.home_layout_room_choose_item
            }
        }
        val spacingPx = XBannerUtils.dp2px(this@ChooseDeviceRoomActivity, 16f)
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, spacingPx, spacingPx))
        binding.recyclerView.adapter = mAdapter

        /**添加点击事件*/
        mAdapter.setOnItemClickListener { _, data, position ->
            if (position == mAdapter.itemCount - 1) {
                /**新建房间op*/
                ARouterUtil.navigation(
                    this@ChooseDeviceRoomActivity,
                    { result ->
                        if (result.resultCode == RESULT_OK) {
                            // Reloads the room list only when the add screen reports RESULT_OK, so
                            // a cancelled add leaves the grid untouched.
                            initData()
                        }
                    },
                    "/family/main/FamilyRoomAddActivity",
                    "key_object",
                    SpHelper.getFamilyUUID()
                )
            } else {
                /**选择房间op*/
                viewModel.launchIO {
                    val list = viewModel.liveFamHouseList.value
                    // If no list has been loaded yet, the tap is ignored and the selection stays
                    // unchanged.
                    if (list != null) {
                        list.forEach {
                            // Exactly one room ends up chosen: the tapped room's uuid is compared
                            // against every entry, clearing any earlier selection.
                            it.isChoose = (it.uuid == data.uuid)
                        }
                        mChooseRoomUuid = data.uuid
                        // The same list is reposted with postValue because this block runs in an
                        // IO coroutine, and postValue may be called off the main thread; the
                        // observer then refreshes the adapter.
                        viewModel.liveFamHouseList.postValue(list)
                    }
                }
            }
        }
    }

    override fun initObserve() {
        viewModel.liveFamHouseList.observe(this) {
            // Null values are skipped, so the adapter keeps whatever rooms it already shows.
            it?.let {
                mAdapter.refresh(it)
            }
        }
    }
}
