/*
 * Base for full-screen XPopup views whose ViewBinding class comes from the subclass's type
 * argument. Construction finds that class by reflection, and addInnerContent inflates it and
 * centers its root in the popup container. onCreate then hands control to the subclass's initView.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Ktx版全屏视图适配器
 */
abstract class FullScreenPopupKtxView<VB : ViewBinding>(context: Context): FullScreenPopupView(context) {

    private var vbClass: Class<*>? = null
    lateinit var binding: VB

    init {
        initVBClass()
    }

    override fun addInnerContent() {
        // Inflating with attachToParent false still gives the root layout params generated by
        // fullPopupContainer, which are cast to FrameLayout.LayoutParams. If reflection failed,
        // createViewBinding returns null and the !! throws here.
        binding = createViewBinding(LayoutInflater.from(context), fullPopupContainer)!!
        contentView = binding.root
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        fullPopupContainer.addView(contentView, params)
    }

    abstract fun initView()

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(from: LayoutInflater, parent: ViewGroup): VB? {
        var binding:VB?=null
        try {
            binding = vbClass!!.getDeclaredMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType)
                .invoke(null, from,parent, false) as VB
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return binding
    }

    private fun initVBClass() {
        //获取VB的类
        val superClass = javaClass.genericSuperclass as ParameterizedType
        for (actualTypeArgument in superClass.actualTypeArguments) {
            if (ViewBinding::class.java.isAssignableFrom(actualTypeArgument as Class<*>)) {
                vbClass = actualTypeArgument
                break
            }
        }
        if (vbClass == null)throw RuntimeException("你的适配器需要提供一个ViewBinding的泛型才能进行视图绑定")
    }
}
