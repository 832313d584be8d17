/*
 * Dagger module that supplies one shared OkHttpClient and a Retrofit instance built on it for
 * HttpApi.MAIN_URL. The client sets 15-second connect and 20-second read timeouts and adds four
 * interceptors from RetrofitInterceptor and SigningInterceptor.
 */
package com.belravex.cosco.common.di

import com.belravex.cosco.common.constant.HttpApi
import com.belravex.cosco.common.help.GsonUtils
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class DINetworkModule {


    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees the request only after the token and signing interceptors have run.
        return OkHttpClient.Builder()
            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .addInterceptor(RetrofitInterceptor.getsTokenInterceptor())
            .addInterceptor(SigningInterceptor())
            .addInterceptor(RetrofitInterceptor.getsXLoggingInterceptor())
            .addInterceptor(RetrofitInterceptor.getExceptionInterceptor())//异常拦截
            .retryOnConnectionFailure(true) // 尝试重连
            .build()
    }


    @Singleton
    @Provides
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit uses the first converter factory that accepts a type, so scalars such as String
        // are handled before Gson takes the rest.
        return Retrofit.Builder()
            .baseUrl(HttpApi.MAIN_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.sGson))
            .client(okHttpClient).build()
    }





}
