/*
 * Shows a ListView of MessageBean rows grouped by the day of buyDate. isEnabled returns false for
 * a row whose day string matches its predecessor's, and getView uses that to show the tv_buyDate
 * header only on the first row of each day, while tv_detail_buyDate always shows the raw buyDate.
 * Count and items come from mList, not from ArrayAdapter's own storage, so the list passed to the
 * constructor or to setDataList decides what is shown.
 */
package com.belravex.module.message.activity.adapter

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.belravex.module.message.R
import com.belravex.module.message.net.bean.MessageBean
import com.belravex.module.message.utils.MessageDateUtils

class MessageAdapter : ArrayAdapter<Any?> {
    private var mContext: Context? = null
    private var mList: List<MessageBean>? = null
    private var listTag: List<*>? = null
    private var mListener: OnClickedListener? = null

    constructor(context: Context, resource: Int) : super(context, resource) {}
    /**
     * Both nullable arguments are forced with !!, so passing a null context or list throws during
     * construction.
     */
    constructor(context: Context?, list: List<MessageBean>?, listTag: List<*>?) : super(
        context!!,
        0,
        list!!
    ) {
        mContext = context
        mList = list
        this@MessageAdapter.listTag = listTag
    }

    fun setmListener(mListener: OnClickedListener?) {
        this.mListener = mListener
    }

    /**
     * This only swaps the list that getCount, getItem and getView read. The caller must still call
     * notifyDataSetChanged for the ListView to refresh.
     */
    fun setDataList(list: List<MessageBean>?) {
        mList = list
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun isEnabled(position: Int): Boolean {
        // ListView treats a disabled row as not clickable, so every row after the first of its day
        // also ignores clicks. The first row and each day change fall through to ArrayAdapter's
        // default.
        return if (position == 0) {
            true
        } else if (MessageDateUtils.instance
                .stringToDateStr(getItem(position - 1).buyDate) == MessageDateUtils.instance
                .stringToDateStr(getItem(position).buyDate)
        ) {
            false
        } else super.isEnabled(position)
    }

    /**
     * With the two-argument constructor mList stays null, and this throws until setDataList
     * supplies a list.
     */
    override fun getCount(): Int {
        return mList!!.size
    }

    override fun getItem(position: Int): MessageBean {
        return mList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View?
        val holder: ViewHolder
        // A fresh view is inflated and its holder built once. A recycled view reuses the holder
        // that was stored in its tag below.
        if (convertView == null) {
            v = View.inflate(mContext, R.layout.message_activity_item_message, null)
            // 实例化内部类对象
            holder = initView(v)
        } else {
            v = convertView
            holder = convertView.tag as ViewHolder
        }
        val item = mList!![position]
        val enabled = isEnabled(position)
        val time = MessageDateUtils.instance.stringToDateStr(item.buyDate)
        Log.i("test", "-----$time")
        // tv_buyDate is shown or hidden on every bind, so a recycled view never keeps a stale
        // header.
        if (enabled) {
            holder.tv_buyDate!!.text = time
            holder.tv_buyDate!!.visibility = View.VISIBLE
        } else {
            holder.tv_buyDate!!.visibility = View.GONE
        }
        // 设置ListView中每个Item的数据
        holder.tv_detail_buyDate?.text = item.buyDate

        // Storing the holder in the tag is what lets the convertView branch cast it back later.
        v!!.tag = holder
        return v
    }

    interface OnClickedListener {
        fun onCliked(id: Int)
    }

    // 定义内部类，用于显示每个Item条目的数据
    inner class ViewHolder {
        var tv_buyDate: TextView? = null
        var tv_detail_buyDate: TextView? = null
    }

    /**
     * findViewById runs only when a view is inflated, and the holder then caches both TextViews.
     */
    private fun initView(v: View?): ViewHolder {
        val holder = ViewHolder()
        holder.tv_buyDate = v!!.findViewById<TextView>(R.id.tv_buyDate)
        holder.tv_detail_buyDate = v.findViewById<TextView>(R.id.tv_detail_buyDate)
        return holder
    }
}
