/*
 * Immutable record of a crash cause, a message text and a time value.
 */
package com.belravex.cosco.common.event

class EventAppCrash {

    val cause: String
    val mess: String
    val time: Long

    constructor(cause: String, mess: String, time: Long) {
        this.cause = cause
        this.mess = mess
        this.time = time
    }

}
