/*
 * Stateless marker class whose type alone is the signal.
 */
package com.belravex.cosco.common.event

class EventAddSceneSuccess
