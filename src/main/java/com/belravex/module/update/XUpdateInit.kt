/*
 * Configures the XUpdate library at startup, starts version checks from an Activity and removes
 * the contents of the update cache directory. A single OkHttp-based http service is created with
 * the companion and shared by init and every checkApkUpdate call, which attaches the caller's
 * check listener to it before building the request. The delete helpers walk directories with
 * File.listFiles, removing files and recursing into subdirectories, and stop at the first failed
 * deletion.
 */
package com.belravex.module.update

import android.app.Activity
import android.app.Application

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.update.aria.AriaDownloadServiceProxyImpl
import com.belravex.module.update.http.CustomOkHttpUpdateHttpServiceImpl
import com.belravex.module.update.parser.CustomUpdateParser
import com.belravex.module.update.prompter.HomyShowUpdatePrompter
import com.belravex.module.update.util.Constant
import com.belravex.module.update.util.CustomUpdateFailureListener
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.logs.UpdateLog
import com.xuexiang.xupdate.utils.UpdateUtils

import java.io.File

class XUpdateInit private constructor() {
    init {
        // The private constructor runs this block, so any instantiation throws; the class is used
        // only through its companion.
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    companion object {
        /**
         * Built when the companion is first initialized, so BaseApplication.application must
         * already be set by then; this one instance is handed to XUpdate in init and reused by
         * checkApkUpdate.
         */
        private var httpServiceImpl =
            CustomOkHttpUpdateHttpServiceImpl(
                AriaDownloadServiceProxyImpl(
                    BaseApplication.application
                )
            )

        /**
         * 初始化
         *
         * @param application
         */
         fun init(application: Application, isDebug: Boolean) {
            //初始化XUpdate
            XUpdate.get()
                .debug(isDebug) //设置debug
                .isWifiOnly(false) //默认设置不只在wifi下检查版本更新
                .isGet(false) //默认设置使用post请求检查版本
                .isAutoMode(false) //默认设置非自动模式，可根据具体使用配置
                .supportSilentInstall(true)
                .setIUpdateHttpService(
                    httpServiceImpl
                ) //这个必须设置！实现网络请求功能。
                .setIUpdatePrompter(
                    HomyShowUpdatePrompter()
                )
                .setOnUpdateFailureListener(CustomUpdateFailureListener(false))
                .init(application)
        }

        /**
         * 检查升级
         *
         * @param activity 上下文
         */
        fun checkApkUpdate(activity: Activity,
                           checkListen: IUpdateCheckListen,
        ) {
            // The listener is stored on the shared service before update() runs, so each call
            // replaces the listener left by the previous caller.
            httpServiceImpl.checkListen = checkListen
            // Registers a fresh failure listener on the global XUpdate instance on every check,
            // replacing the one set in init.
            XUpdate.get().setOnUpdateFailureListener(CustomUpdateFailureListener(false))
            // Builds a one-off request that sends appCode, sysType and versionCode (the app's
            // version name) to Constant.UPDATE_URL_DEV, has CustomUpdateParser parse the reply,
            // and starts it.
            XUpdate.newBuild(activity)
                .promptThemeColor(ResUtils.getColor(activity, baseRes.textColorId))
                .param("appCode", CommonApplication.mCommonApplication.UPDATE_CODE)
                .param("sysType", "2") //请求参数
                .param("versionCode", UpdateUtils.getVersionName(activity))
                .updateParser(CustomUpdateParser())
                .updateUrl(Constant.UPDATE_URL_DEV)
                .build()
                .update()
        }


        fun deleteApks(){
            // Clears what is inside XUpdate's default disk cache directory; delete keeps the
            // directory itself.
            val cachePath : String = UpdateUtils.getDefaultDiskCacheDirPath()
            delete(cachePath)
        }
        /**
         * 删除文件，或删除某个文件夹下的所有文件
         *
         * @param delFile 文件路径
         * @return true表示操作成功
         */
       fun delete(delFile : String): Boolean {
          // Holds the result of the last deletion attempted, so it stays false for a missing path
          // or an empty directory, where the loop never runs.
          var flag = false

           val file: File = File(delFile)
          if (!file.exists()) {
              UpdateLog.d("deleteSingleFile 删除文件失败: + delFile + 不存在！")
          } else {
              if (file.isFile) {
                  // 处理文件
                  // 为单个文件
                  // 执行删除
                  flag = deleteSingleFile(delFile)
              } else {
                  //    // 处理文件夹
                  //    // 为目录
                  // 取得目录下的文件
                  val files = file.listFiles()
                  if (files == null) {
                      flag = deleteSingleFile(delFile)
                  }else {
                      // 遍历文件
                      for (i in files!!.indices) {
                          // A subdirectory is removed completely, including the subdirectory
                          // itself, through deleteDirectoryAll.
                          if (files!![i].isDirectory) {
                              // 删除子目录，需要递归调用
                              val temp_flag =
                                  deleteDirectoryAll(
                                      files!![i].absolutePath
                                  )
                              flag = temp_flag
                          } else {
                              val temp_flag = deleteSingleFile(
                                  files!![i].absolutePath
                              )
                              flag = temp_flag
                          }
                          // Stops at the first failure and leaves later entries alone; with
                          // entries a, b and c where b fails, c is never tried and false is
                          // returned.
                          if (!flag) break
                      }
                  }

              }
          }
          return flag
      }
        /**
         * 删除单个文件
         *
         * @param fileName 要删除的文件的文件名
         * @return 单个文件删除成功返回true，否则返回false
         */
        private fun deleteSingleFile(fileName: String): Boolean {
            val file = File(fileName)
            // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
            if (file.exists() && file.isFile()) {
                // Success comes from File.delete; a missing path or a directory falls through to
                // false without logging.
                if (file.delete()) {
                    UpdateLog.d("deleteSingleFile Copy_Delete.deleteSingleFile: 删除单个文件" + fileName + "成功！")
                    return true
                }
            }
            return false
        }

        /**
         * 删除指定目录下文件及目录   .part结尾的文件不删除
         *
         * @param filePath       要删除的目录的文件路径
         * @return   删除目录失败返回false
         */
        private fun deleteDirectoryNotPart(
          filePath : String
        ): Boolean {
            // Deletes everything under filePath except files ending in .part, then tries to remove
            // filePath itself.
            var flag = false
            var filePath = filePath
            // 如果filePath不以文件分隔符结尾，自动添加文件分隔符
            if (!filePath.endsWith(File.separator)) {
                filePath = filePath + File.separator
            }
            val dirFile = File(filePath)
            // A missing path or a plain file gives false without deleting anything.
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                return false
            }
            flag = true
            val files = dirFile.listFiles()
            // 遍历删除文件夹下的文件(包括子目录)
            if (files == null) {
                return false
            }
            for (i in files!!.indices) {
                UpdateLog.d("XupdateInit deleteDirectoryNotPart file:" + files!![i].absolutePath)
                // Any .part file that is kept leaves the directory non-empty, so the final
                // dirFile.delete() returns false; for example, with a.apk and a.apk.part, a.apk is
                // removed, the .part file stays and the result is false.
                if (files!![i].isFile() && !files[i].absolutePath.endsWith(".part")) {
                    // 删除子文件
                    flag = deleteSingleFile(files[i].absolutePath)
                    if (!flag) break
                } else if (files[i].isDirectory()) {
                    // 删除子目录
                    flag = deleteDirectoryAll(
                        files[i].absolutePath
                    )
                    if (!flag) break
                }
            }
            // A failed child deletion returns early, keeping this directory and any entries not
            // yet reached.
            if (!flag) return false
            // 删除当前空目录
            return dirFile.delete()
        }


        /**
         * 删除指定目录下文件及目录
         *
         * @param filePath       要删除的目录的文件路径
         * @return   删除目录是否成功
         */
        private fun deleteDirectoryAll(
           filePath : String
        ): Boolean {
            var flag = false
            var filePath = filePath
            // 如果filePath不以文件分隔符结尾，自动添加文件分隔符
            if (!filePath.endsWith(File.separator)) {
                filePath = filePath + File.separator
            }
            val dirFile = File(filePath)
            // A missing path or a plain file gives false before anything is listed.
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                return false
            }
            flag = true
            val files = dirFile.listFiles()
            // 遍历删除文件夹下的所有文件(包括子目录)
            if (files == null) {
                // When the listing returns null, this falls back to deleteSingleFile, which
                // succeeds only for a plain file.
                return deleteSingleFile(filePath)
            }
            // Works depth-first, deleting every file and subdirectory before the directory itself,
            // because File.delete removes only empty directories.
            for (i in files!!.indices) {
                UpdateLog.d("XupdateInit deleteDirectoryAll file:" + files!![i].absolutePath)
                if (files[i].isFile()) {
                    // 删除子文件
                    flag = deleteSingleFile(files[i].absolutePath)
                    if (!flag) break
                } else if (files[i].isDirectory()) {
                    // 删除子目录
                    flag = deleteDirectoryAll(
                        files[i].absolutePath
                    )
                    if (!flag) break
                }
            }
            // Any child that could not be deleted makes the whole call return false, and this
            // directory and the entries after that child remain on disk.
            if (!flag) return false
            // 删除当前空目录
            return dirFile.delete()
        }
    }
}
