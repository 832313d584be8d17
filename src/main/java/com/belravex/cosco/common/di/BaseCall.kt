/*
 * Wraps a payload with its code, message and success flag, which isSuccess returns.
 */
package com.belravex.cosco.common.di

class BaseCall<out T>(val data: T,val code: String, val msg: String, val success: Boolean) {

    fun isSuccess(): Boolean {
        return success
    }



}
