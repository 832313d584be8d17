/*
 * Hilt entry point in the activity component, through whose one method GroupTipActivity's fields
 * are injected.
 */
package com.belravex.module.home.view.activity.devices.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupTipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupTipActivity_GeneratedInjector {
  void injectGroupTipActivity(GroupTipActivity groupTipActivity);
}
