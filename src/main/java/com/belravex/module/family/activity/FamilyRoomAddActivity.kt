/*
 * Screen for adding a room to the family whose uuid arrives in key_object. The user types a name
 * or taps a suggested one. Confirming checks the name locally before the ViewModel is asked to add
 * it, and a successful add posts room and family change events and closes the screen.
 */
package com.belravex.module.family.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventRoomOP
import com.belravex.module.family.R
import com.belravex.module.family.adapter.RoomRecItemAdapter
import com.belravex.module.family.databinding.FamilyActivityRoomAddBinding
import com.belravex.module.family.viewmodel.FamilyRoomAddViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 新增房间：输入名称或选择推荐的房间名称
 */
@Route(path = "/family/main/FamilyRoomAddActivity")
@AndroidEntryPoint
class FamilyRoomAddActivity : Hilt_FamilyRoomAddActivity() {

    /**
     * 家庭uuid
     */
    @JvmField
    @Autowired(name = "key_object")
    var uuid: String = ""

    private val recAdapter by lazy { RoomRecItemAdapter() }

    override val viewModel: FamilyRoomAddViewModel by viewModels()

    override fun FamilyActivityRoomAddBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.family_room_add))
        actionBar.setRightContent(R.mipmap.icon_ok) {
            val name = addNameEdit.text.toString()
            // Names of 2 to 20 chars pass; one character or 21 fails before any request is made.
            if (name.length in 2..20) {
                // This is the same name the room list uses for its whole-house entry, so a real
                // room may not take it.
                if (name == "全屋") {
                    toast("房间名称不能为全屋")
                } else {
                    viewModel.addFamilyHouse(uuid, name)
                }
            } else {
                toast(getString(R.string.family_room_fail_tip))
            }
            // The keyboard is hidden and focus dropped on every confirm tap, whether or not the
            // name was accepted.
            TgSystemUtils.hideKeyboard(this@FamilyRoomAddActivity)
            addNameEdit.clearFocus()
        }
        addRecRv.adapter = recAdapter
        recAdapter.setOnItemClickListener { _, _, position ->
            val name = recAdapter.getItem(position)
            addNameEdit.setText(name)
            // The caret moves to the end of the picked suggestion, so further typing appends to
            // it.
            addNameEdit.setSelection(name.length)
        }
        // Clearing the text triggers afterTextChanged, which hides this clear button again.
        addEditClear.setOnClickListener { addNameEdit.setText("") }
        addNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the field holds text.
                addEditClear.setVisible(!s.isNullOrEmpty())
            }
        })
    }

    override fun initObserve() {
        viewModel.defaultHouseData.observe(this) {
            // The suggestion heading is hidden when no default names come back.
            binding.tv.setVisible(it.isNotEmpty())
            recAdapter.setNewInstance(it.toMutableList())
        }
        viewModel.addFamilyHouseSuccess.observe(this) {
            if (it) {
                // Both events are posted before finish; FamilyRoomActivity reloads its list on
                // EventRoomOP.
                sendEvent(EventRoomOP())
                sendEvent(EventFamilyOP())
                finish()
            }
        }
    }

    override fun initData() {
        // Requests the default room names that fill the suggestion list.
        viewModel.geHouseDefault()
    }
}
