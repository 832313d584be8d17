/*
 * Asks the user to confirm deleting a device group, then unbinds it. onResult builds an XPopup
 * bottom sheet around TipBottomPopup, with a title, a message formatted with the device name, and
 * cancel and confirm labels. Only the confirm button reaches the view model's unBindGroup; nothing
 * else here changes state.
 */
package com.belravex.module.home.view.fragment

import android.content.Context
import android.view.View
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.popup.TipBottomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class NavHomeFragmentInitListenerOnDeviceClickClosure8x3(private val fragment: NavHomeFragment, private val item: DeviceSimpleRes) :
        IResultLisnter<View> {
        override fun onResult(view: View) {
            val context: Context = fragment.activity!!
            // The popup is destroyed on dismiss, so each click builds a fresh instance, and
            // tapping outside closes it without unbinding.
            XPopup.Builder(context)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .animationDuration(200)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    TipBottomPopup(context)
                        .setStringData(
                            fragment.getString(R.string.home_delete_group_str),
                            fragment.getString(R.string.home_ask_del_group).format(item.deviceName.toString()),
                            fragment.getString(R.string.home_cancel),
                            fragment.getString(R.string.home_confirm)
                        )
                        .setOnOkClickListener(View.OnClickListener {
                            // The family UUID is read from the live family at confirm time; if
                            // that value is null, toString yields the text "null" rather than
                            // failing.
                            fragment.viewModel.unBindGroup(
                                item.deviceId!!,
                                fragment.viewModel.liveFamily.value?.familyUuid.toString()
                            )
                        })
                )
                .show()
        }
    }
