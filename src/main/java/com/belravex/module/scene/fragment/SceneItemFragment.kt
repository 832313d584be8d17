/*
 * Shows a page of scenes passed in through the fragment arguments, either as a two-column grid in
 * SIMPLE mode or as a list in AUTO mode, depending on the type argument. Taps, switches, long
 * presses and edits from SceneHomeItemAdapter arrive through one SceneItemInterface callback. Each
 * is turned into a SceneViewModel call or a navigation to the create-scene screen, gated by the
 * admin flag. Each view-model call that opens a progress dialog depends on a matching observer in
 * initObserve to close it. initView must assign type before the lazy adapter is first read.
 */
package com.belravex.module.scene.fragment

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.ClickHelper
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.scene.R
import com.belravex.module.scene.adapter.ModeType
import com.belravex.module.scene.adapter.SceneHomeItemAdapter
import com.belravex.module.scene.adapter.SceneItemInterface
import com.belravex.module.scene.databinding.SceneFragmentControlDeviceBinding
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.view.NoNetCall
import com.belravex.module.scene.view.NoNetPopView
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.lxj.xpopup.XPopup
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SceneItemFragment :
    Hilt_SceneItemFragment<SceneFragmentControlDeviceBinding, SceneViewModel>() {
    /**
     * 1 marks an admin; any other value blocks deleting, editing and opening scenes for change.
     */
    private var isAdmin: Int = 0
    /**
     * 0 selects the grid and SIMPLE mode; any other value selects the list and AUTO mode.
     */
    private var type: Int = 0
    /**
     * Built on first access, so it captures type at that moment; initView assigns type before
     * touching the adapter, and any earlier read would fix the mode at SIMPLE.
     */
    private val adapter: SceneHomeItemAdapter by lazy {
        SceneHomeItemAdapter(if (type == 0) ModeType.SIMPLE else ModeType.AUTO)
    }

    override val viewModel: SceneViewModel by viewModels()

    /**
     * Created lazily with context!!, so it is first used while the fragment is attached; the user
     * cannot cancel it, and only the sceneActionSuccess observer dismisses it.
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        WidgetUtils.getLoadingDialog(context!!, "场景执行中...").setIconScale(0.4f)
            .setLoadingSpeed(8).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // Recolours the tip text with the base resource text colour; the ?. skips this
                // when the layout has no such view.
                findViewById<TextView>(R.id.tv_tip_message)?.setTextColor(
                    ResUtils.getColor(
                        context, getBaseRes().textColorId
                    )
                )
            }

    }

    override fun initData() {

    }

    override fun SceneFragmentControlDeviceBinding.initView() {
        // The !! below need a non-null arguments bundle, while missing keys fall back to 0.
        val itemList = arguments?.getParcelableArrayList<SceneListRes>("key_object")
        type = arguments?.getInt("key_type", 0)!!
        isAdmin = arguments?.getInt("key_is_admin", 0)!!
        // type 0 shows the scenes as a two-column grid, otherwise as a list
        if (type == 0) {
            // Span count 2, orientation 1 (vertical), not reversed.
            binding.fgControlRv.layoutManager = GridLayoutManager(context, 2, 1, false)
        } else {
            binding.fgControlRv.layoutManager = LinearLayoutManager(context)
        }
        binding.fgControlRv.adapter = adapter
        // The empty placeholder shows for both a null list and an empty list.
        binding.sceneEmpty.isVisible = itemList.isNullOrEmpty()
        adapter.setNewInstance(itemList)
        adapter.setSceneItemInterface(object : SceneItemInterface {
            override fun onClick(item: SceneListRes) {
                if (type == 0) {
                    // The scene runs only when ClickHelper allows the click; otherwise the tap
                    // does nothing.
                    if (ClickHelper.getInstance().canClick()) {
                        mLoadingDialog.apply {
                            setLoadingIcon(CMData.getSceneIconResId(item.sceneIcon))
                            val text = this.getString(R.string.scene_main_do)
                            // The scene name fills the placeholder in scene_main_do, so the dialog
                            // names the scene being run.
                            val format = String.format(text, item.sceneName)
                            updateMessage(format)
                            show()
                        }
                        // The dialog stays up until sceneActionSuccess emits a non-null value.
                        viewModel.doSceneAction(item)
                    }
                } else {
                    if (isAdmin == 1) {
                        // In list mode a tap opens the editor with key_object 2, the same value
                        // onEdit uses for this mode; sceneId must be non-null here.
                        ARouterUtil.navigation(
                            requireActivity(),
                            "/scene/main/CreateSceneActivity",
                            "key_object",
                            2,
                            "key_scene_id",
                            item.sceneId!!
                        )
                    } else {
                        toast(getString(R.string.scene_main_no))
                    }
                }
            }

            override fun onSwitch(item: SceneListRes, isSelected: Boolean) {
                // loading comes from the base class and may be null; the switchSuccess observer
                // dismisses it.
                loading?.show()
                viewModel.doSwitch(item.sceneId, isSelected)
            }

            override fun onLongClick(item: SceneListRes) {
                // Both modes show the same confirmation, and non-admins get no response at all.
                if (type == 0) {
                    if (isAdmin == 1) {
                        context?.let {
                            XPopHelper.createTipBottomPop(it,
                                false,
                                getString(R.string.scene_main_delete),
                                String.format(
                                    getString(R.string.scene_main_delete_tip), item.sceneName
                                ),
                                getString(R.string.scene_main_cancel),
                                getString(R.string.scene_main_del)
                            ) {
                                // Deletion starts only after the user confirms, and its result
                                // arrives through deleteSceneSuccess.
                                viewModel.deleteScene(item.sceneId)
                            }.show()
                        }
                    }
                } else {
                    if (isAdmin == 1) {
                        context?.let {
                            XPopHelper.createTipBottomPop(it,
                                false,
                                getString(R.string.scene_main_delete),
                                String.format(
                                    getString(R.string.scene_main_delete_tip), item.sceneName
                                ),
                                getString(R.string.scene_main_cancel),
                                getString(R.string.scene_main_del)
                            ) {
                                viewModel.deleteScene(item.sceneId)
                            }.show()
                        }
                    }
                }

            }

            override fun onEdit(item: SceneListRes) {
                // The key_object passed to CreateSceneActivity is 1 for the grid and 2 for the
                // list.
                if (type == 0) {
                    if (isAdmin == 1) {
                        ARouterUtil.navigation(
                            requireActivity(),
                            "/scene/main/CreateSceneActivity",
                            "key_object",
                            1,
                            "key_scene_id",
                            item.sceneId!!
                        )
                    } else {
                        toast(getString(R.string.scene_main_no))
                    }
                } else {
                    if (isAdmin == 1) {
                        ARouterUtil.navigation(
                            requireActivity(),
                            "/scene/main/CreateSceneActivity",
                            "key_object",
                            2,
                            "key_scene_id",
                            item.sceneId!!
                        )
                    } else {
                        toast(getString(R.string.scene_main_no))
                    }
                }
            }

            override fun onNoNet(item: SceneListRes, deviceList: List<DeviceSimpleRes>) {
                // The isAuto flag handed to the popup is true for any type other than 0.
                if (type == 0) {
                    showNoNetPop(false, item, deviceList)
                } else {
                    showNoNetPop(true, item, deviceList)
                }
            }
        })
    }

    private fun showNoNetPop(
        isAuto: Boolean, item: SceneListRes, deviceList: List<DeviceSimpleRes>
    ) {
        // The popup's onAction runs the scene again without showing mLoadingDialog, but a later
        // success still shows the toast and dismisses the dialog.
        val view = NoNetPopView(context!!, isAuto, item, deviceList, null, object : NoNetCall {
            override fun onAction(item: SceneListRes) {
                viewModel.doSceneAction(item)
            }
        })
        // The popup is destroyed on dismiss, so a new NoNetPopView is built each time.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(view).show()

    }

    override fun initObserve() {
        // The fragment itself is the lifecycle owner of these observers, and each one ignores null
        // values.
        viewModel.sceneActionSuccess.observe(this) {
            it?.let {
                toast(getString(R.string.scene_main_do_success))
                mLoadingDialog.dismiss()
            }
        }
        viewModel.switchSuccess.observe(this) {
            it?.let {
                loading?.dismiss()
            }
        }
        // Delete results go to a shared observer that broadcasts EventAddSceneSuccess, rather than
        // updating this adapter here.
        viewModel.deleteSceneSuccess.observe(this, DeleteSceneSuccessObserver())
    }

}
