/*
 * Hilt entry point in the activity component. Its one method lets the component inject
 * DeviceCompSwitchActivity's fields, and Hilt_DeviceCompSwitchActivity calls it through a cast.
 */
package com.belravex.module.home.view.activity.devices.compswitch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceCompSwitchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceCompSwitchActivity_GeneratedInjector {
  void injectDeviceCompSwitchActivity(DeviceCompSwitchActivity deviceCompSwitchActivity);
}
