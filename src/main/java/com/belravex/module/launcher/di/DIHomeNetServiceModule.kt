/*
 * Dagger module that turns the injected Retrofit into one HomeApiService per singleton-scoped
 * component.
 */
package com.belravex.module.launcher.di

import com.belravex.module.launcher.net.HomeApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIHomeNetServiceModule {

    @Singleton
    @Provides
    fun provideHomeApiService(retrofit: Retrofit): HomeApiService {
        return retrofit.create(HomeApiService::class.java)
    }

}
