/*
 * Maps a device type key or its display name to a mipmap icon resource. Both lookups scan all
 * entries with exact, case-sensitive matching. They fall back to LIGHT for null, blank or unknown
 * input: "window_cover" gives CURTAIN and "fan" gives LIGHT.
 */
package com.belravex.module.home.util

import com.belravex.module.home.R

enum class CKTypeIcon (val type: String, val resId: Int, val typeName: String) {
	FRESH_AIR("fresh_air", R.mipmap.device_page_ck3_freshair,"新风"),
	CURTAIN("window_cover", R.mipmap.device_page_ck3_curtain, "窗帘"),
	AIR("air_conditioner", R.mipmap.device_page_ck3_air,"空调"),
	LIGHT("light", R.mipmap.device_page_ck3_light, "灯光"),
	SCENE("scene", R.mipmap.device_page_ck3_scene, "情景"),
	FLOOR_HEAT("floor_heating", R.mipmap.device_page_ck3_underfloorheating, "地暖"),
	AIR_STATION("air_station", R.mipmap.device_page_ck3_airstation, "空气站");
	companion object {
		fun getIconByType(type: String?): CKTypeIcon {
			for (value in values()) {
				if (!type.isNullOrBlank() && type == value.type) return value
			}
			return LIGHT
		}
		fun getIconByTypeName(name: String?): CKTypeIcon {
			for (value in values()) {
				if (!name.isNullOrBlank() && name == value.typeName) return value
			}
			return LIGHT
		}
	}
}
