/*
 * Pairs a type string with redId, the image data that the choice adapter passes to Coil.
 */
package com.belravex.cosco.common.adapter

class DeviceIconBean(val type:String,val redId:Any?)
