/*
 * Declares the row events that SceneHomeItemAdapter reports. Every method has an empty default, so
 * implementers override only what they handle.
 */
package com.belravex.module.scene.adapter

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.scene.net.bean.SceneListRes

interface SceneItemInterface {
    fun onClick(item: SceneListRes) {}
    fun onLongClick(item: SceneListRes) {}
    fun onSwitch(item: SceneListRes,isSelected:Boolean) {}
    fun onEdit(item: SceneListRes) {}
    fun onNoNet(item: SceneListRes,deviceList:List<DeviceSimpleRes>){}
}
