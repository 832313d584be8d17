/*
 * Drives LED hardware by writing integer values into sysfs-style control files. Each control
 * method first checks that its target file exists. Only if it does, the method starts a /bin/sh
 * process that echoes the value into the file. The constants are the values callers pass in.
 * Nothing waits for the started process or reads its result.
 */
package com.belravex.cosco.common.help

import java.io.File
import java.io.IOException

/**
 * Description:<灯光控制>
 */
object LightCtlUtil {

    const val LED_OFF = 0
    const val LED_ON = 1

    const val aw21036_cfg_rotary_off = 0
    const val aw21036_rotary_white_on = 1
    const val aw21036_rotary_white_breath = 5
    const val aw21036_rotary_red_on = 2
    const val aw21036_rotary_red_breath = 6
    const val aw21036_rotary_green_on = 3
    const val aw21036_rotary_green_breath = 7
    const val aw21036_rotary_blue_on = 4
    const val aw21036_rotary_blue_breath = 8

    /**
     * 判断文件是否存在
     */
    fun fileIsExists(fileName: String): Boolean {
        // Stays false if File.exists throws, for example a SecurityException, because the
        // exception is swallowed.
        var result = false
        try {
            result = File(fileName).exists()
        } catch (ignore: Exception) {
        }
        return result
    }

    /**
     * 灯光控制
     */
    @Throws(IOException::class)
    fun rotaryCtl(number: Int) {
        if (fileIsExists("sys/class/leds/aw21036_led/rotary_ctrl")) {
            val ss = arrayOf("/bin/sh", "-c", "echo $number > sys/class/leds/aw21036_led/rotary_ctrl") // in linux
            // exec returns at once without awaiting the shell, so a failed echo goes unnoticed;
            // only exec's own IOException reaches the caller.
            Runtime.getRuntime().exec(ss)
        }
    }

    /**
     * 光环灯
     * status: 0 关灯，1灯亮
     */
    @Throws(IOException::class)
    fun ledCtl(status: Int) {
        if (fileIsExists("sys/class/leds/aw21036_led/effect")) {
            val ss = arrayOf("/bin/sh", "-c", "echo $status > sys/class/leds/aw21036_led/effect") // in linux
            Runtime.getRuntime().exec(ss)
        }
    }

    /**
     * 指示灯灯控制
     */
    @Throws(IOException::class)
    fun ledCtl(number: Int, status: Int) {
        // The LED index is spliced into the file name, so ledCtl(2, LED_ON) writes 1 into
        // led2_ctrl.
        if (fileIsExists("sys/class/leds/aw21036_led/led${number}_ctrl")) {
            val ss = arrayOf("/bin/sh", "-c", "echo $status > sys/class/leds/aw21036_led/led${number}_ctrl") // in linux
            Runtime.getRuntime().exec(ss)
        }
    }
}
