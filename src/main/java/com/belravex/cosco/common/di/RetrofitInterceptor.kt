/*
 * Defines three OkHttp interceptors: one logs each request and response, one checks connectivity
 * and reacts to auth failures, and one attaches the stored token. The logging interceptor reads
 * the whole response body into a string and then rebuilds the response around that string, so
 * callers further along the chain still get a readable body. The token and relogin logic reach
 * account state only through providers looked up by ARouter path on each request. Log output is
 * gated on the build's version status or the application's log switch.
 */
package com.belravex.cosco.common.di

import android.content.Context
import android.net.ConnectivityManager
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.BuildConfig
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.event.EventRelogin
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.cosco.common.provider.MqttProvider
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer

object RetrofitInterceptor {

    const val TAG: String = "RetrofitInterceptor"

    /**
     * Resolved through ARouter only on first access, then cached for the lifetime of this object.
     */
    val mqttService: MqttProvider by lazy {
        ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider
    }

    /**
        定义请求响应 拦截器
     */
    fun getsXLoggingInterceptor(): Interceptor {
        return Interceptor { chain ->
            val requestBuilder = chain.request()
            val response = chain.proceed(requestBuilder)
            val responseBody = response.body
            // Calling string() consumes the one-shot body stream; that is why a new body is built
            // from data at the end.
            val data = responseBody!!.string()
            val requestBuffer = Buffer()
            var params = ""
            if (requestBuilder.body != null) {
                // 请求参数
                params = "?" + parseParams(requestBuilder.body, requestBuffer)
                // Copies the request body into requestBuffer after parseParams has already been
                // called with that buffer.
                requestBuilder.body!!.writeTo(requestBuffer)
                XLog.d(TAG, "请求参数 == " + printParams(requestBuilder.body!!))
            }

            // Headers and the URL/response dump are logged in any non-release build, or in release
            // when isLogOutPut returns true.
            if (BuildConfig.VERSION_STATUS != "VERSION_STATUS_RELEASE" ||
                    CommonApplication.mCommonApplication.isLogOutPut()
            ) {
                // 请求头
                val headers = requestBuilder.headers
                XLog.d(TAG, "请求header == " + GsonUtils.toJson(headers.toMap()))
                XLog.d(
                    TAG,
                    "RequestUrl:(" + requestBuilder.method + ") " +
                            requestBuilder.url + params + " \nResponseData:" + JsonFormatUtil.formatDataFromJson(data)
                )
            }
            // Wraps the already-read string in a fresh body with the original content type,
            // because the original body can no longer be read.
            response.newBuilder().body(ResponseBody.create(responseBody.contentType(), data)).build()
        }
    }


    fun getExceptionInterceptor(): Interceptor {
        return Interceptor { chain ->
            if (!isNetworkAvailable(BaseApplication.application as Context)) {
                toast("无网络连接")
                throw NetWorkErrorException("No Network Available")
            }
            val response = chain.proceed(chain.request())
            when (response.code) {
                // On 401 or 403 a relogin event is broadcast, but the response is still passed
                // back unchanged to the caller.
                401, 403 -> {
                    XLog.d(TAG, "---------401 token失效-------")
                    sendEvent(EventRelogin())
                }
            }
            return@Interceptor response
        }
    }



    fun getsTokenInterceptor(): Interceptor {
        return Interceptor { chain ->
            val requestBuilder = chain.request()
            // The provider and token are fetched again for every request, so a token changed after
            // login takes effect on the next call.
            val accountProvider = ARouterUtil.getProvider("/account/provider/AccountProvider") as AccountProvider
            val token = accountProvider.getToken()

            XLog.d(TAG, "addHeader token")

            // With an empty token the request goes out untouched rather than carrying an empty
            // "token" header.
            if (token.isEmpty()) {
                return@Interceptor chain.proceed(requestBuilder)
            }

            val request: Request = requestBuilder.newBuilder()
                    .addHeader("token", token)
                    .build()
            chain.proceed(request)
        }
    }


    //请求参数解析
    private fun parseParams(body: RequestBody?, requestBuffer: Buffer): String {
        // Only bodies with a known, non-multipart content type are URL-decoded; every other body
        // yields the literal text "null".
        if (body?.contentType() != null && !body.contentType().toString().contains("multipart")) {
            return URLDecoder.decode(requestBuffer.readUtf8(), "UTF-8")
        }
        return "null"
    }


    //请求解析体
    private fun printParams(body: RequestBody): String {
        val requestBuffer = Buffer()
        try {
            body.writeTo(requestBuffer)
            val charset = Charset.forName("UTF-8")
            val contentType = body.contentType()
            // Uses the charset declared in the content type, falling back to UTF-8 when none is
            // declared.
            return requestBuffer.readString(contentType?.charset(charset) ?: charset)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ""
    }


    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val information = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return !(information == null || !information.isConnected)
    }
}
