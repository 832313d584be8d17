/*
 * Shows a family's scenes in editable tabs: initData requests the scene list, and the
 * simpleSceneListData observer either shows the empty view or splits the list by sceneType and
 * hands both halves to the view model. The view model's answer arrives in sceneAllFragmentsData,
 * whose observer refills the parallel fgs and tabs lists and then builds the pager and tabs. The
 * confirm button only posts the selected tab index as an EventSceneSort. The selected tab's label
 * is drawn larger and bold.
 */
package com.belravex.module.scene.activity

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.module.scene.R
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.adapter.ControlDeviceFragmentAdapter
import com.belravex.module.scene.databinding.SceneActivityEditBinding
import com.belravex.module.scene.event.EventSceneSort
import com.belravex.module.scene.manager.resLoad
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.viewmodel.SceneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SceneEditActivity : Hilt_SceneEditActivity<SceneActivityEditBinding, SceneViewModel>() {

    override val viewModel by viewModels<SceneViewModel>()
    /**
     * fgs and tabs are parallel: tabs[i] labels fgs[i], and both are filled only by the
     * sceneAllFragmentsData observer.
     */
    private val fgs by lazy {
        mutableListOf<Fragment>()
    }
    private val tabs by lazy {
        mutableListOf<String>()
    }

    override fun SceneActivityEditBinding.initView() {
        binding.actionBar.setLeftContent { finish() }
        binding.actionBar.setTitleContent(getString(R.string.scene_edit))
        binding.actionBar.setRightContent(R.mipmap.icon_ok) {
            sendEvent(EventSceneSort(binding.sceneTab.selectedTabPosition))
        }
    }

    private fun updateTabTv(tab: TabLayout.Tab, isCheck: Boolean) {
        val view = tab.view
        val textView = view.getTextView()
        val ss = SpannableString(textView.text)
        // The true flag on the span means these sizes are dp, so 15dp when selected and 13dp
        // otherwise.
        val s = if (isCheck) 15 else 13
        val absoluteSizeSpan = AbsoluteSizeSpan(s, true)
        ss.setSpan(absoluteSizeSpan, 0, textView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        textView.typeface = Typeface.defaultFromStyle(if (isCheck) Typeface.BOLD else Typeface.NORMAL)
    }

    // TabView keeps its label TextView private, so it is read via reflection
    private fun TabLayout.TabView.getTextView(): TextView {
        try {
            // If the private field cannot be found or read, the exception reaches the tab listener
            // that called updateTabTv.
            val f = TabLayout.TabView::class.java.getDeclaredField("textView")
            f.isAccessible = true
            return f.get(this) as TextView
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun initObserve() {
        viewModel.sceneAllFragmentsData.observe(this) {
            // A null emission is ignored, so the previous tabs stay on screen.
            it ?: return@observe
            fgs.clear()
            tabs.clear()
            // Map keys become the pages and their values the labels, in the map's iteration order;
            // a null value becomes the label "null".
            for (keys in it.keys) {
                fgs.add(keys)
                tabs.add(it[keys].toString())
            }
            initTab()
        }
        viewModel.simpleSceneListData.observe(this) {
            it ?: return@observe
            if (it.isNotEmpty()) {
                binding.sceneHomeLay.setVisible(true)
                binding.sceneHomeEmpty.setVisible(false)
                val listA = mutableListOf<SceneListRes>()
                val listM = mutableListOf<SceneListRes>()
                for (item in it) {
                    // Only sceneType 1 goes to listA and every other type goes to listM, so types
                    // [1, 2, 1] give two items in listA and one in listM.
                    if (item.sceneType == 1) {
                        listA.add(item)
                    } else {
                        listM.add(item)
                    }
                }
                viewModel.initSceneEditAllData(listA, listM)
            } else {
                // An empty list never reaches initSceneEditAllData, so no tabs are built.
                binding.sceneHomeLay.setVisible(false)
                binding.sceneHomeEmpty.setVisible(true)
            }
        }
    }

    private fun initTab() {
        binding.sceneVp.adapter = ControlDeviceFragmentAdapter(this, fgs)
        // The mediator reads tabs[position] for each page, so tabs must be filled before attach.
        TabLayoutMediator(binding.sceneTab, binding.sceneVp) { tab, position ->
            tab.text = tabs[position]
            tab.view.isLongClickable = false
            // Padding values are pixels, not dp.
            tab.view.setPadding(0, 16, 0, 16)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // tooltipText exists only from API 26, hence the version check.
                tab.view.tooltipText = ""
            }
        }.attach()
        binding.sceneTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                updateTabTv(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                updateTabTv(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The first tab is already selected before the listener is added, so it is styled here by
        // hand.
        binding.sceneTab.getTabAt(0)?.let {
            updateTabTv(it, true)
        }
    }

    override fun initData() {
        binding.emptyImg.setImageResource(resLoad.sceneEmptyBgId)
        initScene()
    }

    private fun initScene() {
        // The result comes back through simpleSceneListData.
        viewModel.getSimpleSceneList(SceneApplication.mSceneApplication.familyUUID)
    }

}
