/*
 * Reports a wheel choice as key, value and judge codes, each with its display name.
 */
package com.belravex.module.scene.view

interface TaskWheelCallback {
    fun onChoose(key: String, keyName: String, value: String, valueName: String, judge: String, judgeName: String)
}
