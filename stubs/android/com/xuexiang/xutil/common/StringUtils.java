// Stand-in for StringUtils (com.github.xuexiangjys:XUtil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.common;

public class StringUtils {

    /** Whether both are null or hold the same characters. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.toString().contentEquals(b);
    }
}
