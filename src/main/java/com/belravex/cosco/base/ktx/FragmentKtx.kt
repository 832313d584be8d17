/*
 * Builds a Fragment of the reified type T by loading its class through FragmentFactory with the
 * context's class loader and calling its no-argument constructor. The overloads differ only in the
 * arguments they attach: an empty Bundle, the caller's Bundle, or a Bundle built from string
 * pairs. Each sets the bundle's class loader to the fragment's own before attaching it.
 */
package com.belravex.cosco.base.ktx

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

inline fun <reified T : Fragment> Context.newInstanceFragment(): T =
    FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
        .getConstructor().newInstance().apply {
            val bundle = Bundle()
            bundle.classLoader = this.javaClass.classLoader
            this.arguments = bundle
        } as T

inline fun <reified T : Fragment> Context.newInstanceFragment(args: Bundle?): T =
    FragmentFactory.loadFragmentClass(classLoader, T::class.java.name).getConstructor()
        .newInstance().apply {
            // A null args leaves the arguments unset, unlike the other overloads, which always
            // attach a Bundle.
            if (args != null) {
                args.classLoader = this.javaClass.classLoader
                this.arguments = args
            }
        } as T

inline fun <reified T : Fragment> Context.newInstanceFragment(vararg pair: Pair<String, String>): T =
    FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
        .getConstructor().newInstance().apply {
            val bundle = Bundle()
            // If a key repeats, the last pair wins, because putString overwrites the earlier
            // value.
            pair.forEach { (key: String, value: String) -> bundle.putString(key, value) }
            bundle.classLoader = this.javaClass.classLoader
            this.arguments = bundle
        } as T
