/*
 * Callback that hands a chosen member's uuid and name back.
 */
package com.belravex.module.family.view

interface AdminChooseCall {
    fun onChoose(memberUuid: String, memberName: String)
}
