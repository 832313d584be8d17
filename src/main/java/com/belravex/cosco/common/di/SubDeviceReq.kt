/*
 * Data holder for a sub-device request: product, node, client, house and display name, all
 * nullable.
 */
package com.belravex.cosco.common.di

/**
 * Every field defaults to null except deviceName, which starts as an empty string.
 */
data class SubDeviceReq(
    var productId: String? = null,
    var nodeId: String? = null,
    var clientId: String? = null,
    var houseId: String? = null,
    var deviceName: String? = ""
)
