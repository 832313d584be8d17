/*
 * Supplies the activity's ViewModelStore on each call, so view models obtained through it share
 * that activity's scope.
 */
package com.belravex.module.me.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore.
 */
class MessageSettingActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
