/*
 * Hilt entry point in the activity component; its one method lets generated code inject the
 * dependencies of a SensorPropertyHisActivity instance.
 */
package com.belravex.module.home.view.activity.devices.sensor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SensorPropertyHisActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SensorPropertyHisActivity_GeneratedInjector {
  void injectSensorPropertyHisActivity(SensorPropertyHisActivity sensorPropertyHisActivity);
}
