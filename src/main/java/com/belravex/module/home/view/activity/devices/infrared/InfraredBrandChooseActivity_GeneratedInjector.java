/*
 * Hilt entry point in the activity component; its single method lets the component inject the
 * fields of InfraredBrandChooseActivity.
 */
package com.belravex.module.home.view.activity.devices.infrared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfraredBrandChooseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InfraredBrandChooseActivity_GeneratedInjector {
  void injectInfraredBrandChooseActivity(InfraredBrandChooseActivity infraredBrandChooseActivity);
}
