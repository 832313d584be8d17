/*
 * Debug logging that only writes when the app's log output switch is on. d splits long text into
 * chunks, and e ignores what it is given.
 */
package com.belravex.cosco.common.help

import android.util.Log
import com.belravex.cosco.common.CommonApplication

object XLog {

    @JvmStatic
    fun d(tag: String?, msgT: String?) {
        var msg = msgT
        msg = msg ?: ""
        if (!CommonApplication.mCommonApplication.isLogOutPut()) return
        // Messages are written in 4000-character chunks. A 9000-character message goes out as
        // 0–4000, 4000–8000 and 8000–9000.
        if (msg.length > 4000) {
            var i = 0
            while (i < msg.length) {
                if (i + 4000 < msg.length)
                    Log.d(tag, msg.substring(i, i + 4000))
                else
                    Log.d(tag, msg.substring(i, msg.length))
                i += 4000
            }
        } else
            Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msgT: String?) {
    }
}
