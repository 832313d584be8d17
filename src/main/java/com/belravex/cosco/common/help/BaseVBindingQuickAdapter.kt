/*
 * Base list adapter that builds each row's view binding by reflection. At construction it reads
 * the binding class from the subclass's generic superclass. When a holder is created, it calls
 * that class's static inflate(LayoutInflater, ViewGroup, Boolean) without attaching to the parent.
 * convert then passes the holder's binding_2 and the item to the subclass's convertPlus.
 */
package com.belravex.cosco.common.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseVBindingQuickAdapter<VB : ViewBinding?,T>: BaseQuickAdapter<T, BaseVBindingHolder<VB>> {

    private var vbClass: Class<*>? = null

    constructor(data: MutableList<T>) : super(0, data) {
        initVBClass()
    }

    constructor() : this(mutableListOf())

    private fun initVBClass() {
        // 从直接父类的泛型参数中找出ViewBinding类型
        val genericSuperclass = javaClass.genericSuperclass
        // This works only when the subclass's direct superclass carries type arguments; a raw
        // subclass makes this cast throw ClassCastException.
        val actualTypeArguments = (genericSuperclass as ParameterizedType).actualTypeArguments
        for (type in actualTypeArguments) {
            val c = type as Class<*>
            // VB is the first type argument, so the loop normally stops on it before reaching T.
            if (ViewBinding::class.java.isAssignableFrom(c)) {
                vbClass = c
                break
            }
        }
        if (vbClass == null) {
            throw RuntimeException("你的适配器需要提供一个ViewBinding的泛型才能进行视图绑定")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBindingHolder<VB> {
        // The !! turns a failed reflective inflate, which createViewBinding reports only by
        // printing a stack trace, into a NullPointerException here.
        val binding = createViewBinding(LayoutInflater.from(parent.context), parent)!!
        val root = binding.root
        return BaseVBindingHolder(root, binding)
    }

    private fun createViewBinding(from: LayoutInflater?, parent: ViewGroup): VB? {
        var mVB: ViewBinding? = null
        var method: Method? = null
        try {
            // 通过反射调用ViewBinding的inflate(LayoutInflater, ViewGroup, Boolean)方法
            method = vbClass!!.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // The null receiver works because the generated inflate is static, and false leaves
            // attaching the view to the RecyclerView.
            mVB = method.invoke(null, from, parent, false) as ViewBinding
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // If any exception was caught, mVB is still null, and the unchecked cast passes that null
        // on to the caller.
        return mVB as VB
    }

    override fun convert(holder: BaseVBindingHolder<VB>, item: T) {
        // A null binding_2 skips convertPlus for that row.
        holder.binding_2?.let {
            convertPlus(it, item)
        }

    }

    abstract fun convertPlus(binding: VB, item: T)


}
