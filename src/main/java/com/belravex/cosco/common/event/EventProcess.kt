/*
 * Event that holds a single isFont flag.
 */
package com.belravex.cosco.common.event

class EventProcess constructor(val isFont: Boolean)
