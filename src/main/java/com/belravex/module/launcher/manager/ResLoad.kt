/*
 * Sealed base listing the resource ids a tab bar needs; its subclasses must live in this package
 * and module.
 */
package com.belravex.module.launcher.manager

sealed class ResLoad {

    abstract fun getTabHomeId(): Int
    abstract fun getTabHomeUnId(): Int
    abstract fun getTabSceneId(): Int
    abstract fun getTabSceneUnId(): Int
    abstract fun getTabMeId(): Int
    abstract fun getTabMeUnId(): Int
    abstract fun getTabTextSelectedColorId(): Int


}
