/*
 * Hilt entry point installed in the activity component; its one method lets generated code inject
 * the dependencies of a MultiControlMainActivity instance.
 */
package com.belravex.module.home.view.activity.devices.multicontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiControlMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiControlMainActivity_GeneratedInjector {
  void injectMultiControlMainActivity(MultiControlMainActivity multiControlMainActivity);
}
