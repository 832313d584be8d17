/*
 * Hosts the message center: alarm, family and notice pages in a ViewPager, with tabs that show
 * unread counts. The edit action opens the edit screen for the current page's type and posts
 * EventRefresh when it returns RESULT_OK. This activity receives that event through EventBus and
 * reloads the counts. Each count update refreshes the tab badges and posts
 * EventMessageUnreadCount.
 */
package com.belravex.module.message.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventMessageUnreadCount
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.PageFragmentAdapter
import com.belravex.module.message.databinding.MessageActivityCenterBinding
import com.belravex.module.message.databinding.MessageCenterTextItemBinding
import com.belravex.module.message.fragment.AlarmFragment
import com.belravex.module.message.fragment.FamilyFragment
import com.belravex.module.message.fragment.NoticeFragment
import com.belravex.module.message.utils.ARouterUtil
import com.belravex.module.message.viewmodel.MessageCenterViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心：告警、家庭、通知三个标签，标签上显示未读数
 */
@AndroidEntryPoint
@EventBusRegister
class MessageCenterActivity : Hilt_MessageCenterActivity() {

    override val viewModel: MessageCenterViewModel by viewModels()

    /**
     * Must stay in the same order as the fragments and MessageCenterViewModel.MESSAGE_TYPES, since
     * all three are indexed by one position.
     */
    private val tabTitles = intArrayOf(R.string.message_tab_alarm, R.string.message_tab_family, R.string.message_tab_notice)

    /**
     * Filled by the tab mediator in tab order, and badge updates look bindings up by that same
     * index.
     */
    private val tabBindings = mutableListOf<MessageCenterTextItemBinding>()

    override fun MessageActivityCenterBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.message_center))
        actionBar.setRightContent(R.mipmap.message_icon_edit) {
            // 编辑当前标签的消息：标记已读、删除
            ARouterUtil.navigation(this@MessageCenterActivity, { result ->
                if (result.resultCode == Activity.RESULT_OK) sendEvent(EventRefresh())
            }, "/message/activity/MessageEditActivity",
                "key_msg_type", MessageCenterViewModel.MESSAGE_TYPES[viewPager.currentItem])
        }
        viewPager.adapter = PageFragmentAdapter(this@MessageCenterActivity,
            mutableListOf<Fragment>(AlarmFragment(), FamilyFragment(), NoticeFragment()))
        TabLayoutMediator(tabSegment, viewPager) { tab, position ->
            val item = MessageCenterTextItemBinding.inflate(LayoutInflater.from(this@MessageCenterActivity))
            item.tvMessageType.setText(tabTitles[position])
            item.tvMessageRedDot.visibility = View.GONE
            tabBindings.add(item)
            tab.customView = item.root
        }.attach()
        homeMsv.showContent()
    }

    override fun initObserve() {
        viewModel.unreadCountData.observe(this) { counts ->
            MessageCenterViewModel.MESSAGE_TYPES.forEachIndexed { i, type ->
                val count = counts[type] ?: 0
                // getOrNull skips a count whose tab binding does not exist yet.
                tabBindings.getOrNull(i)?.tvMessageRedDot?.apply {
                    // For example, 150 shows 99+, 7 shows 7, and 0 hides the dot.
                    text = if (count > 99) "99+" else count.toString()
                    visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            }
            // 首页消息角标随之更新
            sendEvent(EventMessageUnreadCount())
        }
    }

    override fun initData() {
        viewModel.getMessageUnreadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshOP(event: EventRefresh) {
        viewModel.getMessageUnreadCount()
    }
}
