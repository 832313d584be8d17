/*
 * Dagger module that builds HomeApiService once per singleton component, letting the injected
 * Retrofit instance generate its implementation.
 */
package com.belravex.module.home.di

import com.belravex.module.home.net.HomeApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIHomeNetServiceModule {

    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): HomeApiService {
        return retrofit.create(HomeApiService::class.java)
    }

}
