/*
 * Maps mode strings to integer mode codes, uppercasing the input before comparing.
 */
package com.belravex.module.home.util

enum class TraidType(val strMode: String? = null, val intMode: Int) {
    AL("AL", 7),

    AC("AC", 1),

    AH("AH", 3),

    AN("AN", 5),

    NH("NH", 6),

    FA("NO2", 4),

    FH("NO1", 2),

    UNKNOWN(intMode = 0);

    companion object {
        fun String.getTraidTypeInt(): Int {
            TraidType.values().forEach {
                // "no1" matches FH, giving 2. Unmatched strings return AC's 1, and UNKNOWN's null
                // never matches, so 0 is never returned.
                if (it.strMode == this.uppercase()) return it.intMode
            }
            return AC.intMode
        }
    }
}
