/*
 * Renames a room. initView and initData put the current name into the title and the edit box. The
 * OK action checks the typed text and, if it is valid, sends it to the view model along with uuid.
 * initObserve waits for the result: it shows a toast, and on success it closes the screen and
 * posts room and family events.
 */
package com.belravex.module.family.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventRoomOP
import com.belravex.module.family.R
import com.belravex.module.family.databinding.FamilyActivityRoomUpdateBinding
import com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilyRoomUpdateActivity : Hilt_FamilyRoomUpdateActivity() {

    /**
     * Identifier sent with the new name in updateFamilyHouseName; the screen never reads it any
     * other way.
     */
    @JvmField
    var uuid: String = ""

    /**
     * Current room name, used for the title, the prefilled text and the unchanged-name check.
     */
    @JvmField
    var name: String = ""

    override val viewModel: FamilyRoomUpdateViewModel by viewModels()

    override fun FamilyActivityRoomUpdateBinding.initView() {
        // The checks run in order: length, then unchanged name, then the reserved name, so only
        // one toast shows per tap.
        binding.actionBar.setRightContent(R.mipmap.icon_ok, onClickListener = {
            val name = binding.addEdit.text.toString()
            if (name.length in 2..20) {
                // The qualified this is needed because the local name shadows the field here.
                if (name == this@FamilyRoomUpdateActivity.name) {
                    toast(getString(R.string.family_room_fail_tip2))
                } else {
                    if (name == "全屋") {
                        toast("房间名称不能为全屋")
                    } else {
                        // The result comes back through updateFamilyHouseNameSuccess, which
                        // initObserve handles.
                        viewModel.updateFamilyHouseName(name, uuid)
                    }
                }


            } else {
                toast(getString(R.string.family_room_fail_tip))
            }

            //隐藏输入法
            TgSystemUtils.hideKeyboard(this@FamilyRoomUpdateActivity)
            binding.addEdit.clearFocus()
        })
        binding.actionBar.setLeftContent(onClickListener = {
            finish()
        })
        binding.actionBar.setTitleContent(name)
    }

    override fun initObserve() {
        // A null value is ignored; false only shows the failure toast and keeps the screen open
        // for another try.
        viewModel.updateFamilyHouseNameSuccess.observe(this) {
            it?.let {
                toast(getString(if (it) R.string.family_room_update_success else R.string.family_room_update_fail))
                if (it) {
                    finish()
                    sendEvent(EventRoomOP())
                    sendEvent(EventFamilyOP())
                }

            }
        }
    }

    override fun initData() {
        // The title is also set in initView, so it shows the name whichever of the two runs last.
        binding.actionBar.setTitleContent(name)
        binding.addEdit.setText(name)
    }
}
