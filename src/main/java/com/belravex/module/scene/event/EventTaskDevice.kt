/*
 * Event carrying a type, mutable scene key-value list, optional position and optional judgePatten
 * string.
 */
package com.belravex.module.scene.event

import com.belravex.module.scene.net.bean.SceneKV

class EventTaskDevice(val type:Int, val sceneKVs:MutableList<SceneKV>, val position:Int?=null,val judgePatten:String?=null)
