/*
 * Shows a fixed voice-tip screen whose action bar has a white title and a back icon that closes
 * the activity; it loads no data and observes nothing.
 */
package com.belravex.module.home.view.activity.devices.gw

import androidx.activity.viewModels
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceVoiceTipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceTipActivity : Hilt_VoiceTipActivity(){

    override val viewModel: EmptyViewModel by viewModels()

    override fun HomeActivityDeviceVoiceTipBinding.initView() {
        actionBar.run {
            setTitleContent(getString(R.string.home_voice_title), R.color.common_white)
            // Tapping the left icon calls finish(), ending this screen.
            setLeftContent(R.mipmap.navigationbar_icon_white) {
                finish()
            }
        }
    }

    /**
     * Left empty because the screen shows only fixed resources.
     */
    override fun initData() {}

    override fun initObserve() {}

}
