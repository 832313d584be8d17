/*
 * Leaves every Coil ImageRequest.Builder unchanged, so it applies no options.
 */
package com.belravex.module.home.util

import coil.request.ImageRequest

internal object ResUtilLoadClosure : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {

    }

}
