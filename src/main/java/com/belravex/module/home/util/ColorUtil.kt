/*
 * Converts between Android color ints, HSV float arrays, scaled integer HSV and a 12-character hex
 * string. The string holds hue, saturation×1000 and brightness×1000 as four hex digits each.
 * Encoding runs Color.colorToHSV, then transHsvInt, then parseHexStr. Decoding runs hex2H, hex2S
 * and hex2V, then transHsv, then Color.HSVToColor. stringTransHsv and transHsv overwrite the array
 * they are called on.
 */
package com.belravex.module.home.util

import android.graphics.Color
import android.util.Log
import com.belravex.cosco.common.help.XLog
import java.util.Locale
import kotlin.math.roundToInt

fun String.stringTransHsv(): FloatArray?{
    if (this.length != 12) return null
    return floatArrayOf(1f,1f,1f).stringTransHsv(this)
}


fun String.hsvStrTransColor(): Int?{
    if (this.length != 12) return null
    return this.stringTransHsv()?.transColor()
}

fun Int.transHsvStr(bright: Int = 100): String?{
    return try {
        val hsv = FloatArray(3)
        Color.colorToHSV(this, hsv)
        hsv.transHsvStr(bright)
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}

/**
 * Hue 200, saturation 0.5 and bright 100 become 200, 500 and 1000, which encode as 00C801F403E8.
 */
fun FloatArray.transHsvStr(bright: Int = 100): String?{
    return try {
        transHsvInt(bright)?.run {
            (this[0].parseHexStr() + this[1].parseHexStr() + this[2].parseHexStr()).uppercase(Locale.ROOT)
        }
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}

/**
 * Left-pads the hex form to four digits: 200 becomes c8 and then 00c8.
 */
fun Int.parseHexStr(): String{
    var str = this.toString(16)
    return when(str.length){
        1->{
            "000$str"
        }
        2->{
            "00$str"
        }
        3->{
            "0$str"
        }
        else->{
            str
        }
    }
}

/**
 * 返回色相：360（色盘上取值）
 * 饱和：1000（色盘上取值））、亮度：1000
 * */
fun Int.transHsv(bright: Int = 100): IntArray?{
    return try {
        val hsv = FloatArray(3)
        Color.colorToHSV(this, hsv)
        hsv.transHsvInt(bright)
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}

fun FloatArray.transHsvInt(bright: Int = 100): IntArray?{
    return try {
        // Brightness comes from bright, not from this[2], and is scaled by 10, so 100 becomes
        // 1000.
        intArrayOf(this[0].roundToInt(),(this[1]*1000).roundToInt(),bright*10).apply {
            XLog.d("xuh","${this@transHsvInt.javaClass.simpleName} transHsvInt hsvF:${this@transHsvInt.toJsonStr()} hsvI:${toJsonStr()}")
        }
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}

fun FloatArray.transColor(bright: Float = 1f): Int?{
    Log.d("xuh","transColor color:${this.toJsonStr()}")
    return try {
        if (this.size != 3) null
        else {
            // This overwrites V with bright, so hsvStrTransColor always decodes at brightness 1
            // and the string's own V is discarded.
            transHsv(bright)
            Color.HSVToColor(this)
        }
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}

fun FloatArray.transHsv(bright: Float = 1f): FloatArray?{
    return try {
        if (this.size == 3){
            this.apply {
                this[0] = this[0].roundToInt().toFloat()
                // Keeps two decimals: 0.456 becomes 45.6, rounds to 46, and gives 0.46.
                this[1] = (this[1] * 100).roundToInt() / 100f
                this[2] = bright
            }
        } else null
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}

fun FloatArray.stringTransHsv(hsvStr: String): FloatArray{
    this[0] = hex2H(hsvStr)
    this[1] = hex2S(hsvStr)
    this[2] = hex2V(hsvStr)
    return this
}

fun hex2H(colorStr: String): Float{
    // Malformed input makes this channel 0 instead of throwing.
    return try {
        val hStr = colorStr.substring(0,4)
        val h = hStr.toInt(16)
        h.toFloat()
    } catch(e: Exception){
        0f
    }
}

fun hex2S(colorStr: String): Float{
    return try {
        val sStr = colorStr.substring(4,8)
        val s = sStr.toInt(16)
        // Dividing by 1000 undoes the encoding: 01F4 becomes 500, which gives 0.5.
        s / 1000f
    } catch(e: Exception){
        0f
    }
}

fun hex2V(colorStr: String): Float{
    return try {
        // Takes every character from index 8 on, which is four digits for the 12-character strings
        // the String extensions accept.
        val vStr = colorStr.substring(8)
        val v = vStr.toInt(16)
        v / 1000f
    } catch(e: Exception){
        0f
    }
}
