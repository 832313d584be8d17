/*
 * Mutable plain class, not a data class, so equality is by reference.
 */
package com.belravex.module.message.net.bean

class MessageBean {
    var id = 0
    var buyDate: String? = null

    constructor() {}
    constructor(id: Int, buyDate: String?) {
        this.id = id
        this.buyDate = buyDate
    }

}
