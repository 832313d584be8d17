/*
 * Screen that loads infrared remote brands for one device type and lets the user filter them by
 * typed text. initData checks the fields filled from intent extras, then asks the view model for
 * the brand list. initObserve turns the view model's LiveData into the error or empty state, the
 * indexed fast-scroll list and the search results. initView wires the search box so that typing
 * runs a search and focus decides whether the status view or the result list is shown. An EventBus
 * subscription closes the screen when its device appears in a removal event.
 */
package com.belravex.module.home.view.activity.devices.infrared

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.infrared.InfraredBrandListRecyclerViewAdapter
import com.belravex.module.home.adapter.infrared.bean.HomeIRBrandSearchRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceInfraredBrandChooseBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.formatString
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class InfraredBrandChooseActivity : Hilt_InfraredBrandChooseActivity(),
    KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * initData does not null-check this field, yet initView dereferences it with !!, so the intent
     * must supply it.
     */
    @JvmField
    var name: String? = null

    /**
     * Passed to getBrandList to choose which brands are fetched.
     */
    @JvmField
    var infraredTypeId: String? = null

    /**
     * Matched against the ids in EventRemoveDevsOP to decide whether this screen must close.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * In this class, only null-checked and logged in initData.
     */
    @JvmField
    var typeChannel: String? = null

    @JvmField
    var subPid: String? = null

    override val viewModel: InfraredViewModel by viewModels()
    private var mAdapter: InfraredBrandListRecyclerViewAdapter? = null

    /**
     * Created on first access, which happens when initView attaches it to rvSearchResult.
     */
    private val mSearchAdapter: HomeIRBrandSearchRecyclerViewAdapter by lazy(InfraredBrandChooseActivityMSearchAdapterClosure2)

    override fun initData() {
        XLog.d("devtag", "${this::class.java.simpleName} devId:${deviceId} typeChannel:${typeChannel} infraredTypeId:${infraredTypeId} subPid:${subPid}")
        // Loading is shown before the checks because the retry button calls initData again. The
        // list or error observers later replace this state.
        binding.multipleStatusView.showLoading()
        // name is left out of this check. A null in any of the four listed fields shows an error
        // toast and closes the screen before any request is made.
        if (null == deviceId || null == typeChannel || null == infraredTypeId || null == subPid) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // The !! cannot fail here, because the check above returns when infraredTypeId is null.
        viewModel.getBrandList(infraredTypeId!!)
    }

    override fun initObserve() {
        viewModel.apply {
            liveNetErrorRes.observe(this@InfraredBrandChooseActivity) {
                it?.apply {
                    it.showTip(binding.multipleStatusView)
                }
            }
            liveBrandListData.observe(this@InfraredBrandChooseActivity) {
                it?.apply {
                    // An empty list only shows the empty state and returns from apply, so any
                    // earlier adapter stays attached.
                    if (it.isEmpty()) {
                        binding.multipleStatusView.showEmpty()
                        return@apply
                    }
                    // Each non-empty emission builds a new adapter and layout manager, which
                    // replace the previous ones.
                    mAdapter = InfraredBrandListRecyclerViewAdapter(it)
                    mAdapter?.setOnClickListener(InfraredBrandChooseActivityInitObserveClosure2x1(this@InfraredBrandChooseActivity))
                    val fastScrollerRecycler = binding.fastScrollerRecycler
                    fastScrollerRecycler.setLayoutManager(LinearLayoutManager(this@InfraredBrandChooseActivity))
                    fastScrollerRecycler.setAdapter(mAdapter)

                    fastScrollerRecycler.setIndexTextSize(16)
                    fastScrollerRecycler.setIndexBarColor(R.color.home_color_setIndexBarColor)
                    fastScrollerRecycler.setIndexBarCornerRadius(0)
                    fastScrollerRecycler.setIndexBarTransparentValue(0F)
                    fastScrollerRecycler.setIndexBarTopMargin(60f)
                    fastScrollerRecycler.setIndexBarBottomMargin(100f)
                    fastScrollerRecycler.setIndexBarHorizontalMargin(40f)
                    fastScrollerRecycler.setPreviewPadding(0)
                    fastScrollerRecycler.setIndexBarTextColor(R.color.home_color_setIndexBarTextColor)
                    fastScrollerRecycler.setPreviewTextSize(60)
                    fastScrollerRecycler.setPreviewColor(R.color.home_color_setPreviewColor)
                    fastScrollerRecycler.setPreviewTextColor(R.color.home_color_setPreviewTextColor)
                    fastScrollerRecycler.setPreviewTransparentValue(0.6f)
                    fastScrollerRecycler.setIndexBarVisibility(true)
                    fastScrollerRecycler.setIndexBarStrokeVisibility(false)
                    fastScrollerRecycler.setIndexBarHighLightTextColor(R.color.home_color_setIndexBarHighLightTextColor)
                    fastScrollerRecycler.setIndexBarHighLightTextVisibility(true)
                    // Jumps to the top after the list is swapped. The status view then switches to
                    // content.
                    binding.fastScrollerRecycler.layoutManager!!.scrollToPosition(0)
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
            liveSearchData.observe(this@InfraredBrandChooseActivity) {
                it?.apply {
                    XLog.d("devtag", "${this@InfraredBrandChooseActivity::class.java.simpleName} viewModel.liveSearchData it:" + it.toJsonStr())
                    // Hands the adapter its own mutable copy of the emitted list.
                    mSearchAdapter.setNewInstance(it.toMutableList())
                }
            }
        }
    }

    override fun HomeActivityDeviceInfraredBrandChooseBinding.initView() {
        binding.actionBar.setTitleContent(name!!.formatString(R.string.home_brand_choose_str))
        KeyboardUtils.addKeyboardToggleListener(this@InfraredBrandChooseActivity, this@InfraredBrandChooseActivity)
        actionBar.setLeftContent {
            finish()
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        // GO only hides the keyboard and returns true to consume the action. Searching is driven
        // by the text watcher, and every other action returns false for default handling.
        binding.homeSearchEdit.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                TgSystemUtils.hideKeyboard(this@InfraredBrandChooseActivity)
                return@setOnEditorActionListener true
            }
            false
        }
        // Gaining focus always shows the results. Losing focus shows the brand list again only
        // when the box is empty.
        homeSearchEdit.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                multipleStatusView.gone()
                rvSearchResult.visible()
            } else {
                if (homeSearchEdit.text.toString().isEmpty()) {
                    multipleStatusView.visible()
                    rvSearchResult.gone()
                } else {
                    multipleStatusView.gone()
                    rvSearchResult.visible()
                }
                TgSystemUtils.hideKeyboard(this@InfraredBrandChooseActivity)
            }
        }
        binding.homeSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing "s" shows the clear icon and calls searchData("s"). Deleting back to ""
                // posts an empty list, hides the icon, clears focus and restores the brand list.
                if (s.toString().isNotEmpty()) {
                    binding.homeIvClear.visible()
                    viewModel.searchData(s.toString())
                } else {
                    binding.homeIvClear.gone()
                    // postValue delivers on a later main-thread pass, so the search adapter
                    // empties after this callback returns.
                    viewModel.liveSearchData.postValue(ArrayList())
                    binding.homeSearchEdit.clearFocus()
                    multipleStatusView.visible()
                    rvSearchResult.gone()
                }
            }
        })
        binding.homeIvClear.onClick {
            // Setting empty text runs the empty branch of afterTextChanged, which resets the
            // search state.
            binding.homeSearchEdit.setText("")
        }
        rvSearchResult.adapter = mSearchAdapter
        mSearchAdapter.setOnClickListener(InfraredBrandChooseActivityInitViewClosure8(this, this@InfraredBrandChooseActivity))
    }

    /**
     * With ASYNC delivery this runs off the main thread. The toast is therefore routed through
     * launchMain, while finish is called directly.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isEmpty()) {
            return
        }
        // Any other device's removal is ignored, and a null deviceId matches only if the list
        // holds null.
        if (p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            })
            finish()
        }
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // Clearing focus when the keyboard hides triggers the focus-loss branch of initView's
        // listener.
        if (!isVisible) {
            binding.homeSearchEdit.clearFocus()
        }
    }
}
