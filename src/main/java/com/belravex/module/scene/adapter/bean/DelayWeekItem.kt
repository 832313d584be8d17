/*
 * Holds a week integer plus a mutable text value and selection flag.
 */
package com.belravex.module.scene.adapter.bean

class DelayWeekItem(val week:Int, var weekValue:String = "",var isSelected: Boolean = false)
