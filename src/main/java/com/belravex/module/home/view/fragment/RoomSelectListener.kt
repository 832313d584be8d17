/*
 * Reacts to a room picked from the room selector list: the entry with uuid "-1" opens room
 * creation through a throttled CreateRoomClick, and any other entry switches the fragment's sticky
 * content view to that index.
 */
package com.belravex.module.home.view.fragment

import android.util.Log
import android.view.View
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.util.throttleAdmin

class RoomSelectListener(
    private val atView: View, private val fragment: NavHomeFragment
) : ISelectLisnter<RoomRes> {
    override fun onSelect(index: Int, item: RoomRes) {
        Log.d("XPopupUtil", "onSelect " + item)
        XLog.d(
            fragment.javaClass.simpleName, "index: " + index + " family: " + item
        )
        // 如果是添加房间
        if (item.uuid == "-1") {
            atView.throttleAdmin { CreateRoomClick(fragment)(this) }
        }
        // 选择房间 改变当前选项的值
        else {
            // The list index is used unchanged, so the list order must match the order of the
            // sticky content view's items.
            fragment.binding.stickyContentView.setCurrentItem(index, false)
        }
    }
}
