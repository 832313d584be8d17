/*
 * Callback for choosing a function's value, or for resetting it by function key.
 */
package com.belravex.module.scene.view

interface TaskChooseCall {

    fun onChoose(key: String, keyName: String, value: String, valueName: String, valueType: String)

    fun onReset(key: String)
}
