/*
 * Hilt entry point in the activity component; the component injects InfraredTVActivity's fields
 * through its single method.
 */
package com.belravex.module.home.view.activity.devices.infrared.device;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfraredTVActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InfraredTVActivity_GeneratedInjector {
  void injectInfraredTVActivity(InfraredTVActivity infraredTVActivity);
}
