/*
 * Runs the home screen. A ViewPager2 holds fragments from the view model and is linked to a bottom
 * TabLayout whose tabs use a custom icon-and-text layout. Selecting a tab enlarges and recolours
 * its label, swaps its icon to the selected variant and sets the background image. An observer on
 * the selected family starts MQTT on an IO coroutine, and EventBus handlers on the main thread
 * cover password reset, relogin, foreground or background changes and delayed reconnects. The
 * activity also acts as the update-check listener and hands version checks to the view model.
 */
package com.belravex.module.launcher.activity

import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyChoose
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventMqttReconnect
import com.belravex.cosco.common.event.EventProcess
import com.belravex.cosco.common.event.EventRelogin
import com.belravex.cosco.common.event.EventResetPassword
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.loadWebpTrends
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.module.launcher.R
import com.belravex.module.launcher.adapter.HomeFragmentAdapter
import com.belravex.module.launcher.databinding.LauncherActivityHomeBinding
import com.belravex.module.launcher.manager.getResLoad
import com.belravex.module.launcher.viewmodel.LauncherHomeViewModel
import com.belravex.module.update.IUpdateCheckListen
import com.belravex.module.update.XUpdateInit
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
@EventBusRegister
@AndroidEntryPoint
class LauncherHomeActivity : Hilt_LauncherHomeActivity(),IUpdateCheckListen {

    /**
     * Holds the pending reconnect coroutine, so each new EventMqttReconnect cancels the earlier
     * one and only the latest request runs.
     */
    private var job: Job? = null

    override fun isSupportSwipeBack() = false

    override val viewModel: LauncherHomeViewModel by viewModels()

    /**
     * Resolved through the router by path on first use; the cast throws if that path yields
     * another type.
     */
    private val accountService: AccountProvider by lazy {
        ARouterUtil.getProvider(
            "/account/provider/AccountProvider"
        ) as AccountProvider
    }

    /**
     * Built lazily on first access in initView, so the page list is read from the view model once.
     */
    private val adapter by lazy {
        HomeFragmentAdapter(this, viewModel.getPageFragments())
    }

    override fun LauncherActivityHomeBinding.initView() {
        binding.homeViewpage.adapter = adapter
        // Keeps up to two pages on each side of the current page alive, so with three tabs every
        // page stays created after switching.
        binding.homeViewpage.offscreenPageLimit = 2
        // The mediator runs this block once per page position, and each label comes from pageNames
        // at the same index, so pageNames needs an entry for every page.
        TabLayoutMediator(binding.homeTab, binding.homeViewpage) { tab, position ->
            tab.setCustomView(R.layout.launcher_tab_item)
            getTextView(tab)?.text =
                viewModel.pageNames[position]
            // Turning off long press and clearing the tooltip on API 26 and above means holding a
            // tab shows no popup label.
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
            // Each tab starts with its unselected icon; the listener or initData applies the
            // selected look later.
            changeTabInfo(tab, position)
        }.attach()
        // Swiping is off, so pages change only through tab taps.
        binding.homeViewpage.isUserInputEnabled = false
        // This listener is added after attach, so it misses the first tab's initial selection;
        // initData styles tab 0 instead.
        binding.homeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabTv(it, true)
                    updateBg(tab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabTv(tab, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun initObserve() {
        // MQTT starts only when the family, its clientId and its familyUuid are all non-null, and
        // each new family value runs initMqtt again on an IO coroutine.
        viewModel.selectedFamily.observe(this, Observer {
            it?.let { family ->
                family.clientId?.let { clientId ->
                    family.familyUuid?.let { familyUuid ->
                        viewModel.launchIO {
                            viewModel.mqttService.initMqtt(
                                familyUuid,
                                clientId,
                                accountService.getUserSecret()
                            )
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        binding.homeTab.getTabAt(0)?.let {
            updateTabTv(it, true)
        }
        // Passes this activity as both context and listener, so checkVersion below receives the
        // update request.
        XUpdateInit.checkApkUpdate(this, this)
        viewModel.getIconRes()
    }

    //把当前 Intent 中的 activityResultApi 参数带到新的 Intent 上
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the extra from the current intent, because super does not replace it with the new
        // one.
        val activityResultApi = getIntent().getStringExtra("activityResultApi")
        intent?.putExtra("activityResultApi", activityResultApi)
    }

    /**
     * 更改底部导航的图标
     */
    private fun changeTabInfo(tab: TabLayout.Tab, position: Int, isSelected:Boolean=false) {
        // Position picks the tab's resource pair and isSelected picks the variant. For example,
        // position 1 while selected gives getTabSceneId, and any position past 1 uses the "me"
        // pair.
        val id = when(position){
            0 -> if (isSelected) getResLoad().getTabHomeId() else getResLoad().getTabHomeUnId()
            1 -> if (isSelected) getResLoad().getTabSceneId() else getResLoad().getTabSceneUnId()
            else -> if (isSelected) getResLoad().getTabMeId() else getResLoad().getTabMeUnId()
        }
        getImageView(tab)?.loadWebpTrends(id)
        // Marking the image selected lets state-dependent drawables follow the tab state.
        getImageView(tab)?.isSelected = isSelected
    }

    private fun getTextView(tab: TabLayout.Tab): TextView? {
        return tab.customView?.findViewById(R.id.tab_textview)
    }

    private fun getImageView(tab: TabLayout.Tab): ImageView? {
        return tab.customView?.findViewById(R.id.tab_icon)
    }

    private fun updateTabTv(tab: TabLayout.Tab,isCheck:Boolean) {
        getTextView(tab)?.run {
            // Wraps the current text in a span measured in dip (second argument true): 12 when
            // selected, 11 otherwise.
            val sp = SpannableString(text)
            sp.setSpan(
                AbsoluteSizeSpan(
                    if (isCheck) 12 else 11,
                    true
                ), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = sp
            setTextColor(
                ContextCompat.getColor(
                    this@LauncherHomeActivity, if (isCheck) getResLoad().getTabTextSelectedColorId() else R.color.common_black
                )
            )
        }
        // Swaps the icon together with the text so both reflect the same state.
        changeTabInfo(tab, tab.position, isCheck)
    }

    private fun updateBg(tab: TabLayout.Tab){
        // The first two tabs show their own background image; any other position hides the image.
        when(tab.position){
            0 -> {
                binding.ivBack.visible()
                binding.ivBack.setImageResource(R.mipmap.home_backgroud)
            }
            1 -> {
                binding.ivBack.visible()
                binding.ivBack.setImageResource(R.mipmap.scene_backgroud)
            }
            else -> binding.ivBack.gone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleResetPassword(p: EventResetPassword) {
        // Calls the account provider's reLogin and then closes the home screen.
        accountService.reLogin()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRelogin(p: EventRelogin) {
        // Tears down the session in order: reLogin, stop MQTT, clear all stored preferences, open
        // the account screen, close this activity.
        ARouterUtil.navigation(this, "/launcher/main/LauncherHomeActivity")
        accountService.reLogin()
        viewModel.mqttService.disconnectMqtt()
        SpHelper.clearAll()
        ARouterUtil.navigation(this, "/account/main/AccountActivity")
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFamilyChoose(p: EventFamilyChoose) {
        viewModel.selectChosenFamily()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleProcess(p: EventProcess) {
        // Stores the foreground flag that the reconnect job reads. In the foreground it posts
        // EventFamilyOP(true); in the background it disconnects MQTT.
        viewModel.isFont = p.isFont
        if (p.isFont) {
            sendEvent(EventFamilyOP(true))
        } else {
            viewModel.mqttService.disconnectMqtt()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMqttReconnect(p: EventMqttReconnect) {
        XLog.d("MqttClient", "handleMqttReconnect")
        job?.cancel()
        // The flag is checked once, before the 10-second wait. When it is true, the family is
        // selected again after the delay; when it is false, the job ends at once.
        job = viewModel.launchIO {
            if(viewModel.isFont){
                delay(10000)
                viewModel.selectChosenFamily()
            }
        }
    }

    /**
     * Called by the update library during checkApkUpdate; passes the params and callback to the
     * view model unchanged.
     */
    override fun checkVersion(params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
       viewModel.checkVersion(params,callBack)
    }
}
