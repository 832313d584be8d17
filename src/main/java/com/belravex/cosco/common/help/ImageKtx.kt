/*
 * Lets an ImageView show an animated drawable resource by loading it through Coil with the shared
 * gif-capable image loader.
 */
package com.belravex.cosco.common.help

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import com.belravex.cosco.base.utils.CoilImageLoader

/**
 * 加载动图（webp/gif）资源，使用支持动图解码的 ImageLoader
 * @param drawableRes 动图资源id
 */
fun ImageView.loadWebpTrends(@DrawableRes drawableRes: Int) {
    load(drawableRes, CoilImageLoader.gifLoader)
}
