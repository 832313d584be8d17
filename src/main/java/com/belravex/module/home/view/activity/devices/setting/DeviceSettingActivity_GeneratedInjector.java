/*
 * Hilt entry point in the activity component; its one method lets generated code inject the
 * dependencies of a DeviceSettingActivity instance.
 */
package com.belravex.module.home.view.activity.devices.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSettingActivity_GeneratedInjector {
  void injectDeviceSettingActivity(DeviceSettingActivity deviceSettingActivity);
}
