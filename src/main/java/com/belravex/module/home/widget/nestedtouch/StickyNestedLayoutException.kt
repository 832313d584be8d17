/*
 * Runtime error raised with a message for sticky nested layout failures.
 */
package com.belravex.module.home.widget.nestedtouch

class StickyNestedLayoutException : RuntimeException {
    constructor(error: String) : super(error)
}
