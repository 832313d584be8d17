/*
 * Signs each outgoing request by turning its payload into a string, MD5-hashing it and combining
 * that with the access key, a timestamp and the URL path. For form-urlencoded requests the payload
 * is the URL query parameters; otherwise it is the raw body text. The parameter map is signed with
 * HMAC-SHA256 using the access secret. The grant type, access key, timestamp and signature are
 * sent as headers, while the path and content hash feed only into the signature.
 */
package com.belravex.cosco.common.di

import android.text.TextUtils
import com.belravex.cosco.common.help.CryptoUtils
import com.belravex.cosco.common.help.SignatureUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import java.io.IOException
import java.nio.charset.Charset
import java.util.HashMap
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/*
* Signature拦截器
 */
class SigningInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authorizedUrlBuilder = originalRequest.newBuilder()

        // Epoch milliseconds, sent in the Timestamp header, so the receiver can rebuild the same
        // parameter map.
        val timestamp = System.currentTimeMillis()
        var contentmd5 = ""
        // Chooses the source of the content hash: query parameters for form requests, the body for
        // everything else.
        val isForm = SignatureUtils.isFormUrlencoded(originalRequest)
        if (isForm) {
            //todo 涉及post加签则走入表单编码加签操作
            //获取Querystring参数
            var parameters: MutableMap<String, String> = HashMap()
            val url = originalRequest.url
            val nameSize = url.queryParameterNames.size

            // Parameters are read by index into a map, so when a name repeats, its last value
            // wins.
            for (i in 0 until nameSize) {
                parameters[url.queryParameterName(i)] = url.queryParameterValue(i).toString()
            }
            //把参数转为示例要求加签的字符串
            contentmd5 = SignatureUtils.getQueryStr(parameters)
        } else {
            var charsetContent = Charset.forName("UTF-8")
            // A request with no body leaves contentmd5 empty, so the MD5 of an empty string is
            // signed.
            if (originalRequest.body != null) {
                val contentType = originalRequest.body?.contentType()
                if (contentType != null) {
                    charsetContent = contentType.charset(charsetContent)!!
                } else {
                    XLog.d(RetrofitInterceptor.TAG, "contentMd5---contentType == null")
                }
                val requestBuffer = Buffer()
                try {
                    originalRequest.body!!.writeTo(requestBuffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                contentmd5 = charsetContent?.let { requestBuffer.readString(it) } ?: ""
                XLog.d(RetrofitInterceptor.TAG, "contentMd5:$contentmd5")
            }
        }

        // Each entry's value goes into the signature; mapOf keeps this insertion order when
        // iterating.
        val params = mapOf(
                "GrantType" to "appid",
                "AccessKey" to accessKey,
                "Timestamp" to timestamp.toString(),
                "Path" to originalRequest.url.encodedPath,
                "ContentMD5" to CryptoUtils.getInstance().md5Encode(contentmd5)
        )

        var signString = ""

        // Without an access secret no HMAC is computed, and the Signature header is sent as an
        // empty string.
        if (!TextUtils.isEmpty(accessSecret)) {
            signString = SignatureUtils.hmacSHA256Signature(originalRequest.method, params, accessSecret)
            XLog.d(RetrofitInterceptor.TAG, "授权参数------signString 加密后:$signString")
        }

        for (item in params) {
            val key = item.key
            val value = item.value
            XLog.d(RetrofitInterceptor.TAG, "授权参数------$key -> $value")
            // Path and ContentMD5 are only signed, not sent, so the receiver must derive them from
            // the request itself.
            if (key != "Path" && key != "ContentMD5") {
                authorizedUrlBuilder.addHeader(key, value)
            }
        }


        XLog.d("HEADER_PATH", "signature:$signString")
        //把签名添加到Header参数里

        val request = authorizedUrlBuilder
                .addHeader("Signature", signString)
                .build()
        return chain.proceed(request)
    }

    /**
     * Read from getBaseRes once per interceptor instance on first use, then cached.
     */
    private val accessKey by lazy {
        getBaseRes().getAccessKey()
    }

    private val accessSecret by lazy {
        getBaseRes().getAccessSecret()
    }

}
