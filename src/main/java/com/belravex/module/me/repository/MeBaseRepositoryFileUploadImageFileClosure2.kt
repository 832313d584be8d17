/*
 * Turns the image file at path into a multipart upload for the feedback feature and feeds the
 * server's reply into a flow. invoke decodes the file at reduced size, converts the bitmap to
 * bytes with ToolImage.bitmapToBytes, wraps them as a form part and calls
 * repository.mApi.fileUploadImageFile. The reply reaches the collector only when isSuccess() is
 * true.
 */
package com.belravex.module.me.repository

import android.graphics.BitmapFactory
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.ToolImage
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Flow body that uploads a downsampled image and emits the response only when it succeeded.
 */
internal class MeBaseRepositoryFileUploadImageFileClosure2(
    private val path: String,
    private val repository: MeBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        val options = BitmapFactory.Options()
        //如果inSampleSize=1，返回位图
        //如果inSampleSize=2，返回宽和高都是1/2大小的位图
        options.inSampleSize = 4
        // With inSampleSize 4 the decoder keeps every fourth pixel in each direction, so a
        // 4000x3000 photo comes back as 1000x750, one sixteenth of the pixels.
        val bitmap = BitmapFactory.decodeFile(path, options)
        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), ToolImage.bitmapToBytes(bitmap, 100))
        // The server receives the part under the form field "file", with the fixed name
        // "wokaka.jpg" whatever the source file was called.
        val part = MultipartBody.Part.createFormData("file", "wokaka.jpg", body)
        val fileUploadImageFile = repository.mApi.fileUploadImageFile("feedback", part)
        // On failure nothing is emitted, so the flow completes empty.
        if (fileUploadImageFile.isSuccess()){
            collector.emit(fileUploadImageFile)
        }
    }
}
