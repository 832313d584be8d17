/*
 * Event object carrying a single isForceRefresh flag, false unless a caller passes true.
 */
package com.belravex.cosco.common.event

class EventFamilyOP @JvmOverloads constructor(val isForceRefresh: Boolean = false)
