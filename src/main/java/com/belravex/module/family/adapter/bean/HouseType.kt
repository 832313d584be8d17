/*
 * Defines normal and edit item type codes for house rows.
 */
package com.belravex.module.family.adapter.bean

object HouseType {
    val NORMAL = 1;
    val EDIT = 2
}
