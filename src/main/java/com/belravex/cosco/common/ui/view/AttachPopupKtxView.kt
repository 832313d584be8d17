/*
 * Base class for attach-style popups that inflates their content from a ViewBinding type found by
 * reflection. The constructor reads the generic superclass of the concrete class and keeps the
 * first type argument that implements ViewBinding. It throws if there is none. addInnerContent
 * calls that class's static inflate(LayoutInflater, ViewGroup, Boolean) into attachPopupContainer
 * and adds the root view. onCreate then calls the subclass's initView. The concrete class must
 * extend AttachPopupKtxView directly with a concrete binding type, or the cast to
 * ParameterizedType fails.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.AttachPopupView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class AttachPopupKtxView<VB : ViewBinding>(context: Context) : AttachPopupView(context) {
    lateinit var binding: VB

    private var vbClass: Class<*>? = null

    init {
        initVBClass()
    }

    private fun initVBClass() {
        // For example, class Foo : AttachPopupKtxView<FooBinding> gives FooBinding here.
        val superclass = javaClass.genericSuperclass as ParameterizedType
        for (type in superclass.actualTypeArguments) {
            if (ViewBinding::class.java.isAssignableFrom(type as Class<*>)) {
                vbClass = type
                return
            }
        }
        throw RuntimeException("你的适配器需要提供一个ViewBinding的泛型才能进行视图绑定");
    }

    override fun addInnerContent() {
        // Reflection failures are only printed and return null, so the !! here throws at that
        // point.
        binding = createViewBinding(LayoutInflater.from(context), attachPopupContainer)!!
        attachPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    abstract fun initView()

    private fun createViewBinding(li: LayoutInflater, parent: ViewGroup?): VB? {
        var binding: VB? = null
        try {
            binding = vbClass!!.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
                .invoke(null, li, parent, false) as VB?
                ?: throw NullPointerException("null cannot be cast to non-null type VB of com.belravex.cosco.common.ui.view.AttachPopupKtxView")
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return binding
    }
}
