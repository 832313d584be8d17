/*
 * Binds door-open records into rows grouped by calendar day: the first row of each day gets a date
 * tag, and each row's background and divider depend on whether its neighbours fall on the same
 * day. isTopDateItem and isBottomItem compare the yyyy-MM-dd strings of adjacent items, so
 * grouping only works when records of the same day sit next to each other in the data. The isHis
 * flag picks both the icon source and the date tag format. A listener set with
 * setOnSelectClickListener receives taps on the relevancy view, which is shown only for records
 * without a user name.
 */
package com.belravex.module.home.adapter

import coil.load
import coil.loadAny
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.DateUtils
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterDoorLockRecordItemBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.util.getDateType
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.longToDateCNStr
import com.belravex.module.home.util.onClick
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign

class DoorLockRecordItemAdapter(private val isHis: Boolean = false) :
    BaseVBindingQuickAdapter<HomeAdapterDoorLockRecordItemBinding, DoorOpenRecordRes>() {

    private var mISelectLisnter: ISelectLisnter<DoorOpenRecordRes>? = null

    override fun convertPlus(
        binding: HomeAdapterDoorLockRecordItemBinding,
        item: DoorOpenRecordRes,
    ) {
        // The position is looked up from the item at bind time; it drives the neighbour checks
        // below and is the value later handed to the listener.
        val position = getItemPosition(item)
        if (!isHis) {
            // An http URL in userImg is loaded as is; any other value is turned into a drawable id
            // by CMData.getHeadIconResId, which loadAny also accepts.
            binding.ivIcon.loadAny(
                if (item.userImg.isHttpUrl()) item.userImg else CMData.getHeadIconResId(item.userImg.toString())
            )
        } else {
            // The icon comes from the DoorLockSign entry matched by signType, so signType must be
            // non-null here.
            binding.ivIcon.load(DoorLockSign.getSignByName(item.signType!!).imgRes)
        }
        // Example with items dated the 5th, the 5th and the 6th: row 0 is top with the next row on
        // the same day, so it gets bg_group_top; row 1 is bottom only, so it gets bg_group_bottom;
        // row 2 is both top and last, so it gets bg_group_single.
        if (isTopDateItem(position)) {
            binding.tvTagDate.text = if (!isHis) {
                DateUtils.getDateFormatString(item.getTimeStamp(), "yyyy-MM-dd")
            } else {
                item.getTimeStamp().getDateType()
            }
            binding.tvTagDate.visible()
            // The divider is hidden on the last row of a day group and shown between rows of the
            // same day.
            if (isBottomItem(position)) {
                binding.lvContent.setBackgroundResource(R.drawable.bg_group_single)
                binding.bottomDivider.gone()
            } else {
                binding.lvContent.setBackgroundResource(R.drawable.bg_group_top)
                binding.bottomDivider.visible()
            }
        } else {
            if (isBottomItem(position)) {
                binding.lvContent.setBackgroundResource(R.drawable.bg_group_bottom)
                binding.bottomDivider.gone()
            } else {
                binding.lvContent.setBackgroundResource(R.drawable.bg_group_middle)
                binding.bottomDivider.visible()
            }
            binding.tvTagDate.gone()
        }
        // With a user name the title names both the user and the sign and the relevancy view is
        // hidden; without one only the sign is named and the relevancy view is shown.
        if (!item.userName.isNullOrEmpty()) {
            binding.tvRecordTitle.text = "${item.userName}通过${item.signName}开门"
            binding.tvRelevancy.gone()
        } else {
            binding.tvRecordTitle.text = "${item.signName}开门"
            binding.tvRelevancy.visible()
        }
        binding.tvRecordTime.text = item.getTimeStamp().longToDateCNStr("HH:mm")
        // The click reports the position captured when this row was bound, not one looked up at
        // click time.
        binding.tvRelevancy.onClick {
            mISelectLisnter?.onSelect(position, item)
        }
    }

    fun setOnSelectClickListener(listener: ISelectLisnter<DoorOpenRecordRes>) {
        this.mISelectLisnter = listener
    }

    /**
     * Position 0 always starts a group; any other row starts one when its day string differs from
     * the previous item's.
     */
    private fun isTopDateItem(position: Int): Boolean {
        if (0 == position) {
            return true
        }
        val preTimeStampStr =
            DateUtils.getDateFormatString(getItem(position - 1)!!.getTimeStamp(), "yyyy-MM-dd")
        val currTimeStampStr =
            DateUtils.getDateFormatString(getItem(position)!!.getTimeStamp(), "yyyy-MM-dd")
        return preTimeStampStr != currTimeStampStr
    }

    /**
     * The last index always ends a group; any other row ends one when the next item falls on a
     * different day.
     */
    private fun isBottomItem(position: Int): Boolean {
        if ((itemCount - 1) == position) {
            return true
        }
        val nextTimeStampStr =
            DateUtils.getDateFormatString(getItem(position + 1)!!.getTimeStamp(), "yyyy-MM-dd")
        val currTimeStampStr =
            DateUtils.getDateFormatString(getItem(position)!!.getTimeStamp(), "yyyy-MM-dd")
        return nextTimeStampStr != currTimeStampStr
    }

}
