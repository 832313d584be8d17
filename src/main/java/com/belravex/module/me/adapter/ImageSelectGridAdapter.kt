/*
 * Shows the picked images in a grid, followed by an add cell while fewer than the maximum are
 * picked. The add cell sits at position selectList.size and calls the add listener. Each image
 * cell shows its file or content URI, offers a delete control that removes the image from
 * selectList, and reports clicks with its current position.
 */
package com.belravex.module.me.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belravex.module.me.R
import com.belravex.module.me.databinding.MeAdapterSelectImageGridItemBinding
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 反馈图片选择：已选图片加一个“添加”格子，最多 [setSelectMax] 张
 */
class ImageSelectGridAdapter(
    context: Context,
    private val mOnAddPicClickListener: OnAddPicClickListener
) : RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder>() {

    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Delete replaces this list instead of changing it. A caller that assigns a new list must
     * notify the adapter itself.
     */
    var selectList: List<LocalMedia> = ArrayList()
    /**
     * Changing the maximum does not notify, so the add cell only appears or disappears on the next
     * refresh.
     */
    private var mSelectMax = 9
    private var mItemClickListener: OnItemClickListener? = null

    fun setSelectMax(selectMax: Int) {
        mSelectMax = selectMax
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    /**
     * With a maximum of 9, 3 picked images give 4 cells with add last, and 9 picked give 9 cells
     * with no add cell.
     */
    override fun getItemCount(): Int =
        if (selectList.size < mSelectMax) selectList.size + 1 else selectList.size

    override fun getItemViewType(position: Int): Int =
        if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE

    /**
     * Only the position just past the last image matches, and that position exists only while the
     * add cell is counted.
     */
    private fun isShowAddItem(position: Int): Boolean = position == selectList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MeAdapterSelectImageGridItemBinding.inflate(mInflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.ivSelectPic.setImageResource(R.drawable.me_ic_add_image)
            binding.ivSelectPic.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            // INVISIBLE hides the delete control on the add cell but keeps its space in the
            // layout.
            binding.llDelete.visibility = View.INVISIBLE
            return
        }
        binding.llDelete.visibility = View.VISIBLE
        binding.llDelete.setOnClickListener {
            // Reads the holder's position at click time, because earlier deletions may have moved
            // it from the position it was bound at.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && index < selectList.size) {
                selectList = selectList.filterIndexed { i, _ -> i != index }
                notifyItemRemoved(index)
                // Rebinds the cells from the removed index onward so they show their shifted
                // images.
                notifyItemRangeChanged(index, selectList.size)
            }
        }
        val path = selectList[position].path
        binding.ivSelectPic.setImageURI(if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path)))
        // Clears an add listener left over from when this recycled holder showed the add cell.
        binding.ivSelectPic.setOnClickListener(null)
        holder.itemView.setOnClickListener { v ->
            mItemClickListener?.onItemClick(holder.bindingAdapterPosition, v)
        }
    }

    class ViewHolder(val binding: MeAdapterSelectImageGridItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** 点击“添加”格子 */
    interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    /** 点击已选图片：位置和视图 */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }
}
