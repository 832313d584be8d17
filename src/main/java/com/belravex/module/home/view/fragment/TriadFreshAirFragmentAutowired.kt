/*
 * Copies the fragment's argument bundle into its Autowired fields, reading the same keys that
 * getInstance writes.
 */
package com.belravex.module.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.net.bean.DeviceViewRes

class `TriadFreshAirFragment$$ARouter$$Autowired`: ISyringe {
    
    private  var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as TriadFreshAirFragment
        // arguments!! throws if the fragment has no argument bundle; a key that is absent leaves
        // its field null.
        substitute.deviceId = substitute.arguments!!.getString("key_device_id")
        substitute.familyId = substitute.arguments!!.getString("key_family_id")
        // Values are read as Serializable and then cast, so a value of another type stored under
        // these keys would throw.
        substitute.funcCodes = substitute.arguments!!.getSerializable("key_device_func_codes") as ArrayList<String>?
        substitute.windFuncViewRes = substitute.arguments!!.getSerializable("key_device_item") as DeviceViewRes.FuncViewRes?
    }
}
