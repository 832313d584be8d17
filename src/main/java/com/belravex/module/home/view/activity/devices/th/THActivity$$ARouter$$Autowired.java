/*
 * Fills a THActivity's deviceId and familyId from its launching intent's extras under
 * "key_device_id" and "key_family_id". inject casts its target to THActivity, so any other object
 * makes it throw ClassCastException.
 */
package com.belravex.module.home.view.activity.devices.th;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class THActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    THActivity substitute = (THActivity)target;
    // The field's current value is the default, so it is kept when the key is absent.
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("key_device_id", substitute.deviceId);
    substitute.familyId = substitute.getIntent().getExtras() == null ? substitute.familyId : substitute.getIntent().getExtras().getString("key_family_id", substitute.familyId);
  }
}
