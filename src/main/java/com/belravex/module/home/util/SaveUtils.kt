/*
 * Saves a bitmap as a JPEG in the shared images collection and reports success as a Boolean.
 */
package com.belravex.module.home.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * 图片保存到系统相册
 */
object SaveUtils {
    /**
     * Inserts a MediaStore row first, then writes into it. It returns false when the insert gives
     * no uri, the stream cannot be opened, or compress returns false or throws.
     */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            // The millisecond time keeps names apart between saves; quality 100 below asks for the
            // least JPEG loss.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return runCatching {
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        }.getOrDefault(false)
    }
}
