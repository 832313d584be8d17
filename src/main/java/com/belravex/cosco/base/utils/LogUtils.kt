/*
 * Sends tagged messages to Android's Log at a level chosen by one character, and every message is
 * gated by a single on/off switch that open and close flip. The w, e, d, i and v overloads only
 * turn the message into a String and pass a fixed level char to log. Apart from that,
 * writeLogtoFile appends a timestamped line to a per-day text file under external storage. delFile
 * uses getDateBefore to pick which day's file to remove, and builds the same name from the day
 * format plus Log.txt.
 */
package com.belravex.cosco.base.utils

import android.os.Environment
import android.util.Log

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object LogUtils {
    private const val MYLOG_TYPE = 'v' // 输入日志类型

    const val APP_DIR_NAME = "/BelraVex/"
    val MYLOG_PATH_SDCARD_DIR = Environment.getExternalStorageDirectory().path + APP_DIR_NAME + "log/"// 日志文件在sdcard中的路径
    private const val SDCARD_LOG_FILE_SAVE_DAYS = 0 // sd卡中日志文件最多保存多少天
    private const val MYLOGFILEName = "Log.txt" // 本类输出的日志文件名称
    private val myLogSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // 日志的输出格式
    private val logfile = SimpleDateFormat("yyyy-MM-dd") // 日志文件格式
    private const val MYLOG_WRITE_TO_FILE = false // 日志写入文件开关

    /**
     * When false, log drops every message at all levels.
     */
    private var MYLOG_SWITCH = true // 日志总开关

    /**
     * A String argument picks the String overload below; other values go through toString first.
     */
    fun w(tag: String, msg: Any) { // warning提示
        log(tag, msg.toString(), 'w')
    }

    fun e(tag: String, msg: Any) { // error提示
        log(tag, msg.toString(), 'e')
    }

    fun d(tag: String, msg: Any) {
        log(tag, msg.toString(), 'd')
    }

    fun i(tag: String, msg: Any) {
        log(tag, msg.toString(), 'i')
    }

    fun v(tag: String, msg: Any) {
        log(tag, msg.toString(), 'v')
    }

    fun w(tag: String, text: String) {
        log(tag, text, 'w')
    }

    fun e(tag: String, text: String) {
        log(tag, text, 'e')
    }

    fun d(tag: String, text: String) {
        log(tag, text, 'd')
    }

    fun i(tag: String, text: String) {
        log(tag, text, 'i')
    }

    fun v(tag: String, text: String) {
        log(tag, text, 'v')
    }

    /**
     * 根据tag, msg和等级，输出日志
     */
    fun log(tag: String, msg: String, level: Char) {
        // A level char other than e, w, d or i, for example 'x', is logged as verbose.
        if (MYLOG_SWITCH) {
            if ('e' == level) { // 输出错误信息
                Log.e(tag, msg)
            } else if ('w' == level) {
                Log.w(tag, msg)
            } else if ('d' == level) {
                Log.d(tag, msg)
            } else if ('i' == level) {
                Log.i(tag, msg)
            } else {
                Log.v(tag, msg)
            }
        }
    }

    /**
     * 打开日志文件并写入日志
     */
    fun writeLogtoFile(mylogtype: String, tag: String, text: String) {// 新建或打开日志文件
        val date = Date();
        val elogFile = logfile.format(date);
        val elogText = myLogSdf.format(date) + "    " + mylogtype + "    " + tag + "    " + text
        val path = MYLOG_PATH_SDCARD_DIR
        // The name is the day string joined directly to Log.txt, giving one file per day.
        val file = File(path, elogFile + MYLOGFILEName)

        //创建父文件夹
        val fileDir = File(Environment.getExternalStorageDirectory().path + APP_DIR_NAME)
        if (!fileDir.exists()) {
            // mkdirs also makes missing parents, so the single-level mkdir below only needs to add
            // the log folder.
            fileDir.mkdirs()
        }

        //创建log文件夹
        val fileLogDir = File(path)
        if (!fileLogDir.exists()) {
            fileLogDir.mkdir()
        }
        try {
            // Append mode keeps earlier lines written on the same day.
            val fw = FileWriter(file, true);
            val bw = BufferedWriter(fw);
            bw.write(elogText);
            bw.newLine();
            bw.close();
            fw.close();
        } catch (e: IOException) {
            // Failures are printed and swallowed, so callers never see an IOException.
            e.printStackTrace();
        }
    }

    /**
     * 删除制定的日志文件
     */
    fun delFile() {// 删除日志文件
        val eLoogFile: String = logfile.format(getDateBefore());
        val file = File(MYLOG_PATH_SDCARD_DIR, eLoogFile + MYLOGFILEName);
        if (file.exists()) {
            file.delete();
        }
    }

    fun getDateBefore(): Date {
        val nowTime = Date();
        val now: Calendar = Calendar.getInstance();
        now.setTime(nowTime);
        // Moves back SDCARD_LOG_FILE_SAVE_DAYS days, and Calendar rolls the month and year as
        // needed; at 0 the result stays the current date.
        now.set(Calendar.DATE, now.get(Calendar.DATE) - SDCARD_LOG_FILE_SAVE_DAYS)

        return now.getTime()
    }

    fun open() {
        MYLOG_SWITCH = true;
    }

    fun close() {
        MYLOG_SWITCH = false;
    }
}
