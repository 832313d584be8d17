/*
 * Activity base that wires routing arguments, a ViewBinding inflated by reflection, the ViewModel
 * lifecycle and optional EventBus registration. It then calls initView, initObserve and initData
 * in that fixed order.
 */
package com.belravex.cosco.base.mvvm.v

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.EventBusUtils

/**
 * Activity 基类：注入路由参数，由泛型 VB 生成 ViewBinding，把 ViewModel 接入生命周期，按 [EventBusRegister] 注册 EventBus
 */
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first so that @Autowired fields are set before any init hook reads them.
        ARouter.getInstance().inject(this)
        // Finds VB among this class's generic arguments, and throws if no ViewBinding argument
        // exists.
        binding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(binding.root)
        // viewModel must already be available when onCreate runs, since it is registered as a
        // lifecycle observer here.
        lifecycle.addObserver(viewModel)
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.register(this)
        binding.initView()
        initObserve()
        initData()
    }

    abstract fun VB.initView()

    /**
     * 订阅 LiveData
     */
    abstract fun initObserve()

    /**
     * 请求数据
     */
    abstract fun initData()

    /**
     * 是否隐藏导航栏
     */
    open fun isNavBarHidden(): Boolean = false

    override fun onDestroy() {
        // Unregisters before super.onDestroy, using the same annotation check as at registration.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.unRegister(this)
        super.onDestroy()
    }
}
