/*
 * Camera power modes with display labels, plus lookup by integer index.
 */
package com.belravex.cosco.common.provider.bean

enum class CameraMode(val modeName: String) {
    SAVE("省电模式"),
    STANDARD("标准模式"),
    INTELLIGENT("智能省电模式");

    companion object {
        /**
         * 按序号取模式，序号无效时返回 SAVE
         */
        fun getMode(modeInt: Int): CameraMode {
            var index = 0
            values().forEach {
                // Matches by declaration order: 1 gives STANDARD, while 5 or -1 matches nothing
                // and falls through to SAVE.
                if (index++ == modeInt) {
                    return it
                }
            }
            return SAVE
        }

    }
}
