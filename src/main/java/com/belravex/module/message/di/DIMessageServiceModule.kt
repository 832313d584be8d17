/*
 * Dagger module that builds the app's single MessageApiService from the injected Retrofit
 * instance.
 */
package com.belravex.module.message.di

import com.belravex.module.message.net.MessageApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIMessageServiceModule {
    @Provides
    @Singleton
    fun provideMessageApiService(retrofit: Retrofit): MessageApiService = retrofit.create(MessageApiService::class.java)
}
