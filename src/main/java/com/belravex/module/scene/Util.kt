/*
 * Returns the first digit run as an Int, for example "wait 45s" gives 45, or null.
 */
package com.belravex.module.scene

fun String?.extractSeconds(): Int? {
    return this?.let {
        "\\d+".toRegex().find(it)?.value?.toIntOrNull()
    }
}
