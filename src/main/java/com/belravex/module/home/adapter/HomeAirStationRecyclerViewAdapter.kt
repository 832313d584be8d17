/*
 * Renders each air-station function reading as a SuperTextView row, with the value and unit at the
 * top left, the function name below, and a quality grade on the right. convertPlus parses the
 * value, picks a Util grading function by funcCode, and passes the resulting number to changeText.
 * changeText turns that number into a label and colour. The adapter also mixes in DraggableModule.
 */
package com.belravex.module.home.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterAirStationItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.Util
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView

class HomeAirStationRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterAirStationItemBinding, DeviceViewRes.FuncViewRes>(),
    DraggableModule {

    override fun convertPlus(
        binding: HomeAdapterAirStationItemBinding,
        item: DeviceViewRes.FuncViewRes
    ) {
        XLog.d("devlog", "${javaClass.simpleName} HomeAirStationRecyclerViewAdapter item:${item}")
        // The raw value is converted to a string and parsed, so null or non-numeric input becomes
        // null. For example, "23.5" gives 23.5f, while "abc" or null gives null.
        val value = item.value.toString().toFloatOrNull()
        if (value == null) {
            binding.stv.setLeftTopString("--")
        } else {
            // With no unit on the item, ℃ is used, so a value of 23.5 shows as "23.5 ℃".
            binding.stv.setLeftTopString("$value ${item.valueInfo?.unit ?: "℃"}")
        }
        binding.stv.setLeftBottomString(item.funcName);
        // Turning off font padding on both lines tightens the vertical gap between the value and
        // the name.
        binding.stv.leftTopTextView.includeFontPadding = false
        binding.stv.leftBottomTextView.includeFontPadding = false
        // Quality stays null when parsing failed or funcCode matches no case, and changeText then
        // clears the grade.
        var quality: Int? = null
        if (value != null) {
            // CO2, VOC and CH2O each accept two code spellings that map to the same grader.
            // Humidity, temperature and PM2.5 have one code each.
            when (item.funcCode) {
                "co2_value" -> {
                    quality = Util.getCo2Quality(value!!)
                }

                "CO2" -> {
                    quality = Util.getCo2Quality(value!!)
                }

                "voc_value" -> {
                    quality = Util.getVOCQuality(value!!)
                }

                "voc" -> {
                    quality = Util.getVOCQuality(value!!)
                }

                "humidity_value" -> {
                    quality = Util.getHumQuality(value!!)
                }

                "ch2o_value" -> {
                    quality = Util.getCH2OQuality(value!!)
                }

                "CH2O" -> {
                    quality = Util.getCH2OQuality(value!!)
                }

                "temp_current" -> {
                    quality = Util.getTempQuality(value!!)
                }

                "pm25_value" -> {
                    quality = Util.getPm25Quality(value!!)
                }
            }
        }
        changeText(binding.stv, quality)
    }

    /**
     * Only 1, 2 and 3 produce a label ("差", "良", "优") with red, yellow or green text. Any other
     * value, including null, blanks the label and leaves the text colour unchanged.
     */
    private fun changeText(stvChange: SuperTextView, quality: Int?) {
        when (quality) {
            1 -> {
                stvChange.setRightString("差")
                stvChange.setRightTextColor(ResUtils.getColor(stvChange.context, R.color.home_as_red))
            }

            2 -> {
                stvChange.setRightString("良")
                stvChange.setRightTextColor(ResUtils.getColor(stvChange.context, R.color.home_as_yellow))
            }

            3 -> {
                stvChange.setRightString("优")
                stvChange.setRightTextColor(ResUtils.getColor(stvChange.context, R.color.home_as_green))
            }

            else -> {
                stvChange.setRightString("")
            }
        }
    }
}
