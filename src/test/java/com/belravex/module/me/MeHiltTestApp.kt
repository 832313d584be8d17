package com.belravex.module.me

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.module.me.activity.PersonInfoActivity
import com.belravex.module.me.activity.PersonInfoActivity_GeneratedInjector
import com.belravex.module.me.activity.SettingActivity
import com.belravex.module.me.activity.SettingActivity_GeneratedInjector
import com.belravex.module.me.activity.UploadFeedBackActivity
import com.belravex.module.me.activity.UploadFeedBackActivity_GeneratedInjector
import com.belravex.module.me.repository.MeBaseRepository
import com.belravex.module.me.viewmodel.MeSettingViewModel
import com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel
import com.belravex.module.me.viewmodel.PersonInfoViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Application for screen tests: stands in for the Hilt component (issue 14) with the parts these screens
 * use, their view models built on [repo].
 */
class MeHiltTestApp : BaseApplication(), GeneratedComponentManager<Any> {
    companion object {
        lateinit var repo: MeBaseRepository
    }

    private val viewModels: Map<String, Provider<ViewModel>> = mapOf(
        EmptyViewModel::class.java.name to Provider { EmptyViewModel() },
        PersonInfoViewModel::class.java.name to Provider { PersonInfoViewModel(repo) },
        MeUploadFeedBackViewModel::class.java.name to Provider { MeUploadFeedBackViewModel(repo) },
        MeSettingViewModel::class.java.name to Provider { MeSettingViewModel(repo) },
    )

    private inner class ViewModelC : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelComponentBuilder {
        override fun getHiltViewModelMap() = viewModels
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun build() = this
    }

    private inner class ActivityC : ActivityComponent, GeneratedComponent, ActivityComponentBuilder,
        DefaultViewModelFactories.ActivityEntryPoint, PersonInfoActivity_GeneratedInjector,
        UploadFeedBackActivity_GeneratedInjector, SettingActivity_GeneratedInjector {
        override fun activity(activity: Activity) = this
        override fun build() = this
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this@MeHiltTestApp, viewModels.keys, ViewModelC())
        override fun injectPersonInfoActivity(personInfoActivity: PersonInfoActivity) {}
        override fun injectUploadFeedBackActivity(uploadFeedBackActivity: UploadFeedBackActivity) {}
        override fun injectSettingActivity(settingActivity: SettingActivity) {}
    }

    private inner class RetainedC : ActivityRetainedComponent, GeneratedComponent, ActivityRetainedComponentBuilder,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedLifecycle {
        override fun build() = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityC()
        override fun getActivityRetainedLifecycle() = this
        override fun addOnClearedListener(listener: ActivityRetainedLifecycle.OnClearedListener) {}
        override fun removeOnClearedListener(listener: ActivityRetainedLifecycle.OnClearedListener) {}
    }

    private val singleton = object : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = RetainedC()
    }

    override fun generatedComponent(): Any = singleton
}
