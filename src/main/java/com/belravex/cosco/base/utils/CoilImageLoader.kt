/*
 * Builds one Coil ImageLoader that can decode animated GIFs, in the object's init on first access,
 * then shares it with every caller through gifLoader.
 */
package com.belravex.cosco.base.utils

import android.content.Context
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.belravex.cosco.base.BaseApplication

object CoilImageLoader {

    val gifLoader: ImageLoader

    init {
        val builder = ImageLoader.Builder(BaseApplication.application as Context)
        val componentBuilder = ComponentRegistry.Builder()
        // ImageDecoderDecoder needs API 28 (P), so older devices fall back to GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentBuilder.add(ImageDecoderDecoder(BaseApplication.application))
        } else {
            componentBuilder.add(GifDecoder())
        }
        gifLoader = builder.componentRegistry(componentBuilder.build()).build()
    }
}
