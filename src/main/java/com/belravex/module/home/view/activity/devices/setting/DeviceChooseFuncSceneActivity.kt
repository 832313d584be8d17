/*
 * Shows the family's scenes in a two-column grid, lets the user mark one, and on confirm binds the
 * marked scene to a device function through updateSwitchFunc. initData checks both ids and
 * requests the function detail. The liveFuncData observer then sets the title and loads the scene
 * list, marking the scene the function already uses. Tapping an item reloads the list with that
 * item marked. The confirm button reads whichever item is marked. An EventAddSceneSuccess event
 * re-runs the whole sequence so that a newly created scene appears.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventAddSceneSuccess
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeCSSceneChooseRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceFuncSceneChooseBinding
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Function
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceChooseFuncSceneActivity : Hilt_DeviceChooseFuncSceneActivity() {

    private val TAG = javaClass.simpleName

    override val viewModel: DeviceFuncViewModel by viewModels()


    @JvmField
    var familyId: String? = null


    @JvmField
    var funcUUID: String? = null


    private val mPageAdapter: HomeCSSceneChooseRecyclerViewAdapter by lazy {
        HomeCSSceneChooseRecyclerViewAdapter()
    }


    override fun HomeActivityDeviceFuncSceneChooseBinding.initView() {

        // The loading state stays up until updateAdapter delivers a list, either as content or as
        // the empty state.
        multipleStatusView.showLoading()

        actionBar.setLeftContent {
            setResult(RESULT_OK)
            finish()
        }
        xllSceneCreate.setChangeAlphaWhenPress(true)

        // The creation screen opens with key_is_only_result set to true. A successful add comes
        // back as EventAddSceneSuccess, which is handled at the bottom of this class.
        xllSceneCreate.onClickAdmin {

            ARouterUtil.navigation(
                this@DeviceChooseFuncSceneActivity,
                "/scene/main/CreateSceneActivity",
                "key_object",
                1,
                "key_is_only_result", true
            )

        }

        WidgetUtils.initGridRecyclerView(
            recyclerView,
            2,
            ResUtils.getDimensionPixelSize(R.dimen.common_dp_10),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.adapter = mPageAdapter

        mPageAdapter.setSceneItemClick(object : HomeCSSceneChooseRecyclerViewAdapter.SceneItemClickListener {
            override fun onClick(
                view: View,
                position: Int,
                item: Pair<SceneSimpleRes, Boolean>
            ) {

                // Selection is not toggled locally. The whole list is fetched again and rebuilt
                // with only the items whose sceneId equals this one marked.
                updateAdapter(item.first.sceneId)
            }
        })

        btnConfirm.onClick {

            // If no item is marked, the click does nothing.
            val chooseItem = mPageAdapter.data.firstOrNull { it.second }

            if (chooseItem != null) {
                XLog.d("devlog", "${this@initView.javaClass.simpleName} " + "chooseItem:${chooseItem.toJsonStr()}")

                // switchType is passed through as the literal 2. A null funcUUID or sceneId throws
                // here, although initData has already rejected a null funcUUID.
                viewModel.updateSwitchFunc(funcUUID!!, chooseItem.first.sceneId!!,
                    switchType = 2) {
                    // Tells other listeners that this device changed, but only if the function
                    // detail has loaded.
                    viewModel.liveFuncData.value?.let {
                        sendEvent(EventDeviceOP(it.deviceId!!))
                    }

                    // The liveCallData observer in initObserve shows this as a toast.
                    viewModel.liveCallData.postValue(
                        CallData(
                            CallData.Status.SUCCESS,
                            getString(R.string.home_config_success)
                        )
                    )

                    finish()
                }
            }


        }
    }

    private fun updateAdapter(sceneId: String?) {
        // familyId was checked in initData, so the assertion holds on every path that reaches here
        // through the observers.
        viewModel.getSceneTriggerList(familyId!!) { e ->

            RxJavaUtils.executeAsyncTask(e, Function {

                // For example, with sceneId "b" and fetched scenes a, b, c, the list becomes
                // (a,false), (b,true), (c,false). A null sceneId matches any scene whose own id is
                // null.
                val newList = arrayListOf<Pair<SceneSimpleRes, Boolean>>()
                it.forEach { r ->
                    newList.add(Pair(r, r.sceneId == sceneId))
                }

                newList
            }, {
                // On an empty result, the adapter keeps whatever items it held before.
                if (it.isNotEmpty()) {
                    binding.multipleStatusView.showContentWithJuge()
                    mPageAdapter.setNewInstance(it.toMutableList())
                } else {
                    binding.multipleStatusView.showEmpty()
                }
            })
        }
    }

    override fun initData() {
        XLog.d("devlog", "$TAG func:${funcUUID}")
        // Both extras must have been injected before this runs. Otherwise the screen shows an
        // error and closes.
        if (funcUUID == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {

            // The result arrives through liveFuncData, whose observer triggers the scene list
            // load.
            viewModel.initDataFuncDetail(funcUUID!!)
        }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this, Observer {
            if (it != null) {
                it.toast()
            }
        })

        viewModel.liveFuncData.observe(this, Observer {
            if (it != null) {
                binding.actionBar.setTitleContent(ResUtils.getString(R.string.home_scene_choose))
                // Preselects the scene already stored on the function.
                updateAdapter(it.sceneUuid)
            }
        })

    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAddSceneSuccess(p: EventAddSceneSuccess) {
        // Re-running initData reloads the function detail and then the list. The marking returns
        // to the function's stored scene, so an unconfirmed tap is lost.
        initData()
    }

}
