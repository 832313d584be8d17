package com.belravex.cosco.common.provider.bean

/**
 * 家庭信息
 * 家庭列表末尾会追加一项只有名称的“家庭管理”入口（familyUuid 为空）
 */
data class FamilyInfoRes(
    var familyUuid: String? = null,//家庭uuid
    var familyName: String? = null,//家庭名称
    var clientId: String? = null,//mqtt clientId
    var areaCode: String? = null,//所在地区编码，用于查询天气
    /**
     * 是否是管理员 1：是 0：否
     */
    @get:JvmName("getIsAdmin")
    var isAdmin: Int = 0,
    var isChoose: Boolean = false,//是否是当前选中的家庭
    var familyNo: String? = null,//家庭号（摄像头登录用）
) {

    /**
     * 是否是管理员 1：是 0：否（与属性 isAdmin 相同）
     */
    fun isAdmin(): Int = isAdmin
}
