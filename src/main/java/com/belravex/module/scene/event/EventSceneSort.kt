/*
 * Event that carries a single integer type value.
 */
package com.belravex.module.scene.event

class EventSceneSort(val type: Int)
