/*
 * A bottom sheet for choosing either a colour or a white-light temperature, selected by isColor,
 * plus a brightness level. Users pick from a preset grid, the colour picker or the brightness seek
 * bar, and each choice is passed out through ColorCallBack. Add and remove requests from the grid
 * go to OnAddPicClickListener. Initial values come from the constructor. The refresh methods
 * always store their value, but they update the views only while the popup is showing. beforeShow
 * pushes the current mode and values into the views each time the popup opens.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.R
import com.belravex.module.home.adapter.ColorSelectGridAdapter
import com.belravex.module.home.databinding.HomeXpopupBottomColorChooseBinding
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.transInt
import com.belravex.module.home.widget.HSeekBar
import com.belravex.module.home.widget.colorpicker.ColorObserver
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import kotlin.math.roundToInt

class ColorChooseBottomPopup(var mContext: Context, var title: CharSequence? = null, var tip: String? = null, var list: List<LightColorItem>? = null, var tempValue: Float = 500f,
                             private var tempMin: Int = 1, private var tempMax: Int = 1000, var colorVaule: FloatArray = floatArrayOf(0f, 0f, 1f), var brightValue: Int = 100, private var isColor: Boolean = false) : BottomPopupKtxView<HomeXpopupBottomColorChooseBinding>(
    mContext
) {
    private var lightColorChooseAdapter: ColorSelectGridAdapter? = null
    private var onAddPicClickListener: OnAddPicClickListener? = null
    private var selectListener: ColorSelectGridAdapter.OnItemClickListener? = null
    private var colorCallBack: ColorCallBack? = null
    /**
     * The HSV colour last reported by the picker in temperature mode. It is sent as the colour
     * when a new temperature is added.
     */
    private var tempColor = floatArrayOf(0f, 0f, 1f)

    /**
     * User-added items of both kinds. It starts from list, or from an empty ArrayList when list is
     * null. refreshLightChooseData splits the items by mode.
     */
    var data: MutableList<LightColorItem> = (list ?: arrayListOf()) as MutableList<LightColorItem>
        internal set

    /**
     * The getter builds a new list on every access, so it always uses the current tempMax and
     * tempMin. The three preset temperatures are tempMax, 500 and tempMin.
     */
    private val tempList: ArrayList<LightColorItem> get() = run {
        arrayListOf(
            LightColorItem(ResUtils.getColor(R.color.common_light_cold), tempMax, false), LightColorItem(Color.WHITE, 500, false),
            LightColorItem(ResUtils.getColor(R.color.common_light_hot), tempMin, false)
        )
    }
    /**
     * The three preset colours store Color.WHITE in their temp field. refreshLightChooseData uses
     * that value to tell colour items from temperature items.
     */
    private var colorList: ArrayList<LightColorItem> =
        arrayListOf(LightColorItem(Color.BLUE, Color.WHITE, false), LightColorItem(Color.YELLOW, Color.WHITE, false), LightColorItem(Color.RED, Color.WHITE, false))

    override fun initView() {
        d("initView")
        binding.tvCancel.setTextColor(ContextCompat.getColor(mContext, getBaseRes().textColorId))
        if (title?.isNotEmpty() == true) {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.gone()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        lightColorChooseAdapter = ColorSelectGridAdapter(mContext, object : ColorSelectGridAdapter.OnAddPicClickListener {
            override fun onAddColorClick(position: Int, color: Int?, temp: Int?) {
                if (isColor) {
                    // The duplicate check covers only the three presets. It compares them with the
                    // picker's current colour, not with the tapped item.
                    if (colorList.any { it.color == Color.HSVToColor(colorVaule) }) {
                        context.getString(R.string.home_color_exist_str).toast()
                    } else
                        onAddPicClickListener?.onAddColorClick(position, Color.HSVToColor(colorVaule), null, true)
                } else {
                    // The temperature is rounded before it is compared with the presets. For
                    // example, 499.6 becomes 500 and is rejected as already existing.
                    if (tempList.any { it.temp == tempValue.roundToInt() }) {
                        context.getString(R.string.home_temp_exist_str).toast()
                    } else
                        onAddPicClickListener?.onAddColorClick(position, Color.HSVToColor(tempColor), tempValue.transInt(), false)
                }
            }

            override fun onRemoveColorClick(position: Int, color: Int?, temp: Int?) {
                // The first three grid positions always hold the presets from colorList or
                // tempList, so they cannot be removed.
                if (position < 3) {
                    if (isColor) {
                        context.getString(R.string.home_cant_del_default_color_str).toast()
                    } else {
                        context.getString(R.string.home_cant_del_default_temp_str).toast()
                    }
                } else {
                    if (isColor) {
                        onAddPicClickListener?.onRemoveColorClick(position, color, null, true)
                    } else {
                        onAddPicClickListener?.onRemoveColorClick(position, color, temp, false)
                    }
                }
            }
        })
        lightColorChooseAdapter!!.setOnItemClickListener(object : ColorSelectGridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, color: Int, temp: Int, view: View?) {
                // The tapped item's colour int is converted to HSV so that both callbacks receive
                // the same form the picker uses.
                val hsv = floatArrayOf(0f, 0f, 1f)
                Color.colorToHSV(color, hsv)
                d("onItemClick position:$position color:$color temp:$temp hsv:${hsv.toJsonStr()}")
                if (isColor) {
                    this@ColorChooseBottomPopup.colorCallBack?.onColor(hsv, fromUser = true, shouldPropagate = true)
                } else {
                    this@ColorChooseBottomPopup.colorCallBack?.onEvent(hsv, temp.toFloat())
                }
            }
        })
        binding.layoutBrightSet.title.visible()
        binding.lightColorPicker.setTempRange(tempMin, tempMax)
        binding.lightColorPicker.setOnlyUpdateOnTouchEventUp(false)
        binding.lightColorPicker.setShowSelector(true)
        binding.lightColorPicker.subscribe(object : ColorObserver {
            override fun onColor(color: FloatArray, fromUser: Boolean, shouldPropagate: Boolean) {
                this@ColorChooseBottomPopup.d("onColor color:${color.toJsonStr()} fromUser:$fromUser shouldPropagate:$shouldPropagate isColor:$isColor")
                // Only picker events marked for propagation are forwarded, and only in colour
                // mode. In temperature mode they are ignored here.
                if (shouldPropagate && isColor) {
                    // The picker's value component is replaced by the seek bar level. For example,
                    // 80 becomes 0.8, so moving the hue does not change the chosen brightness.
                    // colorVaule then refers to the picker's array itself.
                    color[2] = binding.layoutBrightSet.xsbBrightSet.selectedNumber / 100f
                    colorVaule = color
                    colorCallBack?.onColor(color, fromUser, shouldPropagate)
                }
            }

            override fun onEvent(currentColor: FloatArray, temp: Float) {
                this@ColorChooseBottomPopup.d("onEvent temp:$temp isColor:$isColor")
                if (!isColor) {
                    tempValue = temp
                    tempColor = currentColor
                    colorCallBack?.onEvent(currentColor, temp)
                }
            }
        })
        //亮度设置
        binding.layoutBrightSet.xsbBrightSet.setOnSeekBarListener(object : HSeekBar.OnSeekBarListener {
            override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
                this@ColorChooseBottomPopup.d("onValueChanged fromUser:$fromUser newValue: $newValue")
                binding.layoutBrightSet.tvBrightSet.apply {
                    // The label is set inside post, so the text update runs later on the view's
                    // message queue, not inside the seek bar callback.
                    post {
                        text = newValue.roundToInt().toString()
                    }
                }
            }

            override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                this@ColorChooseBottomPopup.d("onValueChangedEnd endValue: $endValue")
                if (isColor) {
                    // Brightness is written into the V component of the stored colour. For
                    // example, an end value of 50 gives 0.5, and the whole colour is re-sent.
                    // Temperature mode reports only the level, through onBright.
                    colorVaule[2] = (endValue / 100).toFloat()
                    colorCallBack?.onColor(colorVaule, fromUser = true, shouldPropagate = true)
                } else {
                    colorCallBack?.onBright(endValue.transInt())
                }
            }
        })
        binding.layoutBrightSet.ivBrightAdd.onClick {
            binding.layoutBrightSet.xsbBrightSet.setValueAdd()
        }
        binding.layoutBrightSet.ivBrightReduce.onClick {
            binding.layoutBrightSet.xsbBrightSet.setValueReduce()
        }
        // The grid has eight columns, uses 5dp spacing and has a translucent divider colour.
        WidgetUtils.initGridRecyclerView(binding.recyclerView, 8, ResUtils.getDimensionPixelSize(R.dimen.common_dp_5), ResUtils.getColor(R.color.common_translucent))
        binding.recyclerView.adapter = lightColorChooseAdapter
    }

    fun setOnSelectListener(selectListener: ColorSelectGridAdapter.OnItemClickListener): ColorChooseBottomPopup {
        this.selectListener = selectListener
        return this
    }

    fun setOnAddPicClickListener(addPicClickListener: OnAddPicClickListener): ColorChooseBottomPopup {
        onAddPicClickListener = addPicClickListener
        return this
    }

    fun setColorObserver(observer: ColorCallBack?): ColorChooseBottomPopup {
        colorCallBack = observer
        return this
    }

    override fun beforeShow() {
        d("beforeShow colorValue: ${colorVaule.toJsonStr()}  tempValue:$tempValue")
        // The label reads "彩光亮度" in colour mode and "白光亮度" in white-light mode.
        binding.layoutBrightSet.title.text = "${if (isColor) "彩光" else "白光"}亮度"
        binding.lightColorPicker.changeColorType(isColor)
        // A copy is passed because refreshData clears data before refilling it. Passing data
        // itself would empty it.
        refreshData(data.toMutableList())
        if (isColor) {
            refreshColorValue(colorVaule)
        } else {
            refreshTempValue(tempValue)
            // Brightness is restored here only in temperature mode. In colour mode,
            // refreshColorValue sets the seek bar from the V component.
            refreshBrightValue(brightValue)
        }
    }

    fun changetype(isColor: Boolean) {
        this.isColor = isColor
        // The new mode is always stored. The views are rebuilt right away only if the popup is
        // visible; otherwise beforeShow applies the mode at the next show.
        if (isShow()) {
            beforeShow()
        }
    }

    fun isCreated(): Boolean {
        return isCreated
    }

    fun getIsColor(): Boolean {
        return isColor
    }

    /**
     * Only the stored bounds change. tempList picks them up on its next build, but the picker's
     * range is set only in initView.
     */
    fun updateTempRange(min: Int, max: Int) {
        this.tempMin = min
        this.tempMax = max
    }

    fun refreshData(colorItems: List<LightColorItem>): ColorChooseBottomPopup {
        // If colorItems is data itself, clear empties both lists. Callers in this class therefore
        // pass a copy made with toMutableList.
        this.data.clear()
        this.data.addAll(colorItems)
        if (isShow()) {
            refreshLightChooseData(this.data)
        }
        return this
    }

    fun refreshTempValue(temp: Float): ColorChooseBottomPopup {
        this.tempValue = temp
        if (isShow()) {
            // The picker receives the temperature scaled by 1000. For example, 500 maps to 0.5.
            // The grid is then rebuilt so the matching preset is marked selected.
            binding.lightColorPicker.setInitialPoint(tempValue / 1000f)
            refreshData(this.data.toMutableList())
        }
        return this
    }

    fun refreshBrightValue(value: Int): ColorChooseBottomPopup {
        this.brightValue = value
        if (isShow()) {
            // The stored level is divided by 10 before it reaches the seek bar. For example, 100
            // becomes 10.
            binding.layoutBrightSet.xsbBrightSet.setDefaultValue(this.brightValue / 10f)
        }
        return this
    }

    fun refreshColorValue(color: FloatArray): ColorChooseBottomPopup {
        d("refreshColorValue color:${color.toJsonStr()}")
        // The values are copied element by element, so colorVaule keeps its current array instead
        // of taking the caller's array.
        this.colorVaule[0] = color[0]
        this.colorVaule[1] = color[1]
        this.colorVaule[2] = color[2]
        if (isShow()) {
            // V is scaled to the seek bar level. For example, 1.0 becomes 100.
            binding.layoutBrightSet.xsbBrightSet.setDefaultValue(colorVaule[2] * 100)
            binding.lightColorPicker.setInitialColor(color)
            refreshData(this.data.toMutableList())
        }
        return this
    }

    /**
     * Builds what the grid shows: the mode's three presets first, then the user items of that
     * mode. Exactly one kind of match is marked selected, an exact colour match in colour mode or
     * a temperature match in white-light mode. The isSelected flags on colorList items are changed
     * in place and persist between calls, while tempList items are rebuilt fresh each time.
     */
    private fun refreshLightChooseData(it: List<LightColorItem>) {
        d("refreshLightChooseData it:${it.toJsonStr()}")
        if (isColor) {
            val data = arrayListOf<LightColorItem>()
            data.addAll(colorList)
            data.addAll(it.filter { it1 -> it1.temp == Color.WHITE })
            data.forEach { it2 ->
                it2.isSelected = it2.color == Color.HSVToColor(colorVaule)
            }
            lightColorChooseAdapter?.update(data)
        } else {
            val data = arrayListOf<LightColorItem>()
            data.addAll(tempList)
            data.addAll(it.filter { it1 -> it1.temp != Color.WHITE })
            data.forEach { it2 ->
                it2.isSelected = it2.temp == tempValue.transInt()
            }
            lightColorChooseAdapter?.update(data)
        }
    }

    /**
     * onColor carries colour-mode changes, onEvent carries temperature changes with the picker's
     * colour, and onBright carries the white-light brightness level.
     */
    interface ColorCallBack {
        fun onColor(color: FloatArray, fromUser: Boolean, shouldPropagate: Boolean)
        fun onEvent(currentColor: FloatArray, temp: Float)
        fun onBright(brightValue: Int)
    }

    /**
     * The isColor argument tells the receiver which mode the request came from. In colour mode,
     * temp is always null.
     */
    interface OnAddPicClickListener {
        fun onAddColorClick(position: Int, color: Int? = null, temp: Int? = null, isColor: Boolean = false)
        fun onRemoveColorClick(position: Int, color: Int? = null, temp: Int? = null, isColor: Boolean = false)
    }

}
