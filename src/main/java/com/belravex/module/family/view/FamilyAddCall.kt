/*
 * Callback through which a popup hands back an entered name.
 */
package com.belravex.module.family.view

interface FamilyAddCall {
    fun onAdd(name: String)
}
