package com.belravex.module.message.activity.demo

import androidx.activity.viewModels
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.MessageAdapter
import com.belravex.module.message.databinding.MessageActivityDemoBinding
import com.belravex.module.message.viewmodel.DemoViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 消息列表
 */
@AndroidEntryPoint
internal class DemoActivity : Hilt_DemoActivity() {
    override val viewModel: DemoViewModel by viewModels()

    override fun MessageActivityDemoBinding.initView() {
        binding.actionBar.setLeftContent(onClickListener = {
            finish()
        })
        actionBar.setRightContent( R.mipmap.message_icon_setting){
            ARouterUtil.navigation(this@DemoActivity, "/me/activity/MessageSettingActivity")
        }
        binding.actionBar.setTitleContent("消息中心")
    }

    override fun initObserve() {
        viewModel.MessageListData.observe(this) {
            if (it != null) {
                val adapter = MessageAdapter(this, viewModel.MessageListData.value, viewModel.getTag())
                binding.lvMessage.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        viewModel.initData()
    }


}
