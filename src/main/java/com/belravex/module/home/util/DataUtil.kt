/*
 * Builds in-memory lists of scene, door-open, door-key and lock-property records, with no network
 * or storage access. Each call returns a new list. The content is fixed except for timestamps from
 * System.currentTimeMillis and the alarm codes that getDoorPropList picks at random from errorStr.
 */
package com.belravex.module.home.util

import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.xuexiang.xutil.resource.ResUtils

object DataUtil {

    /**
     * These are alarm codes, and each one is turned into display text through
     * getDoorLockErrorStrRes.
     */
    private val errorStr = arrayListOf(
        "wrong_finger",
        "wrong_password",
        "wrong_card",
        "wrong_5_lock",
        "low_battery",
        "power_off",
        "tongue_bad",
        "too_hot",
        "pry",
        "unclosed_time",
        "key_in",
        "tongue_not_out",
        "shock",
        "defense"
    )
    /**
     * Each scene sets only sceneName, and its other fields keep their defaults.
     */
    fun getSceneList(): List<SceneSimpleRes>{
        return mutableListOf<SceneSimpleRes>().apply {
            add(SceneSimpleRes(sceneName = "回家模式"))
            add(SceneSimpleRes(sceneName = "离家模式"))
        }
    }

    fun getDoorOpenList(pageNum: Int = 1): List<DoorOpenRecordRes>{
        return ArrayList<DoorOpenRecordRes>().apply {
            // Only page 1 has records, so any other pageNum returns an empty list.
            if (pageNum == 1){
                // Of the 11 entries, i = 0, 3, 6 and 9 are fingerprint records, 4 and 8 are card
                // records, and 1, 2, 5, 7 and 10 are password records. Only fingerprint records
                // fill the user name and id slots.
                repeat(11){i->
                    if (i%3==0){
                        add(DoorOpenRecordRes(
                            "${DoorLockSign.FINGER.btnName} ${i + 1}",
                            DoorLockSign.FINGER.name,
                            System.currentTimeMillis().toString(),
                            "王五",
                            i.toString(),
                            "${DoorLockSign.FINGER.name}${i%5}"))
                    } else if (i % 4 == 0){
                        // The time goes back i days. The Int product peaks at 864,000,000 for i =
                        // 10, which fits in an Int.
                        add(DoorOpenRecordRes(
                            "${DoorLockSign.CARD.btnName} ${i + 1}",
                            DoorLockSign.CARD.name,
                            (System.currentTimeMillis() - i * 3600 * 24 * 1000).toString(),
                            openMethodString = "${DoorLockSign.CARD.name}${i%5}"))
                    }else{
                        add(DoorOpenRecordRes(
                            "${DoorLockSign.PASSWORD.btnName} ${i + 1}",
                            DoorLockSign.PASSWORD.name,
                            (System.currentTimeMillis() - i * 3600 * 24 * 1000).toString(),
                            openMethodString = "${DoorLockSign.PASSWORD.name}${i%5}"))
                    }
                }
            }
        }
    }

    fun getDoorSignList(type:DoorLockSign) : List<DoorLockSignRes>{
        return ArrayList<DoorLockSignRes>().apply {
            // Creates five keys numbered 0 to 4. Only key 0 is a fixed user with a name and id,
            // and i%5 here always equals i.
            repeat(5){i->
                if (i == 0){
                    add(
                        DoorLockSignRes(
                            fixedUserType = 1,
                            keyOrder = i,
                            keyName = "${type.btnName} $i",
                            openMode = type.name,
                            userName = "张三",
                            userId = "1c8cb09eaacf4feb9dedf8647eac1eb5",
                            openMethodString = "${type.name}${i%5}"))
                } else{
                    add(
                        DoorLockSignRes(
                            fixedUserType = 0,
                            keyOrder = i,
                            keyName = "${type.btnName} $i",
                            openMode = type.name,
                            openMethodString = "${type.name}${i%5}"))
                }
            }

        }
    }

    fun getDoorPropList(): List<PropertyRes>{
        return ArrayList<PropertyRes>().apply {
            // Indices 0, 5, 10, 15, 20 and 25 give six kidnap_alarm entries. The other 24 entries
            // are alarm_lock, each with a random code and its resolved text in value2.
            repeat(30){i->
                if (i%5!=0){
                    // random() throws on an empty list, so errorStr must not be empty.
                    val err = errorStr.random()
                    add(PropertyRes("alarm_lock",System.currentTimeMillis().toString(), err, value2 = ResUtils.getString(err.getDoorLockErrorStrRes())))
                }else{
                    add(PropertyRes("kidnap_alarm",System.currentTimeMillis().toString(), "用户$i", null))
                }
            }
        }
    }
}
