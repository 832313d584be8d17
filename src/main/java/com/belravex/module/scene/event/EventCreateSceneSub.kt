/*
 * Event carrying a type, icon, name, optional scene id and nullable disabled value.
 */
package com.belravex.module.scene.event

class EventCreateSceneSub(val type:Int, val icon:String, val name:String, val sceneId:String? = null, val isDisabled:Int?)
