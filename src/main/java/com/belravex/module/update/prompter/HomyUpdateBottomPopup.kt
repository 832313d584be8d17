/*
 * Shows an app-update prompt as a bottom popup, styled from the PromptEntity, and switches between
 * update, download-progress and install states. initData must run before initView, because
 * initView reads the lateinit entity fields and the two button strings. Button clicks either hand
 * work to the IPrompterProxy (download, background download, cancel) or install the APK directly.
 * The proxy then reports download events back through the handleStart, handleProgress,
 * handleCompleted and handleError overrides. dismiss clears the shown flag kept by _XUpdate for
 * the proxy URL and releases the proxy.
 */
package com.belravex.module.update.prompter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.PermissionCallBack
import com.belravex.cosco.common.help.PermissionControl
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.update.R
import com.belravex.module.update.databinding.UpdateXpopupBottomBinding
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IPrompterProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.ColorUtils
import com.xuexiang.xupdate.utils.DrawableUtils
import com.xuexiang.xupdate.utils.UpdateUtils
import com.xuexiang.xupdate.widget.IDownloadEventHandler
import com.xuexiang.xupdate.widget.WeakFileDownloadListener
import java.io.File
import kotlin.math.roundToInt

class HomyUpdateBottomPopup(private val mContext: Context) : BottomPopupKtxView<UpdateXpopupBottomBinding>(mContext), View.OnClickListener, IDownloadEventHandler {

    //---------------------实例对象↓-------------------------------

    private lateinit var mUpdateEntity: UpdateEntity
    /**
     * Set by initData and set to null again by clearIPrompterProxy on dismiss, so every use checks
     * it for null first.
     */
    private var sIPrompterProxy: IPrompterProxy? = null
    private lateinit var mPromptEntity: PromptEntity
    /**
     * Set only through initData, which defaults it to "立即更新"; the cancel label below defaults to
     * "取消".
     */
    private lateinit var okStr: String
    private lateinit var cancel: String
    override fun initView() {
        // Marks the prompter for this proxy URL as shown; dismiss sets the same flag back to
        // false.
        _XUpdate.setIsPrompterShow(url, true)
        val themeColor: Int = mPromptEntity.themeColor
        val topResId: Int = mPromptEntity.topResId
        val buttonTextColor: Int = mPromptEntity.buttonTextColor
        val widthRatio: Float = mPromptEntity.widthRatio
        val heightRatio: Float = mPromptEntity.heightRatio
        initTheme(themeColor, topResId, buttonTextColor, widthRatio, heightRatio)
        initUpdateInfo(mUpdateEntity)
        initListeners()
        // Runs after initUpdateInfo, because refreshUpdateButton sets the button to the library's
        // update label; this overrides it with the caller's text only while no APK is downloaded,
        // so the install label stays when one is.
        if (!UpdateUtils.isApkDownloaded(mUpdateEntity)) binding.btnUpdate.text = okStr
        binding.tvCancel.text = cancel
    }

    /**
     * 初始化各种事件监听
     */
    private fun initListeners() {
        binding.btnUpdate.setOnClickListener(this)
        binding.btnBackgroundUpdate.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvIgnore.setOnClickListener(this)
    }

    /**
     * 数据初始化
     */
    fun initData(
        updateEntity: UpdateEntity, iPrompterProxy: IPrompterProxy,
        promptEntity: PromptEntity,
        cancelStr: String = "取消",
        positiveStr: String = "立即更新"
    ): HomyUpdateBottomPopup {
        mUpdateEntity = updateEntity
        sIPrompterProxy = iPrompterProxy
        mPromptEntity = promptEntity
        this.okStr = positiveStr
        this.cancel = cancelStr
        return this
    }

    /**
     * 初始化更新信息的数据
     */
    private fun initUpdateInfo(updateEntity: UpdateEntity) {
        val version = updateEntity.versionName
        val displayUpdateInfo = UpdateUtils.getDisplayUpdateInfo(mContext, updateEntity)
        binding.tvUpdateInfo.text = displayUpdateInfo
        binding.tvTitle.text = "v$version"
        refreshUpdateButton()
        // A forced update offers no cancel button, so the user can only update, ignore (if
        // allowed) or background-download.
        if (updateEntity.isForce) {
            binding.tvCancel.gone()
        }
    }


    private fun refreshUpdateButton() {
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            showInstallButton()
        } else {
            showUpdateButton()
        }
        // The ignore button is shown only when the update entity allows skipping this version.
        if (mUpdateEntity.isIgnorable) {
            binding.tvIgnore.visibility = VISIBLE

        } else {
            binding.tvIgnore.visibility = GONE
        }
    }

    /**
     *显示更新版本按钮
     */
    private fun showUpdateButton() {
        binding.npbProgress.gone()
        binding.btnBackgroundUpdate.gone()
        binding.btnUpdate.setText(R.string.xupdate_lab_update)
        binding.btnUpdate.visible()
        binding.btnUpdate.setOnClickListener(this)
    }

    /**
     * 初始化主题样式
     *
     * @param themeColor        主题颜色
     * @param topResId        顶部背景图片
     * @param buttonTextColor 按钮文字颜色
     */
    private fun initTheme(
        themeColor: Int, topResId: Int, buttonTextColor: Int,
        widthRatio: Float, heightRatio: Float
    ) {
        var themeColor = themeColor
        var topResId = topResId
        var buttonTextColor = buttonTextColor

        // -1 is the unset value for theme colour and top image, while 0 is the unset value for the
        // button text colour.
        if (themeColor == -1) {
            themeColor = ColorUtils.getColor(mContext, R.color.xupdate_default_theme_color)
        }

        // 默认背景顶部图片
        if (topResId == -1) {
            topResId = R.mipmap.update_center_icon_setting_ota
        }

        if (buttonTextColor == 0) {
            // 如果主色是暗色，按钮文字设置成白色，否则按钮文字设置成黑色
            buttonTextColor = if (ColorUtils.isColorDark(themeColor)) Color.WHITE else Color.BLACK
        }
        setPopupTheme(themeColor, topResId, buttonTextColor)
    }


    /**
     * 设置弹窗主题颜色和标题图片
     */
    private fun setPopupTheme(
        themeColor: Int,
        topResId: Int,
        buttonTextColor: Int
    ) {
        // 优先使用注册的顶部图片，否则使用资源图片
        val topDrawable: Drawable? = _XUpdate.getTopDrawable(mPromptEntity.topDrawableTag)
        // A drawable registered under the entity's tag takes priority over the resource id chosen
        // in initTheme.
        if (topDrawable != null) {
            binding.ivTop.setImageDrawable(topDrawable)
        } else {
            binding.ivTop.setImageResource(topResId)
        }
        // 设置按钮背景色
        DrawableUtils.setBackgroundCompat(
            binding.btnUpdate,
            DrawableUtils.getDrawable(UpdateUtils.dip2px(8, context), themeColor)
        )
        // Both buttons get the same 8dp rounded background in the theme colour, so the foreground
        // and background actions look alike.
        DrawableUtils.setBackgroundCompat(
            binding.btnBackgroundUpdate,
            DrawableUtils.getDrawable(UpdateUtils.dip2px(8, context), themeColor)
        )
        // 设置进度条的颜色
        binding.npbProgress.setProgressTextColor(themeColor)
        binding.npbProgress.setReachedBarColor(themeColor)
        // 设置按钮文字颜色
        binding.btnUpdate.setTextColor(buttonTextColor)
        binding.btnBackgroundUpdate.setTextColor(buttonTextColor)
    }


    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.btn_update -> PermissionControl.getPermission(
                PermissionControl.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallBack {
                    override fun onPermission(isGrand: Boolean, permissions: List<String>) {
                        // Installs or downloads when the APK goes to the app's private cache dir,
                        // where no storage permission is used, or when the permission was granted;
                        // if both fail, the click does nothing.
                        if (UpdateUtils.isPrivateApkCacheDir(mUpdateEntity) || isGrand) {
                            installApp()
                        }
                    }
                }
            )
            // The download keeps going through the proxy after the popup closes.
            R.id.btn_background_update -> {
                if (sIPrompterProxy != null) {
                    sIPrompterProxy?.backgroundDownload()
                }
                dismissPopup()
            }
            R.id.tv_cancel -> {
                if (sIPrompterProxy != null) {
                    sIPrompterProxy?.cancelDownload()
                }
                dismissPopup()
            }
            R.id.tv_ignore -> {
                // Stores this version name as skipped before closing.
                UpdateUtils.saveIgnoreVersion(mContext, mUpdateEntity.versionName)
                dismissPopup()
            }
            else -> {}
        }
    }

    /**
     * 安装App
     */
    private fun installApp() {
        // If the APK is already on disk it is installed right away. A forced update keeps the
        // popup open with the install button so the user can retry; otherwise the popup closes.
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            onInstallApk()
            if (!mUpdateEntity.isForce) {
                dismissPopup()
            } else {
                showInstallButton()
            }
        } else {
            if (sIPrompterProxy != null) {
                // Passes this popup, wrapped in WeakFileDownloadListener, as the receiver of
                // download events, which arrive in the handle* methods below.
                sIPrompterProxy?.startDownload(mUpdateEntity, WeakFileDownloadListener(this) as OnFileDownloadListener)
            }

            // Once a download starts, the ignore option is hidden.
            if (mUpdateEntity.isIgnorable) {
                binding.tvIgnore.gone()
            }
        }
    }

    /**
     * 显示安装按钮
     */
    private fun showInstallButton() {
        binding.npbProgress.gone()
        binding.btnBackgroundUpdate.gone()
        binding.btnUpdate.setText(R.string.xupdate_lab_install)
        binding.btnUpdate.visible()
        binding.btnUpdate.setOnClickListener(this)
    }


    private fun dismissPopup() {
        dismiss()
    }

    override fun dismiss() {
        Log.d("xuh", "HomyUpdateBottomPopup dismiss")
        // Reads url before clearIPrompterProxy nulls the proxy; if the order were swapped, the
        // getter would return an empty string and the flag would be cleared under a different key
        // than the one set in initView.
        _XUpdate.setIsPrompterShow(url, false)
        clearIPrompterProxy()
        super.dismiss()
    }

    private val url: String
        /**
         * Returns an empty string when there is no proxy, or when the proxy returns null.
         */
        private get() = if (sIPrompterProxy != null) sIPrompterProxy?.url ?: "" else ""

    /**
     * 清空IPrompterProxy对象
     */
    private fun clearIPrompterProxy() {
        if (sIPrompterProxy != null) {
            sIPrompterProxy?.recycle()
            sIPrompterProxy = null
        }
    }

    /**
     * 安装
     */
    private fun onInstallApk() {
        val apkFile = UpdateUtils.getApkFileByUpdateEntity(mUpdateEntity)
        // The file path comes from the update entity, and the entity's download info goes along to
        // the installer.
        _XUpdate.startInstallApk(mContext, apkFile, mUpdateEntity.downLoadEntity)
    }


    override fun handleStart() {
        // Download callbacks are ignored while the popup is not showing.
        if (isShow) {
            doStart()
        }
    }

    private fun doStart() {
        binding.npbProgress.visible()
        binding.npbProgress.progress = 0
        binding.btnUpdate.gone()
        // The background-download button appears during the download only when the prompt entity
        // supports it.
        if (mPromptEntity.isSupportBackgroundUpdate) {
            binding.btnBackgroundUpdate.visible()
        } else {
            binding.btnBackgroundUpdate.gone()
        }
    }

    override fun handleProgress(progress: Float) {
        if (isShow) {
            if (binding.npbProgress.getVisibility() == VISIBLE) {
                doStart()
            }
            // Progress arrives as a fraction and is scaled to a 0–100 bar; for example 0.42
            // becomes 42.
            binding.npbProgress.progress = (progress * 100).roundToInt()
            binding.npbProgress.max = 100
        }
    }

    override fun handleCompleted(file: File): Boolean {
        if (isShow) {
            binding.btnBackgroundUpdate.gone()
            // A forced update keeps the popup open with the install button, while an optional one
            // closes once the file is complete.
            if (mUpdateEntity.isForce) {
                showInstallButton()
            } else {
                dismiss()
            }
        }
        // Returns true in every case, whether the popup is showing or not.
        return true
    }

    override fun handleError(throwable: Throwable) {
        if (isShow) {
            // When download errors may be ignored, the popup stays and the update or install
            // button is restored; otherwise it closes.
            if (mPromptEntity.isIgnoreDownloadError) {
                refreshUpdateButton()
            } else {
                dismiss()
            }
        }
    }


}
