/*
 * Fragment counterpart of the activity base. The binding is inflated in onCreateView, while all
 * wiring and the three init hooks run in onViewCreated, so they repeat each time the view is
 * recreated.
 */
package com.belravex.cosco.base.mvvm.v

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.EventBusUtils

/**
 * Fragment 基类，同 [BaseFrameActivity]
 */
abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB

    abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the container without attaching, because the fragment manager attaches
        // the returned root.
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment's lifecycle rather than the view's, so the ViewModel observes the
        // whole fragment lifetime.
        lifecycle.addObserver(viewModel)
        ARouter.getInstance().inject(this)
        // The isRegistered check in EventBusUtils stops a recreated view from registering the
        // fragment twice.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.register(this)
        binding.initView()
        initObserve()
        initData()
    }

    abstract fun VB.initView()

    abstract fun initObserve()

    abstract fun initData()

    override fun onDestroy() {
        // Unregistered in onDestroy rather than onDestroyView, so the registration lasts across
        // view recreations.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.unRegister(this)
        super.onDestroy()
    }
}
