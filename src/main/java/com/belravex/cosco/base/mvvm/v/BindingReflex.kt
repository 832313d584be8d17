/*
 * Walks up the generic superclass chain to find the first ViewBinding class argument, then calls
 * that class's static inflate(inflater, parent, false).
 */
package com.belravex.cosco.base.mvvm.v

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 找到类的泛型参数中的 ViewBinding，调用其 inflate 生成实例
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(clazz: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type = clazz.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            // For a class declared as BaseFrameActivity<ActivityLoginBinding, LoginVM>, only
            // ActivityLoginBinding passes the ViewBinding check. Type variables are not Class
            // instances, so they are skipped.
            type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }?.let {
                    return it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, parent, false) as VB
                }
            // No match at this level, so the search continues from the raw class's own superclass.
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    // Reached when the chain ends without a ViewBinding argument.
    throw IllegalArgumentException("No ViewBinding type argument on ${clazz.name}")
}
