package com.belravex.cosco.base.mvvm.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 不需要 ViewModel 的界面使用
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
