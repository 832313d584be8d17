/*
 * Scans a QR code from the camera or from a gallery image and returns the decoded text to the
 * caller under result_data. A capture fragment fills the container, and both sources share
 * analyzeCallback. A success from either source sets RESULT_OK and finishes, while a failure only
 * shows a toast and keeps the screen open. The flash toggle reads the light state back after
 * switching, and onDestroy turns the light off.
 */
package com.belravex.module.home.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeLayoutScanDeviceBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.xuexiang.xqrcode.XQRCode
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 扫码：相机取景或相册图片，识别出的文本经 result_data 返回调用方
 */
@AndroidEntryPoint
class ScanDeviceActivity : Hilt_ScanDeviceActivity() {

    override val viewModel: EmptyViewModel by viewModels()

    val analyzeCallback = object : QRCodeAnalyzeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(bitmap: Bitmap?, result: String?) {
            setResult(RESULT_OK, Intent().putExtra("result_data", result))
            finish()
        }

        override fun onAnalyzeFailed() {
            HToastUtils.error(getString(R.string.home_scan_failed))
        }
    }

    /**
     * Cancelling the picker gives a null uri and nothing changes; each pick overwrites the same
     * cache file.
     */
    private val album = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri ?: return@registerForActivityResult
        // 复制到缓存文件后按路径识别
        val file = File(cacheDir, "scan_album.img")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        XQRCode.analyzeQRCode(file.absolutePath, analyzeCallback)
    }

    override fun HomeLayoutScanDeviceBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.home_scan_title))
        val captureFragment = XQRCode.getCaptureFragment(R.layout.home_layout_custom_camera)
        captureFragment.setAnalyzeCallback(analyzeCallback)
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()
        llFlashLight.onClick {
            XQRCode.switchFlashLight(!XQRCode.isFlashLightOpen())
            // Reads the state back after switching, so the icon shows what the light actually did
            // rather than what was asked.
            ivFlashLight.isSelected = XQRCode.isFlashLightOpen()
        }
        llAlbum.onClick { album.launch("image/*") }
    }

    override fun initObserve() {}

    override fun initData() {}

    override fun onDestroy() {
        // Turns the light off before teardown so it does not stay lit after leaving the screen.
        XQRCode.switchFlashLight(false)
        super.onDestroy()
    }
}
