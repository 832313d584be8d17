package com.belravex.module.scene.view

interface ChooseConditionCall {
    /**
     * @param status AND：满足所有条件 OR：满足任一条件
     */
    fun onChoose(status: String)
}
