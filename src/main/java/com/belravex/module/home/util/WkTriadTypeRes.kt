package com.belravex.module.home.util

import com.belravex.module.home.R

/**
 * 三拖一的各子设备页签：选中/未选中图标，及切到该页时下发的工作模式（work_mode）
 */
enum class WkTriadTypeRes(val selRes: Int, val defaultRes: Int, val mode: String) {
    AC(R.mipmap.home_triad_ac_sel, R.mipmap.home_triad_ac, TraidType.AC.strMode!!),
    FA(R.mipmap.home_triad_fa_sel, R.mipmap.home_triad_fa, TraidType.FA.strMode!!),
    FL(R.mipmap.home_triad_fl_sel, R.mipmap.home_triad_fl, TraidType.FH.strMode!!);

    companion object {
        /** The tab whose work mode is the given one (as the device reports it); AC when none is. */
        fun getWkTriadTypeRes(mode: String): WkTriadTypeRes =
            values().find { it.mode == mode.uppercase() } ?: AC
    }
}
