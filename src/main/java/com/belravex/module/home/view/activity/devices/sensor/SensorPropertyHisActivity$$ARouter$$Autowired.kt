/*
 * Copies navigation extras into a SensorPropertyHisActivity's routed fields, using the same keys
 * that their annotations name. A key that is absent keeps the field's current value, and an intent
 * with no extras leaves every field untouched.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name, so the generated name is kept.
class `SensorPropertyHisActivity$$ARouter$$Autowired` : ISyringe {
  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any) {
    val substitute = target as SensorPropertyHisActivity
    val extras = substitute.intent.extras ?: return
    substitute.deviceId = extras.getString("key_device_id", substitute.deviceId)
    substitute.pid = extras.getString("key_device_pid", substitute.pid)
    substitute.funcCodes = (extras.getSerializable("key_func_codes") as? ArrayList<String>) ?: substitute.funcCodes
    substitute.sensorType = extras.getInt("key_device_sensor_type", substitute.sensorType)
  }
}
