/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_DeviceCSModeChangeActivity.inject()
 * casts the activity component to this interface and calls its one method to inject a
 * DeviceCSModeChangeActivity.
 */
package com.belravex.module.home.view.activity.devices.compswitch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceCSModeChangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceCSModeChangeActivity_GeneratedInjector {
  void injectDeviceCSModeChangeActivity(DeviceCSModeChangeActivity deviceCSModeChangeActivity);
}
