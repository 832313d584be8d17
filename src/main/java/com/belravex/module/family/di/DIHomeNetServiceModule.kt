/*
 * Supplies Dagger with a singleton-scoped family API service that Retrofit builds from the
 * interface's annotated endpoints.
 */
package com.belravex.module.family.di

import com.belravex.module.family.net.FamilyApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIHomeNetServiceModule {

    @Singleton
    @Provides
    fun provideHomeApiService(retrofit: Retrofit): FamilyApiService {
        return retrofit.create(FamilyApiService::class.java)
    }
}
