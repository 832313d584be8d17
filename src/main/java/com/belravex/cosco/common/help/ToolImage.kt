/*
 * Encodes a Bitmap as JPEG bytes in memory, returning an empty array when there is no bitmap.
 */
package com.belravex.cosco.common.help

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * 图片工具
 */
object ToolImage {

    /**
     * Bitmap 压缩为 JPEG 字节数组
     * @param quality 压缩质量 0-100
     */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap?, quality: Int): ByteArray {
        if (bitmap == null) return ByteArray(0)
        val output = ByteArrayOutputStream()
        // Quality is clamped first, so 150 encodes as 100 and -5 as 0.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality.coerceIn(0, 100), output)
        return output.toByteArray()
    }
}
