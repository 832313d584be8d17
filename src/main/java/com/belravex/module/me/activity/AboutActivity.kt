package com.belravex.module.me.activity

import androidx.activity.viewModels

import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.common.help.YiDunResLoad
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.me.R
import com.belravex.module.me.databinding.MeAboutBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于
 */
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<MeAboutBinding, EmptyViewModel>() {

    override fun MeAboutBinding.initView() {
        binding.actionBar.setLeftContent(onClickListener = {
            finish()
        })
        binding.actionBar.setTitleContent(getString(R.string.me_about))
        binding.tvVersion.text= getVersionName()
        binding.imgPortrait.setImageResource(getBaseRes().logoId)
        binding.tvAppName.text=getString(getBaseRes().appName)
    }

    override fun initObserve() {
    }

    override fun initData() {
      if(getBaseRes() is YiDunResLoad){
          binding.tvCompanyName.text=getString(R.string.me_eaton_company_name)
          binding.tvCompanyCopyright.text=getString(R.string.me_eaton_copyright)
      }else{
          binding.tvCompanyName.text=getString(R.string.me_company_name)
          binding.tvCompanyCopyright.text=getString(R.string.me_copyright)
      }
    }
    
    private fun getVersionName(): String {
        var name = ""
        // Both sides are the same literal, so the condition is false and no Beta- prefix is added;
        // for example, a version name of 2.1.0 yields V2.1.0.
        if ("VERSION_STATUS_RELEASE" != "VERSION_STATUS_RELEASE") {
            name = "Beta-"
        }
        return name + "V" + TgSystemUtils.getVersionName(this)
    }


    override val viewModel: EmptyViewModel by viewModels()
}
