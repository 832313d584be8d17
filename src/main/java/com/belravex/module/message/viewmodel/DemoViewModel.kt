/*
 * Builds a fixed demo list of MessageBean entries, sorts it newest day first and publishes it as
 * LiveData. getTag then reads that list back and turns it into distinct day strings. initData must
 * have delivered its value before getTag runs.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.message.net.bean.MessageBean
import com.belravex.module.message.repository.MessageBaseRepository
import com.belravex.module.message.utils.MessageDateUtils
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

class DemoViewModel @Inject constructor(
    // 用hilt创建repository
    private val mRepository: MessageBaseRepository
) : BaseViewModel() {

    val MessageListData: MutableLiveData<List<MessageBean>> = MutableLiveData()

    fun initData(){
        val messageBeans: MutableList<MessageBean> = ArrayList<MessageBean>()
        messageBeans.add(MessageBean(1, "2023-06-07 10:10:26"))
        messageBeans.add(MessageBean(2, "2022-06-12 10:10:26"))
        messageBeans.add(MessageBean(3, "2022-07-10 10:10:28"))
        messageBeans.add(MessageBean(4, "2022-07-12 10:10:30"))
        messageBeans.add(MessageBean(5, "2022-08-10 10:10:32"))
        messageBeans.add(MessageBean(6, "2022-08-12 10:10:36"))
        messageBeans.add(MessageBean(7, "2022-09-10 10:10:38"))
        messageBeans.add(MessageBean(8, "2022-09-12 10:10:50"))
        messageBeans.add(MessageBean(9, "2022-09-12 10:12:50"))
        /**
         * 自定义排序
         */
        Collections.sort(
            messageBeans
        ) { bean, bean1 ->
            val date = MessageDateUtils.instance.stringToDate(bean?.buyDate)
            val date1 = MessageDateUtils.instance.stringToDate(bean1?.buyDate)
            // Comparing date1 to date puts the newest day first. Times are dropped, so entries 8
            // and 9 (both 2022-09-12) compare equal and keep their insertion order, because
            // Collections.sort is stable.
            date1.compareTo(date)
        }
        // postValue sets the value later on the main thread, so MessageListData.value may still be
        // null right after initData returns.
        MessageListData.postValue(messageBeans)
    }

    fun getTag(): List<String>{
        val messageBeans: MutableList<String> = java.util.ArrayList<String>()

        // The !! throws if the LiveData holds no list yet.
        for (value in MessageListData.value?.toTypedArray()!!) {
            // Keeps the first occurrence of each day in list order. For example, the two
            // 2022-09-12 entries add one tag, and every unparseable date shares a single
            // empty-string tag.
            if(!messageBeans.contains(MessageDateUtils.instance.stringToDateStr(value.buyDate))){
                MessageDateUtils.instance.stringToDateStr(value.buyDate)?.let { messageBeans.add(it) }
            }
        }
        return messageBeans;
    }
}
