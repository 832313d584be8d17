/*
 * Supplies tab icon and text colour resource ids. The selected icons switch to a second set on API
 * 28 and later, while the unselected icons and the colour stay the same on every version.
 */
package com.belravex.module.launcher.manager

import android.os.Build

import com.belravex.module.launcher.R

class HomyResLoad : ResLoad() {
    override fun getTabHomeId(): Int {
        // For example, on API 27 this returns home_icon, and on API 28 it returns home_icon2.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            R.mipmap.home_icon2
        }else{
            R.mipmap.home_icon
        }
    }

    override fun getTabHomeUnId(): Int {
        return R.mipmap.home_icon_un
    }

    override fun getTabSceneId(): Int {
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            R.mipmap.scene_icon2
        }else{
            R.mipmap.sence_icon
        }
    }

    override fun getTabSceneUnId(): Int {
        return R.mipmap.sence_icon_un
    }

    override fun getTabMeId(): Int {
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            R.mipmap.me_icon2
        }else{
            R.mipmap.me_icon
        }
    }

    override fun getTabMeUnId(): Int {
        return R.mipmap.me_icon_un
    }

    /**
     * The selected text colour is the same on every API level.
     */
    override fun getTabTextSelectedColorId(): Int {
        return R.color.common_black
    }

}
