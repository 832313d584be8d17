/*
 * Immutable single-field wrapper around an inviteId string, nested in MessageCenterRes.paramMap.
 */
package com.belravex.module.message.net.bean

data class ParamMap(val inviteId: String)
