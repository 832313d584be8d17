/*
 * An empty singleton object that declares no keys or members.
 */
package com.belravex.cosco.common.function

object GatewayFunc
