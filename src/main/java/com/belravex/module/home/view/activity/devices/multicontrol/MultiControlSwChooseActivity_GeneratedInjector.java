/*
 * Hilt entry point installed in the activity component; generated code uses its single method to
 * inject the dependencies of a MultiControlSwChooseActivity instance.
 */
package com.belravex.module.home.view.activity.devices.multicontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiControlSwChooseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiControlSwChooseActivity_GeneratedInjector {
  void injectMultiControlSwChooseActivity(MultiControlSwChooseActivity multiControlSwChooseActivity);
}
