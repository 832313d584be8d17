/*
 * Hilt entry point installed in the activity component; generated code calls its single method to
 * inject the dependencies of a DeviceSettingFunc8SceneActivity instance.
 */
package com.belravex.module.home.view.activity.devices.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSettingFunc8SceneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSettingFunc8SceneActivity_GeneratedInjector {
  void injectDeviceSettingFunc8SceneActivity(DeviceSettingFunc8SceneActivity deviceSettingFunc8SceneActivity);
}
