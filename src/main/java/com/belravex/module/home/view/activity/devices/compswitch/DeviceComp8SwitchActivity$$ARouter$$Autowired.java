/*
 * Copies launch extras into a DeviceComp8SwitchActivity. Device and family ids keep the field's
 * current value when the intent has no extras bundle or lacks the key, while the function-code
 * list is read as a serializable extra.
 */
package com.belravex.module.home.view.activity.devices.compswitch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceComp8SwitchActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceComp8SwitchActivity substitute = (DeviceComp8SwitchActivity)target;
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("key_device_id", substitute.deviceId);
    substitute.familyId = substitute.getIntent().getExtras() == null ? substitute.familyId : substitute.getIntent().getExtras().getString("key_family_id", substitute.familyId);
    // Unlike the two ids above, this has no fallback, so a missing extra leaves funcCodes null.
    substitute.funcCodes = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("key_device_func_codes");
  }
}
