/*
 * Base class for bottom-sheet popups, with the same reflective ViewBinding setup as
 * AttachPopupKtxView but targeting bottomPopupContainer. At construction it scans the generic
 * superclass of the concrete class for the first ViewBinding type argument and throws a
 * RuntimeException when none is found. addInnerContent invokes that type's static inflate method
 * and adds the resulting root to the container. onCreate calls initView after the base setup.
 * Subclasses such as CustomBottomPopup must extend it directly with their binding type so that the
 * cast to ParameterizedType holds.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belravex.cosco.common.help.XLog
import com.lxj.xpopup.core.BottomPopupView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BottomPopupKtxView<VB : ViewBinding>(context: Context) : BottomPopupView(context) {
    lateinit var binding: VB

    private var vbClass: Class<*>? = null

    init {
        initVBClass()
    }

    private fun initVBClass() {
        val type = javaClass.genericSuperclass as ParameterizedType
        for (vb in type.actualTypeArguments) {
            if (ViewBinding::class.java.isAssignableFrom(vb as Class<*>)) {
                vbClass = vb
                return
            }
        }
        throw RuntimeException("你的适配器需要提供一个ViewBinding的泛型才能进行视图绑定")
    }

    override fun addInnerContent() {
        // Inflation errors are caught and give null, which makes this !! throw instead of leaving
        // binding unset.
        binding = createViewBinding(LayoutInflater.from(context), bottomPopupContainer)!!
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    abstract fun initView()

    /** Logs the message under the popup's class name. */
    fun d(msg: String?) = XLog.d(javaClass.simpleName, msg)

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
                ?: throw NullPointerException("null cannot be cast to non-null type VB of com.belravex.cosco.common.ui.view.BottomPopupKtxView")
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
