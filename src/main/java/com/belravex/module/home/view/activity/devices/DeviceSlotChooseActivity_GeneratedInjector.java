/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_DeviceSlotChooseActivity.inject() casts
 * its activity component to this interface and calls the one method to inject a
 * DeviceSlotChooseActivity.
 */
package com.belravex.module.home.view.activity.devices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSlotChooseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSlotChooseActivity_GeneratedInjector {
  void injectDeviceSlotChooseActivity(DeviceSlotChooseActivity deviceSlotChooseActivity);
}
