/*
 * Bottom popup offering the choices for one function. funViewRes.subItems is split: the first
 * entry supplies the title and the rest become the list rows. Tapping a row reports the function's
 * code, name and type together with the row's value and label. Reset reports only the code. Both
 * actions then dismiss the popup.
 */
package com.belravex.module.scene.view

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.adapter.TaskChoosePopAdapter
import com.belravex.module.scene.databinding.SceneLayoutChooseiconBinding
import com.belravex.module.scene.net.bean.FuncSubWords
import com.belravex.module.scene.net.bean.FuncViewRes

class TaskChoosePopView(
    context: Context,
    val funViewRes: FuncViewRes,
    var selectValue: String? = null,
    var callBack: TaskChooseCall? = null

) : BottomPopupKtxView<SceneLayoutChooseiconBinding>(context) {


    private val adapter by lazy { TaskChoosePopAdapter() }

    override fun initView() {

        binding.chooseTitle.text = getTitle()

        //recyclerview
        binding.chooseRv.layoutManager = LinearLayoutManager(context)
        binding.chooseRv.adapter = adapter
        // The current selection is attached as the RecyclerView's tag before any rows are loaded.
        binding.chooseRv.tag = selectValue
        adapter.setOnItemClickListener { a, view, position ->

            val item = adapter.getItem(position)
            // The label falls back to wordsValue when wordsCn is null or empty. A null type is
            // sent as an empty string.
            callBack?.onChoose(
                funViewRes.funcCode,
                funViewRes.funcName,
                item.wordsValue,
                if (item.wordsCn.isNullOrEmpty()) item.wordsValue else item.wordsCn,
                funViewRes.type.orEmpty()
            )
            dismiss()

        }

        binding.close.setTextColor(ContextCompat.getColor(context!!, baseRes.textColorId))
        binding.close.setOnClickListener { dismiss() }
        binding.reset.setOnClickListener {

            callBack?.onReset(funViewRes.funcCode)
            dismiss()

        }

        adapter.setNewInstance(getItems().toMutableList())
    }

    /**
     * Requires subItems to be non-empty with a FuncSubWords first entry; otherwise the index or
     * the cast throws. wordsCode is used as the title when wordsCn is null or empty.
     */
    private fun getTitle(): String {

        val wordsCn = (funViewRes.subItems[0] as FuncSubWords).wordsCn
        return if (wordsCn.isNullOrEmpty()) {
            (funViewRes.subItems[0] as FuncSubWords).wordsCode
        } else {
            wordsCn
        }

    }

    /**
     * subList(1, size) is a view that skips the title entry. A single entry gives no rows. The
     * view is copied by toMutableList when it is loaded into the adapter.
     */
    private fun getItems(): List<FuncSubWords> {

        return (funViewRes.subItems.subList(1, funViewRes.subItems.size))//移除第一个

    }
}
