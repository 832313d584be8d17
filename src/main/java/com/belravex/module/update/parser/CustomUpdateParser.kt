/*
 * Turns the update server's JSON into an UpdateEntity, marking an update only when the returned
 * version is newer than the installed version name. Unparseable JSON or a missing versionCode
 * yields null. forceUpdate 1 makes the update forced and not ignorable; any other value, null
 * included, makes it optional and ignorable.
 */
package com.belravex.module.update.parser

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.module.update.parser.bean.UpdateResultData
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils

/**
 * 解析服务器返回的最新版本，比当前版本新才算有更新
 */
class CustomUpdateParser(
    private val currentVersion: String = UpdateUtils.getVersionName(BaseApplication.application)
) : IUpdateParser {

    override fun parseJson(json: String): UpdateEntity? {
        val result = GsonUtils.fromJson(json, UpdateResultData::class.java) ?: return null
        // versionCode is a dotted version string here, compared segment by segment rather than as
        // one number.
        val version = result.versionCode ?: return null
        return UpdateEntity()
            .setHasUpdate(compareVersion(version, currentVersion) > 0)
            .setForce(result.forceUpdate == 1)
            .setIsIgnorable(result.forceUpdate != 1)
            .setVersionName(version)
            .setUpdateContent(result.updateContent ?: "")
            .setDownloadUrl(result.downloadUrl)
            .setSize(result.apkSize)
            .setMd5(result.md5)
    }

    companion object {
        /** 按点分段逐段比较数字，如 1.2.10 > 1.2.9 */
        fun compareVersion(v1: String, v2: String): Int {
            val a = v1.trim().split(".")
            val b = v2.trim().split(".")
            for (i in 0 until maxOf(a.size, b.size)) {
                // Missing or non-numeric segments count as 0, so "1.2" equals "1.2.0", and
                // "1.3-rc" equals "1.0" because "3-rc" does not parse.
                val x = a.getOrNull(i)?.toIntOrNull() ?: 0
                val y = b.getOrNull(i)?.toIntOrNull() ?: 0
                if (x != y) return x.compareTo(y)
            }
            return 0
        }
    }
}
