/*
 * Hilt entry point in the activity component; the component injects GateWayTraidActivity's fields
 * through its single method.
 */
package com.belravex.module.home.view.activity.devices.gw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GateWayTraidActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GateWayTraidActivity_GeneratedInjector {
  void injectGateWayTraidActivity(GateWayTraidActivity gateWayTraidActivity);
}
