/*
 * Hilt entry point in the activity component; its single method lets the component inject
 * InfraredTypeListActivity's fields.
 */
package com.belravex.module.home.view.activity.devices.infrared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfraredTypeListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InfraredTypeListActivity_GeneratedInjector {
  void injectInfraredTypeListActivity(InfraredTypeListActivity infraredTypeListActivity);
}
