/*
 * Declares, as a sealed class, the per-build resources: integer ids for the theme, colors, images
 * and app name, plus a display flag and string getters for links and access credentials.
 */
package com.belravex.cosco.common.help

 sealed class  BaseResLoad{
    abstract val baseThemeId:Int
    abstract val textColorId:Int
    abstract val placeholderPicId:Int
    abstract val btnBgId:Int
    abstract val swBgId:Int
    abstract val appName:Int
    abstract val logoId:Int
    abstract val lawBtnId:Int
    abstract val chooseSelector:Int
    abstract val gradientBg:Int

    abstract fun showAppDes():Boolean

    abstract fun getFontString():String
    abstract fun getUserUrl():String
    abstract fun getPrivateUrl():String
    abstract fun getAccessKey():String
    abstract fun getAccessSecret():String
}
