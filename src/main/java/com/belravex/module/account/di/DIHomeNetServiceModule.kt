/*
 * Dagger module that builds a singleton-scoped AccountApiService by letting the injected Retrofit
 * instance generate its implementation.
 */
package com.belravex.module.account.di

import com.belravex.module.account.net.AccountApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIHomeNetServiceModule {

    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): AccountApiService {
        return retrofit.create(AccountApiService::class.java)
    }
}
