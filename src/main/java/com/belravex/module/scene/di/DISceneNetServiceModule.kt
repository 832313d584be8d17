/*
 * Dagger module that supplies the scene API service, created by the injected Retrofit and scoped
 * as a singleton.
 */
package com.belravex.module.scene.di

import com.belravex.module.scene.net.SceneApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DISceneNetServiceModule {

    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): SceneApiService =
        retrofit.create(SceneApiService::class.java)
}
