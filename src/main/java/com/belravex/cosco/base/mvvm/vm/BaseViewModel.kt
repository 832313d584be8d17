package com.belravex.cosco.base.mvvm.vm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类，随宿主的生命周期收到回调
 */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver
