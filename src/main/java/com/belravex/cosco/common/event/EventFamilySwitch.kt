/*
 * Event that names a family by id. Its name defaults to empty, and the device and group ids are
 * optional.
 */
package com.belravex.cosco.common.event

class EventFamilySwitch(
    val familyId: String,
    val familyName: String = "",
    val deviceId: String? = null,
    val groupId: Int? = null,
)
