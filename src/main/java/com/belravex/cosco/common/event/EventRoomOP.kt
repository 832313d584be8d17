/*
 * Stateless event class with only an explicit empty constructor.
 */
package com.belravex.cosco.common.event

class EventRoomOP {

    constructor()

}
