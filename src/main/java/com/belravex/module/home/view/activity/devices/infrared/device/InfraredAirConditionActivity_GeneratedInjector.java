/*
 * Hilt entry point in the activity component; its single method lets the component inject the
 * fields of InfraredAirConditionActivity.
 */
package com.belravex.module.home.view.activity.devices.infrared.device;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfraredAirConditionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InfraredAirConditionActivity_GeneratedInjector {
  void injectInfraredAirConditionActivity(InfraredAirConditionActivity infraredAirConditionActivity);
}
