package com.belravex.module.me.utils

import android.app.Activity
import com.belravex.module.me.R
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 图片选择
 */
object PicUtils {

    /** 从相册选图片（数量由调用方定） */
    fun getPictureSelector(activity: Activity): PictureSelectionModel =
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.XUIPictureStyle)
}
