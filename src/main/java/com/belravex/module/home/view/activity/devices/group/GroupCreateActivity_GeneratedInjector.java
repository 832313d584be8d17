/*
 * Hilt entry point in the activity component; its single method lets the component inject
 * GroupCreateActivity's fields.
 */
package com.belravex.module.home.view.activity.devices.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupCreateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupCreateActivity_GeneratedInjector {
  void injectGroupCreateActivity(GroupCreateActivity groupCreateActivity);
}
