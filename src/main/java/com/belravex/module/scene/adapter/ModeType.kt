/*
 * Enumerates two modes, SIMPLE and AUTO, with no extra data.
 */
package com.belravex.module.scene.adapter

enum class ModeType {
    SIMPLE,
    AUTO
}
