package com.belravex.cosco.common.provider.bean

/**
 * 家庭房间及房间下的设备
 * uuid 为空的一项表示“全屋”（全部设备）
 */
data class FamilyHouseListRes(
    var deviceCount: Int = 0,//设备数量
    var familyUuid: String? = null,//所属家庭uuid
    var name: String? = "全屋",//房间名称（全屋一项为“全屋”）
    var sort: Int = 0,//排序
    var uuid: String? = null,//房间uuid，为空时表示全屋
    var deviceList: MutableList<DeviceSimpleRes> = mutableListOf(),//房间下的设备
) {

    /**
     * 选择弹窗等处直接显示房间名
     */
    override fun toString(): String {
        return name ?: "全屋"
    }
}
