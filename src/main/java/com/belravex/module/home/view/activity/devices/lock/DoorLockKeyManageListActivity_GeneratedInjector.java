/*
 * Hilt entry point in the activity component; generated code calls its one method to fill the
 * injected fields of a DoorLockKeyManageListActivity instance.
 */
package com.belravex.module.home.view.activity.devices.lock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DoorLockKeyManageListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DoorLockKeyManageListActivity_GeneratedInjector {
  void injectDoorLockKeyManageListActivity(DoorLockKeyManageListActivity doorLockKeyManageListActivity);
}
