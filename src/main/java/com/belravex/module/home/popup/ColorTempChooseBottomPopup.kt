/*
 * A bottom popup for choosing a light color temperature, either by dragging the temperature picker
 * or by tapping a grid of swatches. The grid always shows three fixed swatches (cold at tempMax,
 * white at 500, warm at tempMin) followed by the custom items held in data. A swatch is marked
 * selected when its temp equals the rounded tempValue. The popup makes its own checks and then
 * passes picker changes, swatch taps and add or remove requests to the listeners set through the
 * chained setters. The refresh methods change the views only while the popup is showing;
 * beforeShow applies the stored values when it opens.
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
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.R
import com.belravex.module.home.adapter.ColorSelectGridAdapter
import com.belravex.module.home.databinding.HomeXpopupBottomColorTempChooseBinding
import com.belravex.module.home.widget.colorpickerRec.ColorTempObserver
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import kotlin.math.roundToInt

class ColorTempChooseBottomPopup(
    var mContext: Context,
    var title: CharSequence? = null,
    private var tip: String? = null,
    var list: MutableList<LightColorItem>? = null,
    private var tempValue: Float = 500f,//当前色温值
    private var tempMin: Int = 1,
    private var tempMax: Int = 1000,
) : BottomPopupKtxView<HomeXpopupBottomColorTempChooseBinding>(mContext) {

    /**
     * Holds the passed list itself rather than a copy, so the clear and addAll calls in
     * refreshLightChooseData also change the caller's list.
     */
    var data: MutableList<LightColorItem> = list ?: mutableListOf()
        internal set

    /**
     * Built again on every read, so it always uses the current tempMin and tempMax, and selection
     * flags set on these items are not kept. For example, a range of 2700 to 6500 gives temps
     * 6500, 500 and 2700.
     */
    private val tempList: List<LightColorItem> get() = run {
        mutableListOf(
            LightColorItem(ResUtils.getColor(R.color.common_light_cold), tempMax, false),
            LightColorItem(Color.WHITE, 500, false),
            LightColorItem(ResUtils.getColor(R.color.common_light_hot), tempMin, false),
        )
    }

    //默认颜色列表的参数设置
    private var lightColorChooseAdapter: ColorSelectGridAdapter? = null

    //自定义颜色的回调
    private var onAddPicClickListener: ColorSelectGridAdapter.OnAddPicClickListener? = null

    //默认的点击事件
    private var selectListener: ColorSelectGridAdapter.OnItemClickListener? = null

    //取色回调
    private var colorObservable:ColorTempObserver?=null

    override fun initView() {
        XLog.d("xuh", "${javaClass.simpleName} initView")
        binding.tvCancel.setTextColor(ContextCompat.getColor(mContext, baseRes.textColorId))
        if (tip.isNullOrEmpty().not()) {
            binding.tvTip.setText(tip)
        }
        if (title.isNullOrEmpty().not()) {
            binding.tvTitle.visible()
            binding.tvTitle.setText(title)
        } else {
            binding.tvTitle.gone()
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        lightColorChooseAdapter = ColorSelectGridAdapter(mContext, object : ColorSelectGridAdapter.OnAddPicClickListener {
            override fun onAddColorClick(position: Int, integer: Int?, temp: Int?) {
                // Adding is refused when the rounded tempValue matches one of the three defaults;
                // for example, 499.6 rounds to 500 and matches white. Custom items are not checked
                // here. The color and temp that are passed on come from the picker, not from the
                // adapter's arguments.
                if (tempList.any { it.temp == tempValue.roundToInt() }) {
                    val msg = mContext.getString(R.string.home_temp_exist_str)
                    msg.toast()
                } else {
                    onAddPicClickListener?.onAddColorClick(
                        position,
                        binding.lightTempPicker.getColor(),
                        binding.lightTempPicker.getTemp()
                    )

                }
            }

            override fun onRemoveColorClick(position: Int, integer: Int?, temp: Int?) {
                // Positions 0 to 2 are always the fixed defaults, because refreshLightChooseData
                // puts tempList at the front of the grid.
                if (position < 3) {
                    val msg = mContext.getString(R.string.home_cant_del_default_temp_str)
                    msg.toast()
                } else {
                    onAddPicClickListener?.onRemoveColorClick(position, integer, temp)

                }
            }
        }).apply {
            setOnItemClickListener(object : ColorSelectGridAdapter.OnItemClickListener {
                override fun onItemClick(p: Int, integer: Int, temp: Int, v: View?) {
                    selectListener?.onItemClick(p, integer, temp, v)
                }
            })
        }
        binding.lightTempPicker.setTempRange(tempMin, tempMax)
        binding.lightTempPicker.setOnlyUpdateOnTouchEventUp(true)
        binding.lightTempPicker.subscribe(object : ColorTempObserver {
            override fun onTempAndColor(
                temp: Int,
                i: Int,
                fromUser: Boolean,
                shouldPropagate: Boolean
            ) {
                colorObservable?.onTempAndColor(temp, i, fromUser, shouldPropagate)
            }
        })

        // Sets up the swatch grid with eight columns.
        WidgetUtils.initGridRecyclerView(binding.recyclerView, 8,ResUtils.getDimensionPixelSize(R.dimen.common_dp_5), ResUtils.getColor(com.belravex.module.home.R.color.common_translucent))
        binding.recyclerView.setAdapter(lightColorChooseAdapter)
    }

    fun setOnSelectListener(selectListener: ColorSelectGridAdapter.OnItemClickListener): ColorTempChooseBottomPopup {
        this.selectListener = selectListener
        return this
    }

    fun setOnAddPicClickListener(addPicClickListener: ColorSelectGridAdapter.OnAddPicClickListener): ColorTempChooseBottomPopup {
        this.onAddPicClickListener = addPicClickListener
        return this
    }

    fun setColorObserver(observable:ColorTempObserver?): ColorTempChooseBottomPopup {
        colorObservable=observable
        return this
    }




    override fun beforeShow() {
        XLog.d("xuh", "${javaClass.simpleName} beforeShow")
        // Passes a copy of data because refreshLightChooseData clears this.data before adding the
        // argument; if it got the same list, that list would already be empty when it is added.
        binding.lightTempPicker.setInitialTemp(tempValue.roundToInt())
        refreshLightChooseData(data.toMutableList())
    }

    /**
     * While the popup is hidden, the new range is only stored. initView and tempList read it
     * later.
     */
    fun updateTempRange(min: Int, max: Int) {
        this.tempMin = min
        this.tempMax = max
        if (isShow()) {
            binding.lightTempPicker.setTempRange(min, max)
        }
    }

    /**
     * 刷新自定义颜色的列表
     */
    fun refreshLightChooseData(data: List<LightColorItem>): ColorTempChooseBottomPopup {
        // The argument must not be this.data itself, or clear() empties it before addAll runs.
        this.data.clear()
        this.data.addAll(data)
        val newData = mutableListOf<LightColorItem>()
        newData.addAll(tempList)
        newData.addAll(data)
        // More than one item can be selected. For example, a custom item with temp 500 is selected
        // together with the white default.
        newData.forEach {
            it.isSelected = it.temp == tempValue.roundToInt()
        }
        // While hidden, the adapter is not updated; beforeShow rebuilds the grid from data when
        // the popup opens.
        if (isShow()) {
            lightColorChooseAdapter?.update(newData)
        }
        return this@ColorTempChooseBottomPopup
    }

    fun refreshTempValue(temp: Float): ColorTempChooseBottomPopup {
        this.tempValue = temp
        if (isShow()) {
            // Runs beforeShow again so that the picker moves to the new value and the grid marks
            // the matching swatches.
            beforeShow()
        }
        return this@ColorTempChooseBottomPopup
    }
}
