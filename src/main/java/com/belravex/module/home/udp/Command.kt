/*
 * Holds the command key and the command names carried in UDP messages.
 */
package com.belravex.module.home.udp

object Command {
    const val CMD_KEY = "CMD"
    const val CMD_SCAN = "SCAN"
    const val CMD_REPLAYSN = "REPLYSN"
    const val CMD_CONFIRMJOIN = "CONFIRMJOIN"
}
