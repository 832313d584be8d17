/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_DeviceCSMode8ChangeActivity.inject()
 * casts the activity component to this type and calls the single method to inject a
 * DeviceCSMode8ChangeActivity.
 */
package com.belravex.module.home.view.activity.devices.compswitch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceCSMode8ChangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceCSMode8ChangeActivity_GeneratedInjector {
  void injectDeviceCSMode8ChangeActivity(DeviceCSMode8ChangeActivity deviceCSMode8ChangeActivity);
}
