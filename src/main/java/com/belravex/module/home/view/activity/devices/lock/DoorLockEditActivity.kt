/*
 * Edits one door lock sign, using the device id and sign record injected from the launch extras.
 * initData closes the screen if either is missing; otherwise it titles the views from the sign
 * type and hands the record to the view model. liveSignData's observer fills the name field, user
 * label and kidnap switch. Picking a user on the user list screen writes into signRes and reposts
 * it, and Save sends name, kidnap flag and user to updateDoorLockSign. An EventRemoveDevsOP naming
 * this device closes the screen.
 */
package com.belravex.module.home.view.activity.devices.lock

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventDoorLockOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDevicesDoorLockEditBinding
import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.formatString
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DoorLockEditActivity : Hilt_DoorLockEditActivity() {


    //设备id
    @JvmField
    var deviceId: String? = null

    //家庭id
    @JvmField
    var familyId: String? = null

    /**
     * Filled from the "key_door_lock_sign_res" extra. The later non-null assertions rely on
     * initData finishing the screen when it is null.
     */
    @JvmField
    var signRes: DoorLockSignRes? = null


    override val viewModel: DoorLockViewModel by viewModels()

    override fun HomeActivityDevicesDoorLockEditBinding.initView() {

        binding.actionBar.setLeftContent {
            finish()
        }
        binding.lrSignName.setChangeAlphaWhenPress(true)
        // Moves the cursor to the end of the text, e.g. "Front" puts it at index 5.
        binding.lrSignName.onClick {
            etSignName.requestFocus()
            etSignName.setSelection(
                etSignName.editableText.toString().length
            )
        }

        binding.llUser.setChangeAlphaWhenPress(true)
        binding.llUser.onClick {
            // The sign changes only for RESULT_OK with data and a non-blank user id. A cancel or a
            // blank id leaves it as it was. Posting reruns the observer, which also rewrites the
            // name field from the record's signName.
            val callback = ActivityResultCallback<ActivityResult> {
                XLog.d("jdoe", "${javaClass.simpleName} ${"it.data:${it.data.toJsonStr()}"}")
                //返回成功
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    val selectUserId = it.data!!.getStringExtra("key_door_lock_user_id")
                    val selectUserName = it.data!!.getStringExtra("key_door_lock_user_name")
                    //选中用户
                    if (!selectUserId.isNullOrBlank()) {
                        signRes!!.userUuid = selectUserId
                        signRes!!.userName = selectUserName
                        viewModel.liveSignData.postValue(signRes)
                    }
                }
            }
            // Opens the user list with the device, family and current user uuid. familyId is
            // asserted non-null here although initData never checks it.
            ARouterUtil.navigation(
                this@DoorLockEditActivity,
                callback,
                "/home/activity/devices/lock/DoorLockUserListActivity",
                "key_device_id",
                deviceId!!,
                "key_family_id",
                familyId!!,
                "key_door_lock_user_id",
                signRes!!.userUuid
            )
        }

        btnSave.onClick() {
            // Both the field's validation and its character count must pass, or nothing is sent.
            if (!etSignName.validate() || !etSignName.isCharactersCountValid) {
                return@onClick
            }
            // Sends the record held in liveSignData, and returns if it has no value yet.
            val signData = viewModel.liveSignData.value ?: return@onClick
            // The switch maps to 1 or 0, the same encoding the observer reads back through
            // isKidnap == 1.
            viewModel.updateDoorLockSign(
                signData.uuid!!,
                if (binding.sbKidnap.isChecked) 1 else 0,
                etSignName.editableText.toString(),
                signData.userUuid,
                block = {
                    sendEvent(EventDoorLockOP(deviceId!!))
                })
        }

    }

    override fun initData() {
        XLog.d("jdoe", "${javaClass.simpleName} ${"deviceId:${deviceId}  signRes:${signRes}"}")

        val tmpSignRes = signRes
        // familyId is not checked here; only a missing deviceId or signRes ends the screen.
        if (deviceId == null || tmpSignRes == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }

        // The sign type is looked up by its string form.
        val sign = DoorLockSign.getSignByName("${tmpSignRes.signType}")

        binding.tvSignNameTitle.text = sign.btnName.formatString(R.string.home_format_sign_name)
        binding.actionBar.setTitleContent(
            sign.btnName.formatString(R.string.home_edit_sign)
        )
        binding.etSignName.setHint(
            sign.btnName.formatString(R.string.home_hint_input_sign_name
            )
        )

        // The kidnap setting row is hidden for card signs.
        binding.rlKipnap.setVisible(sign != DoorLockSign.CARD)
        binding.tvKidnapTitle.text = sign.btnName.formatString(R.string.home_kipnap_set)


        // Seeds the view model, whose liveSignData drives the observer below.
        viewModel.initSignData(signRes!!)
    }


    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            it ?: return@observe
            it.toast()
        }

        viewModel.liveSignData.observe(this) {
            it ?: return@observe
            binding.etSignName.setText("${it.signName}")
            //判断用户id是否为空
            if (it.userUuid.isNullOrBlank()) {
                binding.tvUserName.text = getString(R.string.home_no_user)
                binding.sbKidnap.isEnabled = false
            } else {
                binding.tvUserName.text = it.userName
                binding.sbKidnap.isEnabled = true
            }
            binding.sbKidnap.setCheckedNoEvent(it.isKidnap == 1)
            // Skips the switch's transition animation so it shows the loaded state at once.
            binding.sbKidnap.jumpDrawablesToCurrentState()
        }

    }

    /**
     * Runs on a background thread, so the toast is sent to the main thread through launchMain.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        //关闭页面
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }

}
