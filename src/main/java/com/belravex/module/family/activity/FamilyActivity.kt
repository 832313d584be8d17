/*
 * Shows a paged, searchable list of families and lets the user open, create or, for one APP_ID
 * value, switch a family. initData empties the adapter, sets viewModel.page to 1 and requests the
 * list. The familyListData observer then either replaces the adapter contents or appends to them,
 * and it treats an empty page as the end of the data. The load-more listener raises the page
 * before fetching, so viewModel.page and the adapter contents are state shared by initData, that
 * listener and the observer. Creating a family, submitting or clearing a search, pull-to-refresh
 * and family or room events all reload through initData.
 */
package com.belravex.module.family.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.event.EventRoomOP
import com.belravex.cosco.common.help.ClickHelper
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.family.R
import com.belravex.module.family.adapter.FamilyItemAdapter
import com.belravex.module.family.databinding.FamilyActivityHomeBinding
import com.belravex.module.family.view.FamilyAddCall
import com.belravex.module.family.view.FamilyAddPopView
import com.belravex.module.family.viewmodel.FamilyViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *<pre>
 *     desc   : 家庭list页面
 *</pre>
 */
@EventBusRegister
@AndroidEntryPoint
class FamilyActivity : Hilt_FamilyActivity() {

    /**
     * 列表adapter
     */
    private val familyAdapter by lazy { FamilyItemAdapter() }

    /**
     * 家庭ViewModel
     */
    override val viewModel: FamilyViewModel by viewModels()

    override fun FamilyActivityHomeBinding.initView() {
        binding.familyList.adapter = familyAdapter
        // A tap opens the detail route and passes the family's uuid and whether the user owns it.
        familyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = familyAdapter.getItem(position)
            ARouterUtil.navigation(
                this@FamilyActivity,
                "/family/main/FamilyDetailActivity",
                "key_object",
                item.familyUuid,
                "key_is_ower",
                item.isOwner()
            )

        }
        // Long-press switching and the search bar in initData are both gated on this same APP_ID
        // check.
        if(CommonApplication.mCommonApplication.APP_ID == "homyIot_cst"){
            familyAdapter.setOnItemLongClickListener { adapter, view, position ->
                val item = familyAdapter.getItem(position)
                XPopHelper.showTipDialog(this@FamilyActivity,"家庭切换","是否将家庭切换到"+item.familyName,"确定","取消",{
                    // Confirming posts EventFamilySwitch with the uuid, and the cancel lambda does
                    // nothing.
                    sendEvent(EventFamilySwitch(item.familyUuid))
                },{

                })
                // Returning true consumes the long press.
                true
            }
        }

        familyAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the fetch, so the observer sees a non-empty adapter and
            // appends the new page.
            viewModel.page++
            viewModel.getFamilyList()
        }
        binding.actionBar.apply {
            setLeftContent {
                this@FamilyActivity.finish()
            }
            setTitleContent(getString(R.string.family_manager))
        }

        binding.createBtn.setOnClickListener {
            // ClickHelper decides whether this tap is allowed, which gates opening the add popup.
            if (ClickHelper.instance.canClick()){
                val popView = FamilyAddPopView(this@FamilyActivity, object :FamilyAddCall{
                    override fun onAdd(name: String) {
                        viewModel.addFamily(name)
                    }
                })
                // isDestroyOnDismiss discards the popup once it closes, so every allowed tap
                // builds a new FamilyAddPopView.
                XPopup.Builder(this@FamilyActivity).autoOpenSoftInput(true).isDestroyOnDismiss(true).asCustom(popView).show()
            }
        }
        swipeRefreshLayout.setOnRefreshListener {
            initData()
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.searchClear.visibility = if (p0.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // Typing only stores the search term; the list reloads on the IME search action or
                // on clear, not on each keystroke.
                viewModel.search = p0.toString()
            }

        })
        binding.searchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                TgSystemUtils.hideKeyboard(this@FamilyActivity)
                initData()
            }
            // Returning false leaves the editor action unconsumed.
            return@OnEditorActionListener false
        })

        binding.searchClear.setOnClickListener {
            TgSystemUtils.hideKeyboard(this@FamilyActivity)
            // Setting empty text runs afterTextChanged, which hides the clear button and empties
            // viewModel.search before initData reloads.
            binding.searchEdit.setText("")
            initData()
        }

    }



    override fun initObserve() {
        // 家庭list数据
        viewModel.familyListData.observe(this){
            it?.let {
                if(it.size > 0){
                    // Because initData empties the adapter first, page 1 goes through
                    // setNewInstance and later pages go through addData. For example, if page 1
                    // returns 10 items they replace the contents, and if page 2 returns 10 more
                    // they are appended and loadMoreComplete is called.
                    if(familyAdapter.data.size > 0){
                        familyAdapter.addData(it)
                        familyAdapter.loadMoreModule.loadMoreComplete()
                    }else {
                        familyAdapter.setNewInstance(it.toMutableList())
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }else {
                    // An empty page ends load-more, and the refresh spinner stops on both paths.
                    familyAdapter.loadMoreModule.loadMoreEnd(true)
                    binding.swipeRefreshLayout.isRefreshing = false
                }

            }
        }

        viewModel.isAddFamilySuccess.observe(this){
            it?.let {
                // Only a true result shows the toast and reloads; false and null are ignored.
                if (it){
                    toast(getString(R.string.family_manager_create_success))
                    //重新加载家庭
                    initData()
                }
            }
        }
    }


    override fun initData() {
        binding.familySearchRl.visibility = if(CommonApplication.mCommonApplication.APP_ID == "homyIot_cst") View.VISIBLE else View.GONE
        binding.swipeRefreshLayout.isRefreshing = true
        // Clearing the adapter here is what sends the first page through the replace path in the
        // observer.
        familyAdapter.setNewInstance(mutableListOf())
        viewModel.page = 1
        viewModel.getFamilyList()
    }


    /*
    * 根据其他事件刷新
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFamilyOP(p:EventFamilyOP) {
        // Family and room events are delivered on the main thread and reload the list from page 1.
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRoomOP(p:EventRoomOP) {
        initData()
    }
}
