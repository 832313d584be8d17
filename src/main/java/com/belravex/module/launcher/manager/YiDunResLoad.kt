/*
 * Supplies tab resource ids with one fixed selected icon per tab and no API-level check. It uses
 * the same unselected icons as HomyResLoad but its own selected text colour.
 */
package com.belravex.module.launcher.manager

import com.belravex.module.launcher.R

class YiDunResLoad : ResLoad() {
    override fun getTabHomeId(): Int {
        return R.mipmap.home_icon_yidun2
    }

    override fun getTabHomeUnId(): Int {
        return R.mipmap.home_icon_un
    }

    override fun getTabSceneId(): Int {
        return R.mipmap.sence_icon_yidun2
    }

    override fun getTabSceneUnId(): Int {
        return R.mipmap.sence_icon_un
    }

    override fun getTabMeId(): Int {
        return R.mipmap.me_icon_yidun2
    }

    override fun getTabMeUnId(): Int {
        return R.mipmap.me_icon_un
    }

    override fun getTabTextSelectedColorId(): Int {
        return R.color.common_color_text_yidun
    }

}
