/*
 * Permission result event whose isGrand property holds the outcome.
 */
package com.belravex.cosco.common.event

class EventPermission(
    val isGrand: Boolean,
    permissions: List<String> = ArrayList()
) {
}
