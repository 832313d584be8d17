/*
 * Pairs a type string with an integer resource id, both read-only.
 */
package com.belravex.module.scene.adapter

class IconBean(val type: String, val redId: Int)
