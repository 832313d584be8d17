/*
 * Shows the scene home screen for the chosen family: a family-name header, a weather line, and a
 * tabbed pager of scene pages, or an empty view when there are no scenes. initData,
 * pull-to-refresh and the EventBus handlers all lead to initScene, which finds the chosen family,
 * stores it in the view model and requests its scene list and weather. The scene list observer
 * splits the scenes by type and hands them to the view model. The view model's fragment map
 * observer then refills fgs and tabs and rebuilds the ViewPager2 and its TabLayout. The selected
 * page index lives in viewModel.tabIndex, so it survives a rebuild.
 */
package com.belravex.module.scene.fragment

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventAddSceneSuccess
import com.belravex.cosco.common.event.EventFamilyChoose
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventShareClick
import com.belravex.cosco.common.event.ShareType
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.R
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.adapter.ControlDeviceFragmentAdapter
import com.belravex.module.scene.databinding.SceneFragmentHomeBinding
import com.belravex.module.scene.manager.resLoad
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class SceneHomeFragment : Hilt_SceneHomeFragment<SceneFragmentHomeBinding, SceneViewModel>() {

    /**
     * Pages and their tab titles are kept at matching indices; initObserve refills both together
     * and initTab reads them by position.
     */
    private val fgs by lazy { mutableListOf<Fragment>() }
    private val tabs by lazy { mutableListOf<String>() }

    override val viewModel: SceneViewModel by viewModels()

    override fun SceneFragmentHomeBinding.initView() {
        binding!!.sceneHomeFamilyname.setOnClickListener {
            sendEvent(EventShareClick(ShareType.CLICK_CHOOSE_FAMILY, v = it))
        }

        binding!!.sceneHomeAdd.setOnClickListener {
            // Only a selected family whose isAdmin is 1 may open the scene chooser; a null family
            // or any other value shows a toast.
            if (viewModel.selectFamily?.isAdmin == 1) {
                ARouterUtil.navigation(requireContext(), "/scene/main/ChooseSceneActivity")
            } else {
                toast(getString(R.string.scene_main_no))
            }
        }

        // Pulling reloads the scene list and weather; the scene list observer stops the spinner.
        swipeRefreshLayout.setOnRefreshListener {
            initScene()
        }

        binding!!.sceneSet.setOnClickListener { v ->
            XPopup.Builder(context).atView(v).hasShadowBg(false).asAttachList(arrayOf("场景管理"), intArrayOf()
            ) { _: Int, _: String? ->
                ARouterUtil.navigation(requireContext(), "/scene/main/SceneEditActivity")
            }.show()
        }

    }

    /**
     * Restyles a tab label when its selection changes: 15 dip bold when selected, 13 dip normal
     * otherwise. The span covers the whole label, and the true flag makes AbsoluteSizeSpan read
     * the size as dip rather than pixels.
     */
    private fun updateTabTv(tab: TabLayout.Tab, isCheck: Boolean) {
        val tabView = tab.view
        val mTextView = getTextView(tabView)
        val mSpannableString = SpannableString(mTextView.text)
        mSpannableString.setSpan(
            AbsoluteSizeSpan(
                (if (isCheck) 15 else 13),
                true
            ), 0, mTextView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mTextView.text = mSpannableString
        mTextView.typeface = Typeface.defaultFromStyle(if (isCheck) Typeface.BOLD else Typeface.NORMAL)
    }

    // TabView keeps its label in a private field, so it is read via reflection
    private fun getTextView(tabView: TabLayout.TabView): TextView {
        val field: Field = TabLayout.TabView::class.java.getDeclaredField("textView")
        field.isAccessible = true
        // getDeclaredField throws NoSuchFieldException if TabView has no field of that name.
        return field[tabView] as TextView
    }

    override fun initObserve() {
        viewModel.sceneAllFragmentsData.observe(
            this
        ) {
            if(it == null) return@observe
            // Each key is a page fragment and its value's toString is the tab title; insertion
            // order is kept, so tab i matches page i.
            val fgMap = it as LinkedHashMap<Fragment, Fragment>
            fgs.clear()
            tabs.clear()
            fgMap.keys.forEach { k ->
                fgs.add(k)
                tabs.add(fgMap[k].toString())
            }
            // Building the tabs is posted to the pager's queue, so it runs after the observer
            // returns rather than inside it.
            binding!!.sceneVp.post { initTab() }
        }

        viewModel.simpleSceneListData.observe(
            this
        ) {
            if(it == null) return@observe
            val simpleSceneList = it
            // The refresh spinner is stopped whether or not any scenes came back.
            binding!!.swipeRefreshLayout.finishRefresh()
            if (simpleSceneList.isNotEmpty()) {
                binding!!.sceneHomeLay.setVisible(true)
                binding!!.sceneHomeEmpty.setVisible(false)
                // sceneType 1 goes to the family scenes, everything else to the linked scenes
                val familyScene: MutableList<SceneListRes> = mutableListOf()
                val linkScene: MutableList<SceneListRes> = mutableListOf()
                for (sceneRes in simpleSceneList) {
                    when (sceneRes.sceneType) {
                        1 -> {
                            familyScene.add(sceneRes)
                        }
                        else -> {
                            linkScene.add(sceneRes)
                        }
                    }
                }
                // The view model turns these two lists into the fragment map observed above.
                viewModel.initSceneAllData(familyScene, linkScene)
            } else {
                binding!!.sceneHomeLay.setVisible(false)
                binding!!.sceneHomeEmpty.setVisible(true)
            }
        }

        viewModel.weatherResData.observe(
            this
        ) {
            if(it == null) return@observe
            val weatherRes = it
            binding!!.sceneHomeInfo.setVisible(true)
            // If now is null, the string template yields the text "null" for temp and rh.
            val temp: String = "${weatherRes.now?.temp}"
            val rh: String = "${weatherRes.now?.rh}"
            val aqi: String? = weatherRes.now?.getAQIInfo()
            binding!!.sceneHomeInfo.text = viewModel.getInfo(temp, rh, aqi)
        }

    }


    fun initTab() {
        // Keeps one page on each side of the current one alive.
        binding!!.sceneVp.offscreenPageLimit = 1
        binding!!.sceneVp.adapter = activity?.let { ControlDeviceFragmentAdapter(it,fgs) }
        TabLayoutMediator(
            binding!!.sceneTab,
            binding!!.sceneVp
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position]
            // Turning off long click and clearing the tooltip keep the tab from showing its label
            // as a long-press tooltip; tooltipText exists only from API 26 (O).
            tab.view.isLongClickable = false
            tab.view.setPadding(0, 16, 0, 16)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
        binding!!.sceneTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { updateTabTv(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabTv(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding!!.sceneVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Saving the page here lets the next rebuild reopen the same tab.
                viewModel.tabIndex = position
            }
        })
        // Reopens the saved page without animation; ViewPager2 clamps the index to the last page
        // if the new list is shorter.
        binding!!.sceneVp.setCurrentItem(viewModel.tabIndex, false)
    }


    override fun initData() {
        // The weather line stays hidden until the weather observer shows it.
        binding!!.sceneHomeInfo.setVisible(false)
        binding!!.emptyImg.setImageResource(resLoad.sceneEmptyBgId)
        initScene()
    }

    private fun initScene() {
        // Only the first family marked isChoose is used, and null entries are skipped. If no
        // family is chosen, nothing is loaded and selectFamily keeps its old value.
        for (familyRes in viewModel.familyProvider.getFamilyList().filterNotNull()) {
            XLog.d("initScene",familyRes.toString())
            if (familyRes.isChoose) {
                viewModel.selectFamily = familyRes
                binding!!.sceneHomeFamilyname.text = familyRes.familyName
                familyRes.familyUuid?.let {
                    // The uuid is also stored app-wide on SceneApplication before the list
                    // request.
                    SceneApplication.mSceneApplication.familyUUID = it
                    viewModel.getSimpleSceneList(it)
                }
                if (!familyRes.areaCode.isNullOrBlank()) {
                    viewModel.getWeather(familyRes.areaCode.toString())
                }
                break
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFamilyChoose(p: EventFamilyChoose) {
        // A family change runs initData, so the weather line is hidden and the empty image reset
        // before reloading; the other two events only reload through initScene.
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAddSceneSuccess(p: EventAddSceneSuccess) {
        initScene()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnlineOP(p: EventOnlineOP) {
        initScene()
    }
}
