/*
 * Immutable event that holds an invite id, a tid and a content string, all set once in the
 * constructor.
 */
package com.belravex.cosco.common.event

class EventFamilyInvite {

    val inviteId: String
    val tid: String
    val content: String

    constructor(inviteId: String, tid: String, content: String) {
        this.inviteId = inviteId
        this.tid = tid
        this.content = content
    }

}
