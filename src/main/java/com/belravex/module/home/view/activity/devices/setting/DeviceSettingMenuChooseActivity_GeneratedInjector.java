/*
 * Hilt entry point installed in the activity component, tied by its originating element to
 * DeviceSettingMenuChooseActivity; its one method lets Hilt inject that activity's dependencies.
 */
package com.belravex.module.home.view.activity.devices.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSettingMenuChooseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSettingMenuChooseActivity_GeneratedInjector {
  void injectDeviceSettingMenuChooseActivity(DeviceSettingMenuChooseActivity deviceSettingMenuChooseActivity);
}
