/*
 * Shows an attach-style popup that lists RoomRes items in a recycler view on a white rounded
 * background. The constructor copies the given rooms into an internal list and builds the adapter
 * over it. onCreate wires the adapter into the layout and, after dismissing, relays a picked room
 * to the caller's listener. refreshData replaces the contents, and the width and listener setters
 * return the popup for chaining.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.belravex.module.home.R
import com.belravex.module.home.adapter.RoomChooseAdapter
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.RoomRes
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Description: 房间选择弹窗
 */
class RoomAttachPopup(context: Context,list: List<RoomRes>?) : AttachPopupView(context) {
    /**
     * The adapter holds this same list object, so refreshData edits it in place and then hands it
     * over again.
     */
    private val deviceBeanList: MutableList<RoomRes> = ArrayList()
    /**
     * Zero means unset, and onCreate then leaves the adapter's own width alone.
     */
    private var mContainerWidth = 0f
    private lateinit var roomChooseAdapter: RoomChooseAdapter
    private var iRoomSelectLisnter: ISelectLisnter<RoomRes>? = null

    constructor(context: Context) : this(context, null)

    /**
     * 设置容器宽度
     * @param containerWidth
     * @return RoomAttachPopup
     */
    fun setContainerWidth(containerWidth: Float): RoomAttachPopup {
        // This value is read only in onCreate, so calls made after that never reach the adapter.
        mContainerWidth = containerWidth
        return this
    }

    init {
        initData(list)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.home_custom_room_attach_popup
    }
    private fun initData(list: List<RoomRes>?) {
        list?.let {
            // An empty list is treated like null: the internal list stays empty and nothing is
            // copied.
            if (it.isNotEmpty()) {
                deviceBeanList.clear()
                deviceBeanList.addAll(it)
            }
        }
       roomChooseAdapter = RoomChooseAdapter(deviceBeanList)
    }

    override fun onCreate() {
        super.onCreate()
        val view = findViewById<RecyclerView>(R.id.recycler_curtain)
        // Rounds the container's corners with a 16 dp radius, converted to pixels for the current
        // screen.
        attachPopupContainer.background = XPopupUtils.createDrawable(Color.WHITE, XPopupUtils.dp2px(context, 16f).toFloat())
        if (mContainerWidth != 0f) {
            roomChooseAdapter.containerWidth = mContainerWidth
        }
        roomChooseAdapter.setOnSelectListner(object :
            ISelectLisnter<RoomRes> {
            // Dismisses before notifying, so the caller's listener runs after the popup has
            // started closing.
            override fun onSelect(index: Int, item: RoomRes) {
               dismiss()
                iRoomSelectLisnter?.onSelect(index,item)
            }
        })
        view.adapter = roomChooseAdapter
    }

    fun refreshData(roomResList : List<RoomRes>?) : RoomAttachPopup{
        deviceBeanList.clear()
        // roomResList must not be null, because the non-null assertion throws on null. Unlike
        // initData, an empty list here clears the rooms.
        deviceBeanList.addAll(roomResList!!)
        roomChooseAdapter.setList(deviceBeanList)
        return this
    }

    fun setRoomChooseAdapterListner(listner :ISelectLisnter<RoomRes>?): RoomAttachPopup {
        this.iRoomSelectLisnter = listner
        return  this
   }


}
