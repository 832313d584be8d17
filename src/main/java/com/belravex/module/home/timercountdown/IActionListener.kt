/*
 * Lets a row holder fetch the countdown timer for its adapter position, or null.
 */
package com.belravex.module.home.timercountdown

interface IActionListener {
    fun getCountDownTimer(position: Int): CheapRvCountDownTimer?
}
