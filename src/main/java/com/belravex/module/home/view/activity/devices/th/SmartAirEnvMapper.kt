/*
 * Turns a device's function list into display sections. mapFromFuncList indexes the functions by
 * code, then walks the fixed section definitions in order. For each section it builds a metric for
 * every listed code that is present, and it drops any section left with no metrics. toMetric
 * formats each value and picks an icon through the section's optional provider.
 */
package com.belravex.module.home.view.activity.devices.th

import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.SmartAirEnvMetric
import com.belravex.module.home.net.bean.SmartAirEnvSection
import com.xuexiang.xutil.resource.ResUtils

/**
 * 将 [DeviceViewRes.FuncViewRes] 列表映射为 [SmartAirEnvSection]。
 * 按固定分组（环境 / 空气质量 / 颗粒物）聚合，空分组不输出。
 */
object SmartAirEnvMapper {

    private data class SectionDef(
        val titleRes: Int,
        val funcCodes: List<String>,
        val iconProvider: ((funcCode: String) -> Int)? = null
    )

    /**
     * Sections, and the metrics within each section, come out in the order of these lists rather
     * than the input order; only the first section supplies icons.
     */
    private val sectionDefs: List<SectionDef> = listOf(
        SectionDef(
            titleRes = R.string.home_smart_air_env,
            funcCodes = listOf("temp_current", "humidity_value"),
            iconProvider = { funcCode ->
                when (funcCode) {
                    "temp_current" -> R.mipmap.temperature
                    "humidity_value" -> R.mipmap.humidity
                    else -> 0
                }
            }
        ),
        SectionDef(
            titleRes = R.string.home_smart_air_air_quality,
            funcCodes = listOf("co2_value", "ch2o_value", "voc_value")
        ),
        SectionDef(
            titleRes = R.string.home_smart_air_particulate,
            funcCodes = listOf("pm25_value", "pm1", "pm10")
        )
    )

    fun mapFromFuncList(funcList: List<DeviceViewRes.FuncViewRes>): List<SmartAirEnvSection> {
        // When two functions share a code, associateBy keeps the last one; a null code becomes an
        // empty key that no listed code matches.
        val funcMap = funcList.associateBy { it.funcCode.orEmpty() }
        return sectionDefs.mapNotNull { def ->
            val metrics = def.funcCodes.mapNotNull { code ->
                funcMap[code]?.let { func ->
                    toMetric(func, def.iconProvider)
                }
            }
            if (metrics.isEmpty()) null else SmartAirEnvSection(
                title = ResUtils.getString(def.titleRes),
                metrics = metrics
            )
        }
    }

    /**
     * The icon falls back to 0 when the section has no provider or the provider does not recognise
     * the code.
     */
    private fun toMetric(func: DeviceViewRes.FuncViewRes, iconProvider: ((String) -> Int)?): SmartAirEnvMetric {
        // 非数值或为空时显示占位符
        val valueStr = func.value?.toString()?.toFloatOrNull()?.let { formatValue(it) } ?: "-"
        return SmartAirEnvMetric(
            value = valueStr,
            unit = func.valueInfo?.unit.orEmpty(),
            label = func.funcName.orEmpty(),
            iconRes = iconProvider?.invoke(func.funcCode.orEmpty()) ?: 0
        )
    }

    private fun formatValue(v: Float): String {
        // Whole values drop the fraction, so 25.0 becomes "25" while 25.5 stays "25.5".
        return if (v % 1f == 0f) v.toInt().toString() else v.toString()
    }
}
