/*
 * Names four kinds of sensor record: alarm, induction, doorbell and ASB.
 */
package com.belravex.module.home.view.activity.devices.bean

enum class SensorRecordType {
    ALARM,INDUCTION,DOORBELL,ASB
}
