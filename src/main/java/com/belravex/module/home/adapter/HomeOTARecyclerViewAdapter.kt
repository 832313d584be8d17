/*
 * Binds each firmware OTA entry to a row showing its name, version, notes and an update button,
 * and sends button taps to the listener given to setOnUpdateListener. The button is enabled from
 * the constructor flag, then disabled whenever any item in the whole list has non-zero progress,
 * so only one update can be started at a time. The item's progress then picks the look: 0 is idle,
 * 100 is finished with the text chosen by state, and any other value shows the progress bar with a
 * percentage.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.LayoutOtaItemBinding
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.setBold
import com.belravex.module.home.util.setNormal
import com.xuexiang.xutil.resource.ResUtils

class HomeOTARecyclerViewAdapter(private val isBtnEnable: Boolean = true) :
    BaseVBindingQuickAdapter<LayoutOtaItemBinding, DeviceOtaGetRes>() {

    private var mOnUpdateListener: OnUpdateListener? = null

    override fun convertPlus(binding: LayoutOtaItemBinding, item: DeviceOtaGetRes) {
        if (isBtnEnable) {
            binding.rvBtn.isEnabled = true
            // The listener is read when the tap happens, so one set after binding is still used.
            binding.rvBtn.onClick {
                mOnUpdateListener?.onUpdate(item)
            }
        } else {
            binding.rvBtn.isEnabled = false
        }
        binding.moduleName.text = item.firmwareName
        binding.moduleVersion.text = item.versionCode
        binding.tvVersionContent.text = item.packageExplain ?: ""
        //存在需要更新的版本，不允许点击其它进行更新
        if (data.any { it.progress != 0 }) {
            binding.rvBtn.isEnabled = false
            binding.rvBtn.setChangeAlphaWhenPress(false)
        } else {
            binding.rvBtn.setChangeAlphaWhenPress(true)
        }

        //默认状态
        if (item.progress == 0) {
            binding.progressbar.gone()
            binding.rvBtn.setBorderColor(ResUtils.getColor(R.color.common_translucent))
            binding.rvBtn.setBackgroundColor(ResUtils.getColor(R.color.home_fff3f5f7))
            binding.tvBtnProgress.setNormal()
            // isEnabled here combines the constructor flag with the check above, e.g. isBtnEnable
            // true but another item at 40% gives the waiting text.
            if (binding.rvBtn.isEnabled) {
                binding.tvBtnProgress.text = ResUtils.getString(R.string.home_update_text)
                binding.tvBtnProgress.setTextColor(ResUtils.getColor(baseRes.textColorId))
            } else {
                binding.tvBtnProgress.text = ResUtils.getString(R.string.home_update_wait_text)
                binding.tvBtnProgress.setTextColor(ResUtils.getColor(R.color.home_text_content_color))
            }
        } else if (item.progress == 100) {
            //进度完成状态
            binding.progressbar.gone()
            binding.rvBtn.setBorderColor(ResUtils.getColor(R.color.common_translucent))
            binding.rvBtn.setBackgroundColor(ResUtils.getColor(R.color.common_translucent))
            // For a state other than these three, tvBtnProgress keeps whatever text and color the
            // reused view already had.
            when (item.state) {
                "upgrading" -> {
                    binding.tvBtnProgress.text = ResUtils.getString(R.string.home_version_upgrading)
                    binding.tvBtnProgress.setTextColor(ResUtils.getColor(R.color.common_color_green))
                }
                "checksumResult" -> {
                    binding.tvBtnProgress.text = ResUtils.getString(R.string.home_version_checking)
                    binding.tvBtnProgress.setTextColor(ResUtils.getColor(R.color.common_color_green))
                }
                "upgradeResult" -> {
                    if (item.isSuccess) {
                        binding.tvBtnProgress.text =
                            ResUtils.getString(R.string.home_update_success_text)
                        binding.tvBtnProgress.setTextColor(ResUtils.getColor(R.color.common_color_green))
                    } else {
                        // A failed upgrade turns the button back on even though this item's
                        // progress of 100 made the check above disable it.
                        binding.tvBtnProgress.text =
                            ResUtils.getString(R.string.home_update_fail_text)
                        binding.tvBtnProgress.setTextColor(ResUtils.getColor(R.color.common_color_red))
                        //恢复按钮的点击状态
                        binding.rvBtn.isEnabled = true
                    }
                }
            }
        } else {
            //升级中状态
            binding.progressbar.visible()
            // Reached for any progress other than 0 and 100, e.g. 37 fills the bar to 37 and shows
            // "37%" in bold.
            binding.progressbar.progress = item.progress
            binding.rvBtn.setBorderColor(ResUtils.getColor(baseRes.textColorId))
            binding.rvBtn.setBackgroundColor(ResUtils.getColor(R.color.common_white))
            binding.tvBtnProgress.text = item.progress.toString() + "%"
            binding.tvBtnProgress.setBold()
            binding.tvBtnProgress.setTextColor(ResUtils.getColor(R.color.common_black))
        }

    }

    /**
     * Only one listener is kept, so each call replaces the previous one.
     */
    fun setOnUpdateListener(onUpdateListener: OnUpdateListener) {
        mOnUpdateListener = onUpdateListener
    }

    interface OnUpdateListener {
        fun onUpdate(item: DeviceOtaGetRes)
    }

}
