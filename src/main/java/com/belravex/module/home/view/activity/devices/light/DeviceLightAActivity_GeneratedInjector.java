/*
 * Hilt entry point in the activity component; its single method lets the component inject
 * DeviceLightAActivity's fields.
 */
package com.belravex.module.home.view.activity.devices.light;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceLightAActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceLightAActivity_GeneratedInjector {
  void injectDeviceLightAActivity(DeviceLightAActivity deviceLightAActivity);
}
