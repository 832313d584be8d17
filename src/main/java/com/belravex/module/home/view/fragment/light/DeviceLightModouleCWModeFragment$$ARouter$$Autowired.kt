/*
 * ARouter injector for DeviceLightModouleCWModeFragment: inject copies deviceId, familyId and
 * funcCodes from the fragment's arguments, keeping each field's current value when the key or the
 * arguments are missing.
 */
package com.belravex.module.home.view.fragment.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter's generated injector (no processor runs here): looked up by this class name
class `DeviceLightModouleCWModeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The serialization service is looked up from ARouter on every inject.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceLightModouleCWModeFragment
        substitute.deviceId = substitute.arguments?.getString("key_device_id", substitute.deviceId) ?: substitute.deviceId
        substitute.familyId = substitute.arguments?.getString("key_family_id", substitute.familyId) ?: substitute.familyId
        // funcCodes is read as a Serializable and cast to ArrayList<String>.
        substitute.funcCodes = substitute.arguments?.getSerializable("key_device_func_codes") as ArrayList<String>? ?: substitute.funcCodes
    }
}
