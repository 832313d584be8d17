/*
 * Pairs a URL with a name; both fields are mutable and non-null.
 */
package com.belravex.module.home.net.bean

data class LightSceneBean(var url: String, var name: String)
