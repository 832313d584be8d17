/*
 * Hilt entry point in the activity component, through whose one method DoorLockActivity's fields
 * are injected.
 */
package com.belravex.module.home.view.activity.devices.lock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DoorLockActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DoorLockActivity_GeneratedInjector {
  void injectDoorLockActivity(DoorLockActivity doorLockActivity);
}
