/*
 * Renders each SceneKV as a list row in one of two layouts: a device or action summary whose
 * values appear as tags, or a time condition with a seven-column weekday grid. convertPlus picks
 * the layout, then sets up row clicks. A time condition outside task mode with no device id goes
 * to onTimeClick; every other row goes to onClick, and the more button goes to onMore. For time
 * items, the first deviceKVs entry holds a comma-separated weekday list, and the rest hold time
 * values keyed "begin" and "end". Rows that have a device id but no name look up the device in the
 * background.
 */
package com.belravex.module.scene.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.module.scene.R
import com.belravex.module.scene.adapter.bean.DelayWeekItem
import com.belravex.module.scene.databinding.SceneItemDevicekvBinding
import com.belravex.module.scene.net.bean.SceneKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * isTask forces the device layout for every row, and type 2 turns on the condition header above
 * each row.
 */
class SceneKVItemAdapter(val isTask: Boolean, val type: Int = 0) : BaseVBindingQuickAdapter<SceneItemDevicekvBinding, SceneKV>() {

    /**
     * Stays null until setSceneKVItemCallback is called, and every use goes through a safe call,
     * so clicks before that are dropped.
     */
    private var callback:SceneKVItemCallback? = null
    /**
     * Resolved on first access; a missing provider yields null, and handleNoInfo's lookup then
     * emits nothing.
     */
    private val familyProvider: FamilyProvider? by lazy {
        ARouterUtil.getProvider("/home/provider/FamilyProvider") as FamilyProvider?
    }
    @SuppressLint("SetTextI18n")
    override fun convertPlus(binding: SceneItemDevicekvBinding, item: SceneKV) {
        Log.d("SceneKVItemAdapter", "convertPlus item = $item")

        // The device layout is used in task mode, for CONTROL rows, or for viewType 1; otherwise
        // deviceKVs[0] must exist, because it is read directly.
        if (isTask || item.deviceKVs[0].opType == "CONTROL" || item.viewType == 1) {
            /// 设备控制
            binding.sceneTip.setVisible(type == 2)
            // The first row gets the opening condition wording, and later rows get the alternative
            // wording.
            binding.sceneTip.text = if (getItemPosition(item) == 0) "当 处在以下条件 时：" else "或 满足以下条件 时："

            binding.sceneItemNomal.setVisible(true)
            binding.sceneItemDelay.setVisible(false)
            // An opType outside these four sets neither the icon nor the info text here.
            when(item.deviceKVs[0].opType) {
                "EXECUTE", "OPEN", "CLOSE" -> {
                    binding.sceneIcon.load(CMData.getSceneIconResId(item.iconImg.toString()))
                    binding.sceneInfo.text = item.deviceName
                }
                "CONTROL" -> {
                    // An icon value containing "http" is loaded as a URL; any other value is
                    // mapped through CMData first.
                    binding.sceneIcon.load(
                        if (item.iconImg?.contains("http") == true) item.iconImg
                        else CMData.getDeviceIconData(item.iconImg)
                    )
                    binding.sceneInfo.text = item.deviceName + " | " + if (TextUtils.isEmpty(item.room)) "全屋" else item.room
                }
                "DELAY" -> {
                    binding.sceneIcon.setImageResource(R.mipmap.scene_icon_create_time)
                    binding.sceneInfo.text = item.deviceName
                }
            }
            val adapter = FlowTagAdapter(context)
            binding.sceneRv.adapter = adapter
            binding.sceneRv.clearAndAddTags(item.deviceKVs)

            // Tag taps are forwarded to the row, so tapping a tag runs the same click routing as
            // tapping the row.
            binding.sceneRv.setOnTagSelectListener { _, _, _ ->
                Log.d("SceneKVItemAdapter", "onTagClick")
                binding.root.performClick()
            }
        } else {
            /// 延时执行
            binding.sceneTip.setVisible(type == 2)
            binding.sceneTip.text = if (getItemPosition(item) == 0) "当 处在以下条件 时：" else "或 满足以下条件 时："

            binding.sceneItemNomal.setVisible(false)
            binding.sceneItemDelay.setVisible(true)

            // Returning false leaves the grid's own touch handling intact, while a finger lift
            // still triggers the row click.
            binding.delayWeekRv.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.root.performClick()
                }
                false
            }

            // Seven columns give one cell per weekday.
            binding.delayWeekRv.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
            val weekAdapter = DelayWeekItemAdapter(false)
            binding.delayWeekRv.adapter = weekAdapter

            var new = ""
            var start = ""
            var end = ""
            val timeList = ArrayList<String>()

            // Example: ["1,2,3", begin "08:00", end "18:00"] gives new "1,2,3" and timeList of
            // size 2, so the label shows the range "08:00~18:00".
            item.deviceKVs.forEach { kv ->
                if (item.deviceKVs.indexOf(kv) == 0) {
                    new = kv.value.toString()
                } else {
                    timeList.add(kv.value.toString())
                    if (kv.key == "begin") { start = kv.value.toString() }
                    if (kv.key == "end") { end = kv.value.toString() }
                }
            }
            // With a single time value, that value is shown alone; this line needs at least one
            // entry after the weekday entry.
            binding.delayTime.text = (if (timeList.size > 1) "时间范围" else "时间") + " " + if (timeList.size > 1) "$start~$end" else timeList[0]
            weekAdapter.setNewInstance(getWeeks(new))
        }
        binding.root.setOnClickListener {
            // Only time conditions outside task mode take this branch, so the time editor gets the
            // parsed pieces and the row's index in data.
            if (!isTask && (item.deviceId?.isNotEmpty() != true)) {
                var new = ""
                var start = ""
                var end = ""
                val timeList = ArrayList<String>()

                item.deviceKVs.forEach { kv ->
                    if (item.deviceKVs.indexOf(kv) == 0) {
                        new = kv.value.toString()
                    } else {
                        timeList.add(kv.value.toString())
                        if (kv.key == "begin") { start = kv.value.toString() }
                        if (kv.key == "end") { end = kv.value.toString() }
                    }
                }

                // In range mode this passes begin and end; with a single time it passes that time
                // and an empty end.
                callback?.onTimeClick(new,
                    if (timeList.size > 1) start else timeList[0],
                    if (timeList.size > 1) end else "", data.indexOf(item))
            } else {
                callback?.onClick(item)
            }
        }

        binding.sceneMore.setOnClickListener {
            callback?.onMore(binding.sceneMore, item)
        }
        handleNoInfo(binding.sceneInfo, binding.sceneIcon, item)
    }

    /**
     * For example, "1,3,5" becomes three DelayWeekItems holding 1, 3 and 5; any piece that is not
     * an integer makes toInt throw.
     */
    private fun getWeeks(weekData: String): MutableList<DelayWeekItem> {
        val weeks = ArrayList<DelayWeekItem>()
        weekData.split(",").forEach {
            weeks.add(DelayWeekItem(it.toInt()))
        }
        return weeks
    }

    fun setSceneKVItemCallback(call: SceneKVItemCallback) {
        this.callback = call
    }

    // Looks up the device among the family's online devices when the item has an id but no name
    private fun handleNoInfo(title: TextView, icon: ImageView, item: SceneKV) {
        if (item.deviceId?.isNotEmpty() == true && item.deviceName.isNullOrEmpty()) {
            MainScope().launch {
                flow {
                    // Only the first house returned by the provider is searched.
                    val house = familyProvider?.getOnlineRoomDevList()?.get(0)
                    house?.deviceList?.forEach {
                        if (item.deviceId == it.deviceId) {
                            emit(it)
                            // The flow stops at the first device with a matching id, so it emits
                            // at most one device.
                            return@flow
                        }
                    }
                }.catch {
                    // Errors in the lookup are logged and the flow ends without emitting, leaving
                    // the row as it was drawn.
                    XLog.e("handleNoInfo", it.message)
                }.flowOn(Dispatchers.Main).collect(SceneKVItemAdapterHandleNoInfoClosure1x3<Any>(title, icon))
            }
        }
    }
}
