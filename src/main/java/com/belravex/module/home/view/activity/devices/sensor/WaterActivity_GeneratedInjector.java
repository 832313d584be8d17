/*
 * Hilt entry point in the activity component whose single method lets generated code inject the
 * dependencies of a WaterActivity instance.
 */
package com.belravex.module.home.view.activity.devices.sensor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterActivity_GeneratedInjector {
  void injectWaterActivity(WaterActivity waterActivity);
}
