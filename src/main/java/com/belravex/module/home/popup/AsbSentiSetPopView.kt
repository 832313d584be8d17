/*
 * Lets the user pick an integer sensitivity on an HSeekBar inside a bottom popup, and hands the
 * chosen value to callBack on confirm. The seek bar sends live values to the text label and its
 * final value to the sensitivity field, which confirm reads. beforeShow re-applies sensitivity and
 * the min and max labels. updateSenti replaces the stored values and refreshes the view at once if
 * the popup is already showing.
 */
package com.belravex.module.home.popup

import android.content.Context
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeLayoutAsbSentiSetBinding
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.transInt
import com.belravex.module.home.widget.HSeekBar

class AsbSentiSetPopView(
    context: Context,
    var sensitivity: Int = 0,
    var max: Int = 10,
    var min: Int = 1,
    var step: Int =1,
    private val callBack: (sensitivity: Int) -> Unit,
) : BottomPopupKtxView<HomeLayoutAsbSentiSetBinding>(context) {
    override fun initView() {
        with(binding) {
            tvCancel.onClick {
                dismiss()
            }
            // Sends the last value stored by onValueChangedEnd, or the starting sensitivity if the
            // bar was never moved.
            tvConfirm.onClick {
                callBack(sensitivity)
                dismiss()
            }

            xsbTempSet.setDefaultValue(sensitivity)
            ivTempAdd.onClick {
                xsbTempSet.setValueAdd()
            }
            ivTempReduce.onClick {
                xsbTempSet.setValueReduce()
            }
            // Applied after setDefaultValue; with the constructor defaults the range is 1 to 10 in
            // steps of 1.
            xsbTempSet.updateRange(min,max,step)
            xsbTempSet.setOnSeekBarListener(
                object :
                    HSeekBar.OnSeekBarListener {
                    override fun onValueChanged(
                        seekBar: HSeekBar,
                        fromUser: Boolean,
                        newValue: Float
                    ) {
                        XLog.d(
                            "xuh",
                            "${javaClass.simpleName} " +
                                    "onValueChanged fromUser:" + fromUser + " newValue: " + newValue
                        )
                        // The label change is posted to the view's message queue, so it runs after
                        // this listener returns.
                        tvTempSet.post {
                            tvTempSet.setText(newValue.transInt().toString())
                        }
                    }

                    override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                        XLog.d(
                            "xuh",
                            "${javaClass.simpleName} " +
                                    "onValueChangedEnd endValue: " + endValue
                        )
                        // toInt truncates toward zero, so an end value of 7.9 is stored as 7.
                        sensitivity = endValue.toInt()
                    }
                })
        }


    }

    override fun beforeShow() {
        with(binding) {
            xsbTempSet.setDefaultValue(sensitivity)
            tvMax.setText(max.toString())
            tvMin.setText(min.toString())
        }
    }

    fun updateSenti(senti: Int, max: Int = 10, min: Int = 1, step: Int = 1): AsbSentiSetPopView {
        this.sensitivity = senti
        this.max = max
        this.min = min
        this.step = step
        // Only a popup that is already showing is refreshed here; otherwise the new values just
        // wait in the fields. Returning this allows chained calls.
        if (this.isShow()) {
            beforeShow()
        }
        return this
    }
}
