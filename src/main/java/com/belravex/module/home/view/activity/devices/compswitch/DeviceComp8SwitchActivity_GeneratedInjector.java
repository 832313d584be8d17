/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_DeviceComp8SwitchActivity.inject() casts
 * the component to this interface and calls its method to inject a DeviceComp8SwitchActivity.
 */
package com.belravex.module.home.view.activity.devices.compswitch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceComp8SwitchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceComp8SwitchActivity_GeneratedInjector {
  void injectDeviceComp8SwitchActivity(DeviceComp8SwitchActivity deviceComp8SwitchActivity);
}
