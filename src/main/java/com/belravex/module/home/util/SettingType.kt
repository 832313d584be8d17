/*
 * Maps a setting name to its constant by exact, case-sensitive match.
 */
package com.belravex.module.home.util

enum class SettingType {
    SLOT, ALARM, GROUP, TEMP_RANGE, NORMAL;
    companion object {
        fun getValue(name: String?): SettingType {
            // Null, blank or unknown names all yield NORMAL.
            return if (!name.isNullOrBlank()) values().firstOrNull { it.name == name } ?: NORMAL else NORMAL
        }
    }
}
