/*
 * Holds the three string tags that mark a version as alpha, beta or release.
 */
package com.belravex.cosco.base.constant

object VersionStatus {
    const val ALPHA: String = "VERSION_STATUS_ALPHA"
    const val BETA: String = "VERSION_STATUS_BETA"
    const val RELEASE: String = "VERSION_STATUS_RELEASE"
}
