/*
 * Dagger module that builds one MeApiService from the injected Retrofit and reuses it within its
 * singleton component.
 */
package com.belravex.module.me.di

import com.belravex.module.me.net.MeApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIMeNetServiceModule {

    @Provides
    @Singleton
    fun provideMeApiService(retrofit: Retrofit): MeApiService =
        retrofit.create(MeApiService::class.java)
}
