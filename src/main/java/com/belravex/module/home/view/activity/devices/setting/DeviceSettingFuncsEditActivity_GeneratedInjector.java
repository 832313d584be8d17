/*
 * Hilt entry point installed in the activity component; its one method lets Hilt inject the
 * dependencies of DeviceSettingFuncsEditActivity, the class named as its originating element.
 */
package com.belravex.module.home.view.activity.devices.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSettingFuncsEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSettingFuncsEditActivity_GeneratedInjector {
  void injectDeviceSettingFuncsEditActivity(DeviceSettingFuncsEditActivity deviceSettingFuncsEditActivity);
}
