/*
 * Shows a grid of light colours in a RecyclerView, followed by an add cell, a remove cell or both,
 * depending on how many colours the list holds. getItemCount and getItemViewType apply the same
 * size rules, driven by mSelectMin and mSelectMax, to decide where these extra cells sit after the
 * colour cells. Taps are forwarded to two listeners: OnAddPicClickListener for add and remove, and
 * OnItemClickListener for a colour cell. The adapter never changes mList on a click itself;
 * callers push new data through update or setSelectList.
 */
package com.belravex.module.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.module.home.R

class ColorSelectGridAdapter(
    context: Context?,
    private val mOnAddPicClickListener: OnAddPicClickListener
) :
    RecyclerView.Adapter<ColorSelectGridAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater
    var mList: MutableList<LightColorItem> = mutableListOf()


    /**
     * mSelectMax can be changed with setSelectMax, but mSelectMin has no setter and stays 3.
     */
    private var mSelectMax = 7

    private var mSelectMin = 3

    fun setSelectMax(selectMax: Int) {
        mSelectMax = selectMax
    }


    /**
     * Swaps in the caller's list without notifying the view, so later update calls clear and
     * refill that same list object.
     */
    fun setSelectList(list: MutableList<LightColorItem>) {
        this.mList = list
    }

    fun update(list: MutableList<LightColorItem>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * With min 3 and max 7: 3 colours give 4 cells (add only), 4 to 6 colours give size plus 2
     * (add, then remove), and 7 colours give 8 cells (remove only).
     */
    override fun getItemCount(): Int {
        return if (mList.size > mSelectMin && mList.size != mSelectMax) {
            mList.size + 2
        } else {
            mList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_ADD
        } else if (isShowDeleteItem(position)) {
            TYPE_REMOVE
        } else {
            TYPE_COLOR
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.home_xpopup_adapter_choose_color_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * 是否显示添加按钮
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size: Int = mList.size
        // The add cell sits right after the last colour, and only while the count is at least
        // mSelectMin and below mSelectMax.
        return size < mSelectMax && size >= mSelectMin && position == size
    }

    /**
     * 是否显示删除按钮
     */
    private fun isShowDeleteItem(position: Int): Boolean {
        val size: Int = mList.size
        // Below the maximum, the remove cell follows the add cell, so it needs at least one colour
        // above the minimum; at the maximum there is no add cell, and remove takes its place.
        return if (size < mSelectMax && size >= mSelectMin + 1) {
            position == size + 1
        } else if (size == mSelectMax) {
            position == size
        } else false
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (getItemViewType(i) == TYPE_ADD) {
            viewHolder.ivSelectPic.setImageResource(R.mipmap.device_icon_add)
            viewHolder.ivSelectPic.setOnClickListener {
                mOnAddPicClickListener.onAddColorClick(i)
            }
        } else if (getItemViewType(i) == TYPE_REMOVE) {
            viewHolder.ivSelectPic.setImageResource(R.mipmap.device_icon_reduce)
            viewHolder.ivSelectPic.setOnClickListener {
                // Reports the first selected colour for removal; if none is selected, the last
                // colour is reported, provided its index is at least mSelectMin.
                for (j in 0 until mList.size) {
                    val item: LightColorItem = mList[j]
                    if (item.isSelected) {
                        mOnAddPicClickListener.onRemoveColorClick(j, item.color, item.temp)
                        break
                    } else if (j >= mSelectMin) {
                        if (j == mList.size - 1) {
                            mOnAddPicClickListener.onRemoveColorClick(j, item.color, item.temp)
                        }
                    }
                }
            }
        } else {
            if (mList.isNotEmpty()) {
                val item: LightColorItem = mList[i]
                val color = item.color
                if (color == -1) {
                    viewHolder.ivSelectPic.setBackgroundColor(item.color)
                } else {
                    viewHolder.ivSelectPic.setBackgroundColor(item.color)
                }
                // A selected colour cell is shown disabled.
                viewHolder.ivSelectPic.isEnabled=!item.isSelected
                if (mItemClickListener != null) {
                    viewHolder.itemView.setOnClickListener { v: View ->
                            mItemClickListener!!.onItemClick(i, color, item.temp, v)
                            // Rebinding only after a tap on an unselected colour lets any change
                            // the listener made to mList show up in the grid.
                            if(!item.isSelected) {
                                notifyDataSetChanged()
                            }
                    }
                }
            }
        }
    }

    private fun setColor(color: Int, ivSelectPic: View) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        //设置边框
        gradientDrawable.setStroke(3, Color.WHITE)
        //设置形状
        gradientDrawable.shape = GradientDrawable.OVAL
        ivSelectPic.background = gradientDrawable
    }

    protected var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    /**
     * 点击监听，监听点击的条目和对应的图片
     */
    interface OnAddPicClickListener {
        fun onAddColorClick(position: Int, color: Int? = null, temp:Int? = null)
        fun onRemoveColorClick(position: Int, color:Int? = null, temp:Int? = null)
    }

    /**
     * 点击监听，监听点击的条目和对应的图片
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, color:Int, temp:Int, v: View?)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivSelectPic: ImageView = view.findViewById(R.id.iv_img)
    }

    companion object {
        // 点击添加图片
        const val TYPE_ADD = 1

        //删除灯光色温
        const val TYPE_REMOVE = 2

        //灯光色温
        const val TYPE_COLOR = 3
    }

    init {
        mInflater = LayoutInflater.from(context)
    }
}
