/*
 * Lists device IDs together with a house UUID that may be null.
 */
package com.belravex.module.home.net.bean

data class MoveDeviceReq(var deviceIds: List<String>, var houseUuid: String?)
