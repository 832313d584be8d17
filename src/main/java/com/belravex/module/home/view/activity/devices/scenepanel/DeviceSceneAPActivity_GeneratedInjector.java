/*
 * Hilt entry point in the activity component whose only method lets generated code inject the
 * dependencies of a DeviceSceneAPActivity instance.
 */
package com.belravex.module.home.view.activity.devices.scenepanel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceSceneAPActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceSceneAPActivity_GeneratedInjector {
  void injectDeviceSceneAPActivity(DeviceSceneAPActivity deviceSceneAPActivity);
}
