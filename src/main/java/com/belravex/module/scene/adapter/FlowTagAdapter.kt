/*
 * Renders each DeviceKV as one TextView in a flow layout, inflated from scene_item_devicekv_view.
 * The label is either the value name alone or key, judge and value joined.
 */
package com.belravex.module.scene.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.belravex.module.scene.JugeType
import com.belravex.module.scene.R
import com.belravex.module.scene.net.bean.DeviceKV
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter

class FlowTagAdapter(context: Context) :
    BaseTagAdapter<DeviceKV, TextView>(context) {

    override fun newViewHolder(convertView: View): TextView {
        return convertView.findViewById(R.id.device_item_info)
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_item_devicekv_view
    }

    override fun convert(holder: TextView, item: DeviceKV, position: Int) {
        // With no key only valueName shows. Otherwise judgeName is dropped when judge equals
        // KEEP's symbol, so keyName A, judgeName > and valueName 5 give A:>5.
        if (item.key.isNullOrEmpty()) holder.text = item.valueName
        else holder.text = (item.keyName +
                ":" + (if (item.judge == JugeType.KEEP.symbol) "" else item.judgeName)
                + item.valueName)
    }
}
